#include "PuzzleGame.h"

#include <algorithm>
#include <cctype>
#include <cmath>
#include <fstream>
#include <memory>
#include <stdexcept>

#include <stb/stb_image.h>

#include "ELevelError.h"

namespace {

const int kStepsPerTick = 3;
const int kStepsPerFirework = 45;
const int kMusicTracks = 4;
const float kMusicVolume = 1.0f;
const char* const kProgressFile = "progress.txt";
const char* const kStateFile = "state.txt";

struct SoundName {
    SoundID id;
    const char* name;
};

const SoundName kSoundNames[] = {
    {SID_BACKGROUND_MUSIC01, "SID_BACKGROUND_MUSIC01"},
    {SID_BACKGROUND_MUSIC02, "SID_BACKGROUND_MUSIC02"},
    {SID_BACKGROUND_MUSIC03, "SID_BACKGROUND_MUSIC03"},
    {SID_BACKGROUND_MUSIC04, "SID_BACKGROUND_MUSIC04"},
    {SID_MENU_SOUND, "SID_MENU_SOUND"},
    {SID_WIN, "SID_WIN"},
    {SID_LOSE, "SID_LOSE"},
    {SID_FIREWORK, "SID_FIREWORK"},
    {SID_SPHERE_FALLS_ON_SPHERE, "SID_SPHERE_FALLS_ON_SPHERE"},
    {SID_SPHERE_FALLS_ON_BOX, "SID_SPHERE_FALLS_ON_BOX"},
    {SID_SPHERE_FALLS_ON_BALLOON, "SID_SPHERE_FALLS_ON_BALLOON"},
    {SID_BALLOON_FLOATS_TO_BALLOON, "SID_BALLOON_FLOATS_TO_BALLOON"},
    {SID_BALLOON_FLOATS_TO_BOX, "SID_BALLOON_FLOATS_TO_BOX"},
    {SID_BALLOON_FLOATS_TO_SPHERE, "SID_BALLOON_FLOATS_TO_SPHERE"},
    {SID_BOX_SLIDES, "SID_BOX_SLIDES"},
    {SID_SPHERE_SLIDES, "SID_SPHERE_SLIDES"},
    {SID_BALLOON_SLIDES, "SID_BALLOON_SLIDES"},
    {SID_BOX_DESTROYED, "SID_BOX_DESTROYED"},
    {SID_SPHERE_GOOD_DESTROYED, "SID_SPHERE_GOOD_DESTROYED"},
    {SID_SPHERE_BAD_DESTROYED, "SID_SPHERE_BAD_DESTROYED"},
    {SID_BALLOON_GOOD_DESTROYED, "SID_BALLOON_GOOD_DESTROYED"},
    {SID_BALLOON_BAD_DESTROYED, "SID_BALLOON_BAD_DESTROYED"},
    {SID_BASKET_DESTROYED, "SID_BASKET_DESTROYED"},
    {SID_GLOW_CHANGE, "SID_GLOW_CHANGE"},
};

SoundID slideSound(Board::Piece piece)
{
    switch (piece) {
    case Board::BOX: return SID_BOX_SLIDES;
    case Board::BALL:
    case Board::BOMB: return SID_SPHERE_SLIDES;
    default: return SID_BALLOON_SLIDES;
    }
}

// Reads "name value"; false if the name differs or the value is missing.
bool readField(std::istream& in, const char* name, int& value)
{
    std::string word;
    return (in >> word >> value) && word == name;
}

}  // namespace

PuzzleGame::PuzzleGame(const char* saveFolder, bool musicEnabled)
    : saveFolder_(saveFolder ? saveFolder : ""), musicDefault_(musicEnabled), currentLevel_(0),
      moves_(0), settling_(false), settleSteps_(0), resultsShowing_(false), finishedMode_(false),
      fireworkSteps_(0), dragging_(false), dragX_(0), dragY_(0), pressX_(0), viewportWidth_(0),
      viewportHeight_(0), musicEnabled_(musicEnabled), soundEnabled_(true), mute_(false),
      music_(SID_NONE), nextTrack_(0)
{
}

