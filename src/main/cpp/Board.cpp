#include "Board.h"

#include <istream>
#include <ostream>
#include <stdexcept>
#include <string>

namespace {

struct PieceInfo {
    Board::Piece piece;
    unsigned char r, g, b;
    char letter;  // in state files
};

const PieceInfo kPieces[] = {
    {Board::EMPTY, 255, 255, 255, '.'},
    {Board::WALL, 0, 0, 0, '#'},
    {Board::BOX, 128, 64, 0, 'x'},
    {Board::BALL, 0, 0, 255, 'o'},
    {Board::BOMB, 255, 0, 0, '*'},
    {Board::BALLOON, 255, 255, 0, 'b'},
    {Board::DEATH_BALLOON, 128, 0, 128, 'd'},
    {Board::BASKET, 0, 255, 0, 'u'},
};

bool isFaller(Board::Piece p)
{
    return p == Board::BOX || p == Board::BALL || p == Board::BOMB;
}

bool isRiser(Board::Piece p)
{
    return p == Board::BALLOON || p == Board::DEATH_BALLOON;
}

bool isSphere(Board::Piece p)
{
    return p == Board::BALL || p == Board::BOMB;
}

SoundID landingSound(Board::Piece piece, Board::Piece onto)
{
    if (isFaller(piece)) {
        if (isSphere(onto))
            return SID_SPHERE_FALLS_ON_SPHERE;
        if (isRiser(onto))
            return SID_SPHERE_FALLS_ON_BALLOON;
        return SID_SPHERE_FALLS_ON_BOX;
    }
    if (isRiser(onto))
        return SID_BALLOON_FLOATS_TO_BALLOON;
    if (isSphere(onto))
        return SID_BALLOON_FLOATS_TO_SPHERE;
    return SID_BALLOON_FLOATS_TO_BOX;
}

SoundID destroyedSound(Board::Piece p)
{
    switch (p) {
    case Board::BOX: return SID_BOX_DESTROYED;
    case Board::BALL: return SID_SPHERE_GOOD_DESTROYED;
    case Board::BOMB: return SID_SPHERE_BAD_DESTROYED;
    case Board::BALLOON: return SID_BALLOON_GOOD_DESTROYED;
    case Board::DEATH_BALLOON: return SID_BALLOON_BAD_DESTROYED;
    case Board::BASKET: return SID_BASKET_DESTROYED;
    default: return SID_NONE;
    }
}

}  // namespace

Board::Board()
    : width_(0), height_(0), ballLostToBomb_(false), basketDestroyed_(false),
      ballLostToDeathBalloon_(false)
{
}

Board::Board(const unsigned char* rgba, int width, int height)
    : Board()
{
    width_ = width;
    height_ = height;
    cells_.assign(size_t(width) * height, Cell{EMPTY, 0});
    for (int y = 0; y < height; ++y) {
        for (int x = 0; x < width; ++x) {
            const unsigned char* p = rgba + (size_t(y) * width + x) * 4;
            if (p[3] == 0)
                continue;  // transparent: empty
            bool known = false;
            for (const PieceInfo& info : kPieces) {
                if (p[0] == info.r && p[1] == info.g && p[2] == info.b) {
                    cell(x, y).piece = info.piece;
                    known = true;
                    break;
                }
            }
            if (!known) {
                throw std::invalid_argument("colour (" + std::to_string(p[0]) + "," + std::to_string(p[1]) + ","
                    + std::to_string(p[2]) + ") of cell (" + std::to_string(x) + "," + std::to_string(y)
                    + ") is no piece");
            }
        }
    }
}

int Board::width() const
{
    return width_;
}

int Board::height() const
{
    return height_;
}

Board::Cell& Board::cell(int x, int y)
{
    return cells_[size_t(y) * width_ + x];
}

const Board::Cell& Board::cell(int x, int y) const
{
    return cells_[size_t(y) * width_ + x];
}

Board::Piece Board::at(int x, int y) const
{
    if (y >= height_)
        return FLOOR;
    if (y < 0)
        return CEILING;
    if (x < 0 || x >= width_)
        return WALL;
    return cell(x, y).piece;
}

bool Board::isMovable(int x, int y) const
{
    Piece p = at(x, y);
    return isFaller(p) || isRiser(p);
}

bool Board::slide(int x, int y, int dx)
{
    if (!isMovable(x, y) || at(x + dx, y) != EMPTY)
        return false;
    cell(x + dx, y) = cell(x, y);
    remove(x, y);
    return true;
}

int Board::countBalls() const
{
    int count = 0;
    for (const Cell& c : cells_) {
        if (c.piece == BALL)
            ++count;
    }
    return count;
}

bool Board::ballLostToBomb() const
{
    return ballLostToBomb_;
}

bool Board::basketDestroyed() const
{
    return basketDestroyed_;
}

bool Board::ballLostToDeathBalloon() const
{
    return ballLostToDeathBalloon_;
}

void Board::clearLosses()
{
    ballLostToBomb_ = false;
    basketDestroyed_ = false;
    ballLostToDeathBalloon_ = false;
}

void Board::remove(int x, int y)
{
    cell(x, y) = Cell{EMPTY, 0};
}

