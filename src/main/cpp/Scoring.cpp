#include "Scoring.h"

#include <istream>
#include <ostream>

Scoring::Scoring()
    : bronze_(0), silver_(0), gold_(0)
{
}

Scoring::Scoring(short easyScore, short normalScore, short hardScore)
    : bronze_(easyScore), silver_(normalScore), gold_(hardScore)
{
}

int Scoring::GetMaxMovesForGold() const
{
    return gold_;
}

int Scoring::GetMaxMovesForSilver() const
{
    return silver_;
}

int Scoring::GetMaxMovesForBronze() const
{
    return bronze_;
}

void Scoring::Serialize(std::ostream& os) const
{
    os << bronze_ << ' ' << silver_ << ' ' << gold_ << '\n';
}

void Scoring::Deserialize(std::istream& is)
{
    short bronze, silver, gold;
    if (is >> bronze >> silver >> gold) {
        bronze_ = bronze;
        silver_ = silver;
        gold_ = gold;
    }
}

Medal Scoring::GetMedal(short moves) const
{
    if (moves < gold_)
        return MEDAL_PLATINUM;
    if (moves <= gold_)
        return MEDAL_GOLD;
    if (moves <= silver_)
        return MEDAL_SILVER;
    if (moves <= bronze_)
        return MEDAL_BRONZE;
    return MEDAL_NONE;
}