PuzzleGame::~PuzzleGame()
{
}

// ---- Callbacks

void PuzzleGame::notify(const std::function<void(PuzzleGameCallback*)>& call)
{
    // A copy, so that a callback may remove callbacks; removed ones are skipped.
    std::vector<PuzzleGameCallback*> callbacks = callbacks_;
    for (PuzzleGameCallback* callback : callbacks) {
        if (std::find(callbacks_.begin(), callbacks_.end(), callback) != callbacks_.end())
            call(callback);
    }
}

void PuzzleGame::addCallback(PuzzleGameCallback* callback)
{
    if (callback && std::find(callbacks_.begin(), callbacks_.end(), callback) == callbacks_.end())
        callbacks_.push_back(callback);
}

void PuzzleGame::removeCallback(PuzzleGameCallback* callback)
{
    callbacks_.erase(std::remove(callbacks_.begin(), callbacks_.end(), callback), callbacks_.end());
}

// ---- Graphics

void PuzzleGame::render()
{
    renderer_.render();
}

void PuzzleGame::initializeGraphics(int width, int height, int bitmap[])
{
    renderer_.initializeGraphics(width, height, bitmap);
}

void PuzzleGame::setViewport(int x, int y, int width, int height)
{
    {
        std::lock_guard<std::mutex> lock(viewportMutex_);
        viewportWidth_ = width;
        viewportHeight_ = height;
    }
    renderer_.setViewport(x, y, width, height);
}

// ---- Levels

void PuzzleGame::putLevel(const LevelData& levelData)
{
    int number = levelData.getNumber();
    std::string name = std::string("level ") + std::to_string(number) + " (" + levelData.getName() + ")";
    if (number < 1)
        throw ELevelError((name + ": level numbers start at 1").c_str());
    int width = 0, height = 0, channels = 0;
    unsigned char* pixels = stbi_load_from_memory(reinterpret_cast<const unsigned char*>(levelData.getData()),
        levelData.getDataLength(), &width, &height, &channels, 4);
    if (!pixels)
        throw ELevelError((name + ": bad image (" + stbi_failure_reason() + ")").c_str());
    std::unique_ptr<unsigned char, void (*)(void*)> pixelsOwner(pixels, stbi_image_free);
    if (width < 1 || height < 2)
        throw ELevelError((name + ": bad image (needs a header row and a board row)").c_str());

    // Header pixel (0,0): RGB = bronze, silver, gold move limits.
    int bronze = pixels[0], silver = pixels[1], gold = pixels[2];
    if (!(bronze >= silver && silver >= gold && gold >= 1)) {
        throw ELevelError((name + ": move limits (" + std::to_string(bronze) + "," + std::to_string(silver) + ","
            + std::to_string(gold) + ") are not bronze >= silver >= gold >= 1").c_str());
    }
    Board board;
    try {
        board = Board(pixels + size_t(width) * 4, width, height - 1);
    } catch (const std::invalid_argument& e) {
        throw ELevelError((name + ": " + e.what()).c_str());
    }
    if (board.countBalls() == 0)
        throw ELevelError((name + ": no ball").c_str());

    if (number > getLevelCount())
        levels_.resize(number, Level{false, Board(), Scoring()});
    levels_[number - 1] = Level{true, board, Scoring(bronze, silver, gold)};
    progress_.setLevelCount(getLevelCount());
}

int PuzzleGame::getLevelCount() const
{
    return static_cast<int>(levels_.size());
}

int PuzzleGame::getCurrentLevel() const
{
    return currentLevel_;
}

int PuzzleGame::getMovesTaken() const
{
    return moves_;
}

Scoring PuzzleGame::getScoring() const
{
    return currentLevel_ > 0 ? levels_[currentLevel_ - 1].scoring : Scoring();
}

Progress PuzzleGame::getProgress() const
{
    return progress_;
}

