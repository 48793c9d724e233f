// FailCause: why a level was lost, with the values of the Java enum.
#ifndef FAILCAUSE_H
#define FAILCAUSE_H

enum FailCause {
    FC_NOT_FAILED = 0,
    FC_OUT_OF_MOVES = 1,
    FC_DEATH_BALLOON = 2,
    FC_BOMB = 3,
    FC_BASKET = 4
};

#endif
