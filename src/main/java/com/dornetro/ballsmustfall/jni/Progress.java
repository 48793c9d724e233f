/*
 * Java handle on a native record of level progress: completed levels with their move counts and
 * medals, which levels are available, and an overall medal. Every query and update forwards this
 * object's native address to PuzzleGameWrapperJNI, and serialize and deserialize take opaque
 * native stream handles.
 */
package com.dornetro.ballsmustfall.jni;

public class Progress {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Progress(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Progress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PuzzleGameWrapperJNI.delete_Progress(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public Progress() {
    this(PuzzleGameWrapperJNI.new_Progress__SWIG_0(), true);
  }

  /**
   * Copy constructor: p's native address and p itself are passed to native code, and the new
   * handle owns the resulting object.
   */
  public Progress(Progress p) {
    this(PuzzleGameWrapperJNI.new_Progress__SWIG_1(Progress.getCPtr(p), p), true);
  }

  public void serialize(SWIGTYPE_p_std__ostream out) {
    PuzzleGameWrapperJNI.Progress_serialize(swigCPtr, this, SWIGTYPE_p_std__ostream.getCPtr(out));
  }

  public void deserialize(SWIGTYPE_p_std__istream in) {
    PuzzleGameWrapperJNI.Progress_deserialize(swigCPtr, this, SWIGTYPE_p_std__istream.getCPtr(in));
  }

  /**
   * medal is converted with swigValue before the call, so a null medal throws NullPointerException
   * in Java.
   */
  public void completeLevel(int nLevel, int nMovesTaken, Medal medal) {
    PuzzleGameWrapperJNI.Progress_completeLevel(swigCPtr, this, nLevel, nMovesTaken, medal.swigValue());
  }

  public void uncompleteLevel(int nLevel) {
    PuzzleGameWrapperJNI.Progress_uncompleteLevel(swigCPtr, this, nLevel);
  }

  public boolean isLevelAvailable(int nLevel) {
    return PuzzleGameWrapperJNI.Progress_isLevelAvailable(swigCPtr, this, nLevel);
  }

  public int getLastAvailableLevel() {
    return PuzzleGameWrapperJNI.Progress_getLastAvailableLevel(swigCPtr, this);
  }

  public int getBestMovesTaken(int nLevel) {
    return PuzzleGameWrapperJNI.Progress_getBestMovesTaken(swigCPtr, this, nLevel);
  }

  public Medal getMedal(int nLevel) {
    // The native integer is mapped back through Medal.swigToEnum, which throws
    // IllegalArgumentException for a value outside 0 to 5.
    return Medal.swigToEnum(PuzzleGameWrapperJNI.Progress_getMedal(swigCPtr, this, nLevel));
  }

  public Medal getOverallMedal() {
    return Medal.swigToEnum(PuzzleGameWrapperJNI.Progress_getOverallMedal(swigCPtr, this));
  }

  public void setLevelCount(int nLevelCount) {
    PuzzleGameWrapperJNI.Progress_setLevelCount(swigCPtr, this, nLevelCount);
  }

}