void PuzzleGame::startLevel(int levelNumber)
{
    if (levelNumber < 1 || levelNumber > getLevelCount() || !levels_[levelNumber - 1].present)
        return;
    currentLevel_ = levelNumber;
    board_ = levels_[levelNumber - 1].board;
    moves_ = 0;
    undo_.clear();
    restarted();
}

void PuzzleGame::reset()
{
    startLevel(currentLevel_);
}

void PuzzleGame::undo()
{
    if (undo_.empty())
        return;
    board_ = undo_.back().board;
    moves_ = undo_.back().moves;
    undo_.pop_back();
    restarted();
}

bool PuzzleGame::canUndo() const
{
    return !undo_.empty();
}

// After startLevel, reset and undo: still board, results hidden, input taken again.
void PuzzleGame::restarted()
{
    dragging_ = false;
    settling_ = false;
    settleSteps_ = 0;
    resultsShowing_ = false;
    notify([](PuzzleGameCallback* c) { c->hideResults(); });
    notify([](PuzzleGameCallback* c) { c->onPropertiesChanged(); });
}

void PuzzleGame::uncompleteLevel(long long /*elapsedTimeTillExit*/)
{
    progress_.uncompleteLevel(currentLevel_);
    saveProgress();
}

void PuzzleGame::setFinishedMode(bool isFinished)
{
    finishedMode_ = isFinished;
    fireworkSteps_ = 0;
    dragging_ = false;
}

// ---- Input

bool PuzzleGame::inputAllowed() const
{
    return currentLevel_ > 0 && !settling_ && !resultsShowing_ && !finishedMode_;
}

// View pixels (y down from the viewport top) to a cell; may lie outside the board.
bool PuzzleGame::toCell(float x, float y, int& cellX, int& cellY)
{
    std::lock_guard<std::mutex> lock(viewportMutex_);
    int columns = board_.width(), rows = board_.height();
    if (viewportWidth_ <= 0 || viewportHeight_ <= 0 || columns == 0 || rows == 0)
        return false;
    float size = std::min(float(viewportWidth_) / columns, float(viewportHeight_) / rows);
    float left = (viewportWidth_ - size * columns) / 2;
    float top = (viewportHeight_ - size * rows) / 2;
    float fx = std::floor((x - left) / size), fy = std::floor((y - top) / size);
    if (std::isnan(fx) || std::isnan(fy))
        return false;
    cellX = static_cast<int>(std::max(-1.0f, std::min(float(columns), fx)));
    cellY = static_cast<int>(std::max(-1.0f, std::min(float(rows), fy)));
    return true;
}

void PuzzleGame::handleTouch(const InputEvent& event)
{
    handleMouse(event);
}

void PuzzleGame::handleMouse(const InputEvent& event)
{
    int x, y;
    if (!inputAllowed() || !toCell(event.getX(), event.getY(), x, y))
        return;
    switch (event.getType()) {
    case InputEvent::PRESS:
        if (dragging_) {
            endDrag();
            if (!inputAllowed())
                return;
        }
        if (!board_.isMovable(x, y))
            return;
        dragging_ = true;
        dragX_ = x;
        dragY_ = y;
        pressX_ = x;
        pressBoard_ = board_;
        playSound(SID_GLOW_CHANGE);
        break;
    case InputEvent::MOVE:
        if (dragging_)
            dragTo(x);
        break;
    case InputEvent::RELEASE:
        if (dragging_) {
            dragTo(x);
            endDrag();
        }
        break;
    }
}

// Slides the dragged piece one cell at a time toward the column while the way is empty.
void PuzzleGame::dragTo(int column)
{
    while (dragX_ != column) {
        int dx = column > dragX_ ? 1 : -1;
        Board::Piece piece = board_.at(dragX_, dragY_);
        if (!board_.slide(dragX_, dragY_, dx))
            break;
        dragX_ += dx;
        playSound(slideSound(piece));
    }
}

// Releases the dragged piece; if it moved, that is a move and the board settles.
void PuzzleGame::endDrag()
{
    dragging_ = false;
    playSound(SID_GLOW_CHANGE);
    if (dragX_ == pressX_)
        return;
    undo_.push_back(Snapshot{pressBoard_, moves_});
    ++moves_;
    board_.clearLosses();
    settling_ = true;
    settleSteps_ = 0;
    notify([](PuzzleGameCallback* c) { c->onPropertiesChanged(); });
}

