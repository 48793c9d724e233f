/*
 * Wraps a native puzzle game object. It stores the object's native address and a flag saying
 * whether it owns that object. Each public method forwards to the matching static native function
 * in PuzzleGameWrapperJNI and passes both the address and this object. The public constructor
 * creates the game and owns it, and delete or finalization frees it at most once and then zeroes
 * the address. Levels, sounds, events and callbacks are handed over through their own handles'
 * addresses, and enum arguments go across as their integer values.
 */
package com.dornetro.ballsmustfall.jni;

public class PuzzleGame {
  /**
   * Native address of the game. It is zero after delete, or when the handle was built with zero.
   */
  private long swigCPtr;
  /**
   * True only while this handle must free the native object. It is cleared before freeing so that
   * a later delete cannot free the object again.
   */
  protected boolean swigCMemOwn;

  protected PuzzleGame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null handle, so a null argument reaches native code as address zero instead of
   * failing here in Java.
   */
  protected static long getCPtr(PuzzleGame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public PuzzleGame(String saveFilePath, boolean musicEnabled) {
    // The handle owns the game it creates, so a later delete frees the game.
    this(PuzzleGameWrapperJNI.new_PuzzleGame(saveFilePath, musicEnabled), true);
  }

  public boolean canUndo() {
    return PuzzleGameWrapperJNI.PuzzleGame_canUndo(swigCPtr, this);
  }

  /**
   * Synchronized so that two threads, such as the finalizer and an app thread, cannot both pass
   * the check and free the object twice. The address is zeroed even when the handle is not the
   * owner, so a borrowed handle only forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      PuzzleGameWrapperJNI.delete_PuzzleGame(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected void finalize() {
    delete();
  }

  public int getCurrentLevel() {
    return PuzzleGameWrapperJNI.PuzzleGame_getCurrentLevel(swigCPtr, this);
  }

  public int getLevelCount() {
    return PuzzleGameWrapperJNI.PuzzleGame_getLevelCount(swigCPtr, this);
  }

  public int getMovesTaken() {
    return PuzzleGameWrapperJNI.PuzzleGame_getMovesTaken(swigCPtr, this);
  }

  public Progress getProgress() {
    // Each call builds a new Progress handle that is marked as owning the returned address.
    return new Progress(PuzzleGameWrapperJNI.PuzzleGame_getProgress(swigCPtr, this), true);
  }

  public Scoring getScoring() {
    return new Scoring(PuzzleGameWrapperJNI.PuzzleGame_getScoring(swigCPtr, this), true);
  }

  public void handleTouch(InputEvent e) {
    // Passing e together with its address keeps the event object reachable until the native call
    // returns.
    PuzzleGameWrapperJNI.PuzzleGame_handleTouch(swigCPtr, this, InputEvent.getCPtr(e), e);
  }

  public void handleMouse(InputEvent e) {
    PuzzleGameWrapperJNI.PuzzleGame_handleMouse(swigCPtr, this, InputEvent.getCPtr(e), e);
  }

  public void playMusic() {
    PuzzleGameWrapperJNI.PuzzleGame_playMusic(swigCPtr, this);
  }

  public void render() {
    PuzzleGameWrapperJNI.PuzzleGame_render(swigCPtr, this);
  }

  public void reset() {
    PuzzleGameWrapperJNI.PuzzleGame_reset(swigCPtr, this);
  }

  public void saveProgress() {
    PuzzleGameWrapperJNI.PuzzleGame_saveProgress(swigCPtr, this);
  }

  public void loadProgress() {
    PuzzleGameWrapperJNI.PuzzleGame_loadProgress(swigCPtr, this);
  }

  public void saveState() {
    PuzzleGameWrapperJNI.PuzzleGame_saveState(swigCPtr, this);
  }

  public void loadState() {
    PuzzleGameWrapperJNI.PuzzleGame_loadState(swigCPtr, this);
  }

  public void stopSoundsAndMusic() {
    PuzzleGameWrapperJNI.PuzzleGame_stopSoundsAndMusic(swigCPtr, this);
  }

  public void step() {
    PuzzleGameWrapperJNI.PuzzleGame_step(swigCPtr, this);
  }

  public boolean isMusicEnabled() {
    return PuzzleGameWrapperJNI.PuzzleGame_isMusicEnabled(swigCPtr, this);
  }

  public boolean isSoundEnabled() {
    return PuzzleGameWrapperJNI.PuzzleGame_isSoundEnabled(swigCPtr, this);
  }

  public boolean isMute() {
    return PuzzleGameWrapperJNI.PuzzleGame_isMute(swigCPtr, this);
  }

  public void uncompleteLevel(long elapsedTimeTillExit) {
    PuzzleGameWrapperJNI.PuzzleGame_uncompleteLevel(swigCPtr, this, elapsedTimeTillExit);
  }

  public void playSound(SoundID soundID) {
    // swigValue turns the enum into the integer the native side expects, and a null soundID throws
    // NullPointerException before the native call. This one-argument form uses the __SWIG_1 entry,
    // and the volume form uses __SWIG_0.
    PuzzleGameWrapperJNI.PuzzleGame_playSound__SWIG_1(swigCPtr, this, soundID.swigValue());
  }

  public void playSound(SoundID soundID, float volume) {
    PuzzleGameWrapperJNI.PuzzleGame_playSound__SWIG_0(swigCPtr, this, soundID.swigValue(), volume);
  }

  public void putSound(SoundData soundData) {
    PuzzleGameWrapperJNI.PuzzleGame_putSound(swigCPtr, this, SoundData.getCPtr(soundData), soundData);
  }

  public void putLevel(LevelData levelData) {
    PuzzleGameWrapperJNI.PuzzleGame_putLevel(swigCPtr, this, LevelData.getCPtr(levelData), levelData);
  }

  public void setSoundEnabled(boolean enabled) {
    PuzzleGameWrapperJNI.PuzzleGame_setSoundEnabled(swigCPtr, this, enabled);
  }

  public void setMusicEnabled(boolean enabled) {
    PuzzleGameWrapperJNI.PuzzleGame_setMusicEnabled(swigCPtr, this, enabled);
  }

  public void setMute(boolean mute) {
    PuzzleGameWrapperJNI.PuzzleGame_setMute(swigCPtr, this, mute);
  }

  public void setFinishedMode(boolean isFinished) {
    PuzzleGameWrapperJNI.PuzzleGame_setFinishedMode(swigCPtr, this, isFinished);
  }

  public void addCallback(PuzzleGameCallback callback) {
    // A null callback is sent as address 0.
    PuzzleGameWrapperJNI.PuzzleGame_addCallback(swigCPtr, this, PuzzleGameCallback.getCPtr(callback), callback);
  }

  public void removeCallback(PuzzleGameCallback callback) {
    PuzzleGameWrapperJNI.PuzzleGame_removeCallback(swigCPtr, this, PuzzleGameCallback.getCPtr(callback), callback);
  }

  /**
   * The pixel array is passed to native code directly, together with its width and height.
   */
  public void initializeGraphics(int width, int height, int[] bitmap) {
    PuzzleGameWrapperJNI.PuzzleGame_initializeGraphics(swigCPtr, this, width, height, bitmap);
  }
	  
  public void setViewport(int x, int y, int width, int height) {
    PuzzleGameWrapperJNI.PuzzleGame_setViewport(swigCPtr, this, x, y, width, height);
  }

  public void startLevel(int levelNumber) {
    PuzzleGameWrapperJNI.PuzzleGame_startLevel(swigCPtr, this, levelNumber);
  }

  public void undo() {
    PuzzleGameWrapperJNI.PuzzleGame_undo(swigCPtr, this);
  }

}
