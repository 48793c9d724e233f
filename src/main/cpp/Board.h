// Board: the cells of a level and the rules that move them. Not wrapped for Java.
#ifndef BOARD_H
#define BOARD_H

#include <iosfwd>
#include <vector>

#include "SoundID.h"

class Board {
public:
    // FLOOR, CEILING and WALL are also what lies outside the board.
    enum Piece { EMPTY, WALL, BOX, BALL, BOMB, BALLOON, DEATH_BALLOON, BASKET, FLOOR, CEILING };

    Board();
    // From RGBA pixels (4 bytes each, rows top to bottom); throws std::invalid_argument on a
    // colour that is no piece.
    Board(const unsigned char* rgba, int width, int height);

    int width() const;
    int height() const;
    // The piece at (x, y), or the edge there when outside the board.
    Piece at(int x, int y) const;
    bool isMovable(int x, int y) const;
    // Moves the piece at (x, y) one cell sideways into an empty cell; false if it cannot.
    bool slide(int x, int y, int dx);
    int countBalls() const;

    // What was lost since the last clearLosses().
    bool ballLostToBomb() const;
    bool basketDestroyed() const;
    bool ballLostToDeathBalloon() const;
    void clearLosses();

    // One settling tick; appends the sounds it makes; true if the board changed.
    bool tick(std::vector<SoundID>& sounds);

    // Text: "width height", one line per row (see Board.cpp for the letters), then the
    // pieces still moving and the losses.
    void write(std::ostream& out) const;
    // Reads what write wrote; false (and nothing changed) on bad input.
    bool read(std::istream& in);

private:
    struct Cell {
        Piece piece;
        int moved;  // cells moved since last at rest
    };
    Cell& cell(int x, int y);
    const Cell& cell(int x, int y) const;
    void remove(int x, int y);
    void explode(int x, int y, std::vector<SoundID>& sounds);

    int width_;
    int height_;
    std::vector<Cell> cells_;
    bool ballLostToBomb_;
    bool basketDestroyed_;
    bool ballLostToDeathBalloon_;
};

#endif
