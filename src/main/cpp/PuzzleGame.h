// PuzzleGame: the game as the Java front end drives it: levels, moves, settling, results,
// progress and state files, and the audio decisions.
#ifndef PUZZLEGAME_H
#define PUZZLEGAME_H

#include "InputEvent.h"
#include "LevelData.h"
#include "Progress.h"
#include "PuzzleGameCallback.h"
#include "Scoring.h"
#include "SoundData.h"
#include "SoundID.h"

#ifndef SWIG
#include <functional>
#include <map>
#include <mutex>
#include <string>
#include <vector>

#include "AudioDevice.h"
#include "Board.h"
#include "Renderer.h"
#endif

class PuzzleGame {
public:
    // saveFolder holds progress.txt and state.txt.
    PuzzleGame(const char* saveFolder, bool musicEnabled);
    ~PuzzleGame();
    // Starts the next background track in turn (01 to 04, then 01), looped.
    void playMusic();
    void render();
    // Called every 16 ms: one settling tick every 3 calls; fireworks in finished mode.
    void step();
    void initializeGraphics(int width, int height, int bitmap[]);
    // Also fits the board into the viewport for touches: square cells, centred.
    void setViewport(int x, int y, int width, int height);
    void handleTouch(const InputEvent& event);
    // Press on a piece, drag sideways, release: one move if the piece moved.
    void handleMouse(const InputEvent& event);
    void reset();
    // Uncompletes the current level and saves the progress.
    void uncompleteLevel(long long elapsedTimeTillExit);
    // Ignored when there is no level levelNumber.
    void startLevel(int levelNumber);
    void undo();
    bool canUndo() const;
    int getMovesTaken() const;
    int getLevelCount() const;
    // 0 before any level was started.
    int getCurrentLevel() const;
    void playSound(SoundID soundID, float volume = 1.0f);
    void saveProgress();
    void loadProgress();
    void loadState();
    void saveState();
    void stopSoundsAndMusic();
    bool isMusicEnabled() const;
    bool isSoundEnabled() const;
    void setFinishedMode(bool isFinished);
    bool isMute() const;
    void setMusicEnabled(bool enabled);
    void setSoundEnabled(bool enabled);
    void setMute(bool mute);
    // The name (e.g. "win") picks the SoundID SID_WIN; a name with no SoundID is ignored.
    void putSound(const SoundData& soundData);
    // Decodes and checks the level PNG; throws ELevelError naming the level.
    void putLevel(const LevelData& levelData);
    // The callback is not owned and must stay alive until removed.
    void addCallback(PuzzleGameCallback* callback);
    void removeCallback(PuzzleGameCallback* callback);
    Scoring getScoring() const;
    Progress getProgress() const;

#ifndef SWIG
private:
    PuzzleGame(const PuzzleGame&) = delete;
    PuzzleGame& operator=(const PuzzleGame&) = delete;

    struct Level {
        bool present;
        Board board;
        Scoring scoring;
    };
    struct Snapshot {
        Board board;
        int moves;
    };

    void notify(const std::function<void(PuzzleGameCallback*)>& call);
    void restarted();
    bool inputAllowed() const;
    bool toCell(float x, float y, int& cellX, int& cellY);
    void dragTo(int column);
    void endDrag();
    void decideOutcome();
    std::string filePath(const char* name) const;
    std::string soundFile(SoundID soundID) const;
    void stopMusic();

    std::string saveFolder_;
    bool musicDefault_;
    std::vector<Level> levels_;
    Progress progress_;
    std::vector<PuzzleGameCallback*> callbacks_;

    // The level being played.
    int currentLevel_;
    Board board_;
    int moves_;
    std::vector<Snapshot> undo_;
    bool settling_;
    int settleSteps_;
    bool resultsShowing_;
    bool finishedMode_;
    int fireworkSteps_;

    // The piece being dragged.
    bool dragging_;
    int dragX_;
    int dragY_;
    int pressX_;
    Board pressBoard_;

    // Set from the GL thread, read on the UI thread.
    std::mutex viewportMutex_;
    int viewportWidth_;
    int viewportHeight_;

    std::map<SoundID, std::string> sounds_;  // asset file of each sound put
    bool musicEnabled_;
    bool soundEnabled_;
    bool mute_;
    SoundID music_;  // the track playing (or silenced by mute), SID_NONE if none
    int nextTrack_;

    AudioDevice audio_;
    Renderer renderer_;
#endif
};

#endif
