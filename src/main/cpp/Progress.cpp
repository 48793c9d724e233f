#include "Progress.h"

#include <istream>
#include <ostream>

Progress::Progress()
{
}

Progress::Progress(const Progress& other) = default;

Progress& Progress::operator=(const Progress& other) = default;

bool Progress::inRange(int level) const
{
    return level >= 1 && level <= getLevelCount();
}

bool Progress::isCompleted(int level) const
{
    return inRange(level) && entries_[level - 1].bestMoves > 0;
}

int Progress::getLevelCount() const
{
    return static_cast<int>(entries_.size());
}

Medal Progress::getMedal(int level) const
{
    return inRange(level) ? entries_[level - 1].medal : MEDAL_NONE;
}

void Progress::completeLevel(int level, int movesTaken, Medal medal)
{
    if (!inRange(level))
        return;
    Entry& entry = entries_[level - 1];
    if (movesTaken > 0 && (entry.bestMoves == 0 || movesTaken < entry.bestMoves))
        entry.bestMoves = movesTaken;
    if (medal > entry.medal && medal < MEDAL_LAST)
        entry.medal = medal;
}

Medal Progress::getOverallMedal() const
{
    if (entries_.empty())
        return MEDAL_NONE;
    Medal lowest = MEDAL_PLATINUM;
    for (const Entry& entry : entries_) {
        if (entry.bestMoves == 0)
            return MEDAL_NONE;
        if (entry.medal < lowest)
            lowest = entry.medal;
    }
    return lowest;
}

int Progress::getBestMovesTaken(int level) const
{
    return inRange(level) ? entries_[level - 1].bestMoves : 0;
}

int Progress::getLastAvailableLevel() const
{
    for (int level = getLevelCount(); level >= 1; --level) {
        if (isLevelAvailable(level))
            return level;
    }
    return 0;
}

bool Progress::isLevelAvailable(int level) const
{
    return inRange(level) && (level == 1 || isCompleted(level - 1) || isCompleted(level));
}

void Progress::uncompleteLevel(int level)
{
    if (inRange(level))
        entries_[level - 1] = Entry{0, MEDAL_NONE};
}

void Progress::serialize(std::ostream& out) const
{
    out << entries_.size() << '\n';
    for (const Entry& entry : entries_)
        out << entry.bestMoves << ' ' << static_cast<int>(entry.medal) << '\n';
}

void Progress::deserialize(std::istream& in)
{
    int count;
    if (!(in >> count) || count < 0) {
        in.setstate(std::ios::failbit);
        return;
    }
    std::vector<Entry> entries;
    for (int i = 0; i < count; ++i) {
        int moves, medal;
        if (!(in >> moves >> medal) || moves < 0 || medal < MEDAL_NONE || medal >= MEDAL_LAST) {
            in.setstate(std::ios::failbit);
            return;
        }
        entries.push_back(Entry{moves, static_cast<Medal>(medal)});
    }
    entries_ = entries;
}

void Progress::setLevelCount(int levelCount)
{
    entries_.resize(levelCount > 0 ? levelCount : 0, Entry{0, MEDAL_NONE});
}
