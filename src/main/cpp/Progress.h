// Progress: per level (1-based) the best moves taken (0 = not completed) and the best medal.
#ifndef PROGRESS_H
#define PROGRESS_H

#include <iosfwd>
#include <vector>

#include "Medal.h"

class Progress {
public:
    Progress();
    Medal getMedal(int level) const;
    // Keeps the fewest moves and the best medal.
    void completeLevel(int level, int movesTaken, Medal medal);
    // The lowest medal over all levels; MEDAL_NONE while any is uncompleted or there are none.
    Medal getOverallMedal() const;
    int getBestMovesTaken(int level) const;
    // The highest available level, 0 when there are no levels.
    int getLastAvailableLevel() const;
    // Level 1, and level n once n-1 or n is completed; never a level outside 1..level count.
    bool isLevelAvailable(int level) const;
    void uncompleteLevel(int level);
    // Text: the level count on one line, then "moves medal" for each level on its own line.
    void serialize(std::ostream& out) const;
    // Reads what serialize wrote, level count included; on bad input nothing changes and
    // the stream's failbit is set.
    void deserialize(std::istream& in);
    // Resizes, keeping the entries of the levels that remain.
    void setLevelCount(int levelCount);
    Progress(const Progress& other);
#ifndef SWIG
    Progress& operator=(const Progress& other);
    int getLevelCount() const;
#endif

private:
    struct Entry {
        int bestMoves;
        Medal medal;
    };
    bool inRange(int level) const;
    bool isCompleted(int level) const;

    std::vector<Entry> entries_;
};

#endif