// ---- Settling

void PuzzleGame::step()
{
    if (finishedMode_) {
        fireworkSteps_ = (fireworkSteps_ + 1) % kStepsPerFirework;
        if (fireworkSteps_ == 0)
            playSound(SID_FIREWORK);
    }
    if (!settling_ || ++settleSteps_ < kStepsPerTick)
        return;
    settleSteps_ = 0;
    std::vector<SoundID> sounds;
    bool changed = board_.tick(sounds);
    for (SoundID id : sounds)
        playSound(id);
    if (changed) {
        notify([](PuzzleGameCallback* c) { c->repaint(); });
        return;
    }
    settling_ = false;
    decideOutcome();
}

// The board is still: win, fail or play on.
void PuzzleGame::decideOutcome()
{
    int moves = moves_;
    FailCause cause;
    if (board_.ballLostToBomb()) {
        cause = FC_BOMB;
    } else if (board_.basketDestroyed()) {
        cause = FC_BASKET;
    } else if (board_.ballLostToDeathBalloon()) {
        cause = FC_DEATH_BALLOON;
    } else if (board_.countBalls() == 0) {
        int level = currentLevel_;
        Medal medal = getScoring().GetMedal(static_cast<short>(moves));
        resultsShowing_ = true;
        progress_.completeLevel(level, moves, medal);
        saveProgress();
        notify([=](PuzzleGameCallback* c) { c->showResults(moves, medal, FC_NOT_FAILED); });
        notify([](PuzzleGameCallback* c) { c->onPropertiesChanged(); });
        if (level == getLevelCount()) {
            Medal overall = progress_.getOverallMedal();
            notify([=](PuzzleGameCallback* c) { c->showOverallMedal(overall); });
        }
        return;
    } else if (moves >= getScoring().GetMaxMovesForBronze()) {
        cause = FC_OUT_OF_MOVES;
    } else {
        return;
    }
    resultsShowing_ = true;
    notify([=](PuzzleGameCallback* c) { c->showResults(moves, MEDAL_NONE, cause); });
}

// ---- Progress and state files

std::string PuzzleGame::filePath(const char* name) const
{
    return saveFolder_.empty() ? std::string(name) : saveFolder_ + "/" + name;
}

void PuzzleGame::saveProgress()
{
    std::ofstream out(filePath(kProgressFile));
    if (!out)
        return;
    out << "music " << (musicEnabled_ ? 1 : 0) << '\n';
    out << "sound " << (soundEnabled_ ? 1 : 0) << '\n';
    progress_.serialize(out);
}

void PuzzleGame::loadProgress()
{
    std::ifstream in(filePath(kProgressFile));
    Progress progress;
    int music = 0, sound = 0;
    bool ok = in && readField(in, "music", music) && readField(in, "sound", sound);
    if (ok) {
        progress.deserialize(in);
        ok = !in.fail();
    }
    if (!ok) {
        // A new player.
        progress = Progress();
        music = musicDefault_;
        sound = 1;
    }
    progress.setLevelCount(getLevelCount());
    progress_ = progress;
    soundEnabled_ = sound != 0;
    musicEnabled_ = music != 0;
    if (!musicEnabled_)
        stopMusic();
}

void PuzzleGame::saveState()
{
    std::ofstream out(filePath(kStateFile));
    if (!out)
        return;
    out << "level " << currentLevel_ << '\n';
    out << "moves " << moves_ << '\n';
    out << "settling " << (settling_ ? 1 : 0) << '\n';
    out << "results " << (resultsShowing_ ? 1 : 0) << '\n';
    out << "board\n";
    board_.write(out);
    out << "undo " << undo_.size() << '\n';
    for (const Snapshot& snapshot : undo_) {
        out << "snapshot " << snapshot.moves << '\n';
        snapshot.board.write(out);
    }
}

