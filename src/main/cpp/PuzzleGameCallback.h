// PuzzleGameCallback: what the game tells its front end; Java implements it (SWIG director).
#ifndef PUZZLEGAMECALLBACK_H
#define PUZZLEGAMECALLBACK_H

#include "FailCause.h"
#include "Medal.h"

class PuzzleGameCallback {
public:
    PuzzleGameCallback();
    virtual ~PuzzleGameCallback();
    // The board changed.
    virtual void repaint() = 0;
    // A level was won (medal, FC_NOT_FAILED) or failed (MEDAL_NONE, cause).
    virtual void showResults(int moves, Medal medal, FailCause failCause) = 0;
    // The last level was won.
    virtual void showOverallMedal(Medal overallMedal) = 0;
    virtual void hideResults() = 0;
    // Level, moves, undo or progress changed.
    virtual void onPropertiesChanged() = 0;
};

#endif