// The bomb at (x, y) and the piece under it leave the board.
void Board::explode(int x, int y, std::vector<SoundID>& sounds)
{
    Piece under = at(x, y + 1);
    sounds.push_back(SID_SPHERE_BAD_DESTROYED);
    sounds.push_back(destroyedSound(under));
    if (under == BALL)
        ballLostToBomb_ = true;
    if (under == BASKET)
        basketDestroyed_ = true;
    remove(x, y);
    remove(x, y + 1);
}

bool Board::tick(std::vector<SoundID>& sounds)
{
    bool changed = false;
    // 1. Fall, bottom-up so that a stack falls together.
    for (int y = height_ - 2; y >= 0; --y) {
        for (int x = 0; x < width_; ++x) {
            if (isFaller(cell(x, y).piece) && cell(x, y + 1).piece == EMPTY) {
                cell(x, y + 1) = Cell{cell(x, y).piece, cell(x, y).moved + 1};
                remove(x, y);
                changed = true;
            }
        }
    }
    // 2. Rise, top-down.
    for (int y = 1; y < height_; ++y) {
        for (int x = 0; x < width_; ++x) {
            if (isRiser(cell(x, y).piece) && cell(x, y - 1).piece == EMPTY) {
                cell(x, y - 1) = Cell{cell(x, y).piece, cell(x, y).moved + 1};
                remove(x, y);
                changed = true;
            }
        }
    }
    // 3. Landing, row-major.
    for (int y = 0; y < height_; ++y) {
        for (int x = 0; x < width_; ++x) {
            Cell& c = cell(x, y);
            if (c.piece == EMPTY || c.moved == 0)
                continue;
            Piece next = isFaller(c.piece) ? at(x, y + 1) : at(x, y - 1);
            if (next == EMPTY)
                continue;
            c.moved = 0;
            sounds.push_back(landingSound(c.piece, next));
            if (c.piece == BOMB && next != WALL && next != FLOOR) {
                explode(x, y, sounds);
                changed = true;
            }
        }
    }
    // 4. Catch: a ball on a basket leaves.
    for (int y = 0; y < height_; ++y) {
        for (int x = 0; x < width_; ++x) {
            if (cell(x, y).piece == BALL && at(x, y + 1) == BASKET) {
                remove(x, y);
                sounds.push_back(SID_SPHERE_GOOD_DESTROYED);
                changed = true;
            }
        }
    }
    // 5. Death: a ball next to a death balloon above or below; both leave.
    for (int y = 0; y < height_; ++y) {
        for (int x = 0; x < width_; ++x) {
            if (cell(x, y).piece != BALL)
                continue;
            int dy = at(x, y - 1) == DEATH_BALLOON ? -1 : at(x, y + 1) == DEATH_BALLOON ? 1 : 0;
            if (dy == 0)
                continue;
            remove(x, y);
            remove(x, y + dy);
            sounds.push_back(SID_SPHERE_GOOD_DESTROYED);
            sounds.push_back(SID_BALLOON_BAD_DESTROYED);
            ballLostToDeathBalloon_ = true;
            changed = true;
        }
    }
    return changed;
}

void Board::write(std::ostream& out) const
{
    out << width_ << ' ' << height_ << '\n';
    for (int y = 0; y < height_; ++y) {
        for (int x = 0; x < width_; ++x) {
            for (const PieceInfo& info : kPieces) {
                if (info.piece == cell(x, y).piece)
                    out << info.letter;
            }
        }
        out << '\n';
    }
    int moving = 0;
    for (const Cell& c : cells_) {
        if (c.moved > 0)
            ++moving;
    }
    out << "moving " << moving;
    for (int y = 0; y < height_; ++y) {
        for (int x = 0; x < width_; ++x) {
            if (cell(x, y).moved > 0)
                out << ' ' << x << ' ' << y << ' ' << cell(x, y).moved;
        }
    }
    out << '\n';
    out << "lost " << ballLostToBomb_ << ' ' << basketDestroyed_ << ' ' << ballLostToDeathBalloon_ << '\n';
}

bool Board::read(std::istream& in)
{
    Board b;
    if (!(in >> b.width_ >> b.height_) || b.width_ < 1 || b.height_ < 1 || b.width_ > 1000 || b.height_ > 1000)
        return false;
    b.cells_.assign(size_t(b.width_) * b.height_, Cell{EMPTY, 0});
    for (int y = 0; y < b.height_; ++y) {
        std::string row;
        if (!(in >> row) || static_cast<int>(row.size()) != b.width_)
            return false;
        for (int x = 0; x < b.width_; ++x) {
            bool known = false;
            for (const PieceInfo& info : kPieces) {
                if (info.letter == row[x]) {
                    b.cell(x, y).piece = info.piece;
                    known = true;
                }
            }
            if (!known)
                return false;
        }
    }
    std::string word;
    int moving;
    if (!(in >> word >> moving) || word != "moving" || moving < 0)
        return false;
    for (int i = 0; i < moving; ++i) {
        int x, y, moved;
        if (!(in >> x >> y >> moved) || x < 0 || x >= b.width_ || y < 0 || y >= b.height_ || moved < 1)
            return false;
        b.cell(x, y).moved = moved;
    }
    if (!(in >> word >> b.ballLostToBomb_ >> b.basketDestroyed_ >> b.ballLostToDeathBalloon_) || word != "lost")
        return false;
    *this = b;
    return true;
}
