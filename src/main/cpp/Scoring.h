// Scoring: a level's move limits for bronze, silver and gold (easy, normal, hard).
#ifndef SCORING_H
#define SCORING_H

#include <iosfwd>

#include "Medal.h"

class Scoring {
public:
    Scoring();
    Scoring(short easyScore, short normalScore, short hardScore);
    int GetMaxMovesForGold() const;
    int GetMaxMovesForSilver() const;
    int GetMaxMovesForBronze() const;
    // Text: "bronze silver gold" on one line.
    void Serialize(std::ostream& os) const;
    void Deserialize(std::istream& is);
    // Fewer moves than gold: platinum; up to gold, silver, bronze: that medal; else none.
    Medal GetMedal(short moves) const;

private:
    short bronze_;
    short silver_;
    short gold_;
};

#endif
