// Medal: the award for a level, with the values of the Java enum.
#ifndef MEDAL_H
#define MEDAL_H

enum Medal {
    MEDAL_NONE = 0,
    MEDAL_BRONZE = 1,
    MEDAL_SILVER = 2,
    MEDAL_GOLD = 3,
    MEDAL_PLATINUM = 4,
    MEDAL_LAST
};

#endif
