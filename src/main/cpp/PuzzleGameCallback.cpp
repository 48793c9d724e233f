#include "PuzzleGameCallback.h"

PuzzleGameCallback::PuzzleGameCallback()
{
}

PuzzleGameCallback::~PuzzleGameCallback()
{
}