void PuzzleGame::loadState()
{
    std::ifstream in(filePath(kStateFile));
    int level, moves, settling, results, undoCount;
    std::string word;
    Board board;
    if (!in || !readField(in, "level", level) || !readField(in, "moves", moves)
        || !readField(in, "settling", settling) || !readField(in, "results", results)
        || !(in >> word) || word != "board" || !board.read(in) || !readField(in, "undo", undoCount))
        return;
    if (level < 1 || level > getLevelCount() || !levels_[level - 1].present || moves < 0 || undoCount < 0)
        return;
    const Board& levelBoard = levels_[level - 1].board;
    auto fits = [&](const Board& b) { return b.width() == levelBoard.width() && b.height() == levelBoard.height(); };
    if (!fits(board))
        return;
    std::vector<Snapshot> undo;
    for (int i = 0; i < undoCount; ++i) {
        Snapshot snapshot;
        if (!readField(in, "snapshot", snapshot.moves) || !snapshot.board.read(in) || !fits(snapshot.board))
            return;
        undo.push_back(snapshot);
    }
    currentLevel_ = level;
    board_ = board;
    moves_ = moves;
    undo_ = undo;
    settling_ = settling != 0;
    settleSteps_ = 0;
    resultsShowing_ = results != 0;
    dragging_ = false;
    notify([](PuzzleGameCallback* c) { c->onPropertiesChanged(); });
}

// ---- Audio

std::string PuzzleGame::soundFile(SoundID soundID) const
{
    auto found = sounds_.find(soundID);
    return found == sounds_.end() ? std::string() : found->second;
}

void PuzzleGame::putSound(const SoundData& soundData)
{
    std::string id = "SID_";
    for (const char* c = soundData.GetName(); *c; ++c)
        id += static_cast<char>(std::toupper(static_cast<unsigned char>(*c)));
    for (const SoundName& sound : kSoundNames) {
        if (id == sound.name) {
            sounds_[sound.id] = soundData.GetSoundDataType() == SDT_OGG
                ? std::string(soundData.GetData()) : std::string(soundData.GetName()) + ".wav";
            return;
        }
    }
}

void PuzzleGame::playSound(SoundID soundID, float volume)
{
    std::string file = soundFile(soundID);
    if (soundEnabled_ && !mute_ && !file.empty())
        audio_.playSound(file, volume);
}

void PuzzleGame::playMusic()
{
    if (!musicEnabled_ || mute_)
        return;
    stopMusic();
    music_ = static_cast<SoundID>(SID_BACKGROUND_MUSIC01 + nextTrack_);
    nextTrack_ = (nextTrack_ + 1) % kMusicTracks;
    std::string file = soundFile(music_);
    if (!file.empty())
        audio_.playMusic(file, kMusicVolume, true);
}

// Stops the track and forgets it.
void PuzzleGame::stopMusic()
{
    if (music_ == SID_NONE)
        return;
    if (!mute_)
        audio_.stopMusic();
    music_ = SID_NONE;
}

void PuzzleGame::stopSoundsAndMusic()
{
    stopMusic();
}

void PuzzleGame::setMute(bool mute)
{
    if (mute == mute_)
        return;
    mute_ = mute;
    std::string file = soundFile(music_);
    if (music_ == SID_NONE || file.empty())
        return;
    if (mute_)
        audio_.stopMusic();
    else if (musicEnabled_)
        audio_.playMusic(file, kMusicVolume, true);
}

bool PuzzleGame::isMute() const
{
    return mute_;
}

void PuzzleGame::setMusicEnabled(bool enabled)
{
    musicEnabled_ = enabled;
    if (!enabled)
        stopMusic();
    else if (!mute_ && music_ == SID_NONE)
        playMusic();
    saveProgress();
}

bool PuzzleGame::isMusicEnabled() const
{
    return musicEnabled_;
}

void PuzzleGame::setSoundEnabled(bool enabled)
{
    soundEnabled_ = enabled;
    saveProgress();
}

bool PuzzleGame::isSoundEnabled() const
{
    return soundEnabled_;
}
