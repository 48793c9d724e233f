/*
 * Wraps a native scoring object behind a Java handle: every method forwards the stored native
 * address and this object to a static PuzzleGameWrapperJNI call. The public constructors create
 * the native object and take ownership of it. delete frees it once and zeroes the address, and
 * finalize calls delete as a fallback.
 */
package com.dornetro.ballsmustfall.jni;

public class Scoring {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Scoring(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Scoring obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native free, then zeroing the address, means repeated
   * calls, including the one from finalize, free the native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PuzzleGameWrapperJNI.delete_Scoring(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Scoring() {
    this(PuzzleGameWrapperJNI.new_Scoring__SWIG_0(), true);
  }

  public Scoring(short easyScore, short normalScore, short hardScore) {
    this(PuzzleGameWrapperJNI.new_Scoring__SWIG_1(easyScore, normalScore, hardScore), true);
  }

  public void Deserialize(SWIGTYPE_p_std__istream is) {
    PuzzleGameWrapperJNI.Scoring_Deserialize(swigCPtr, this, SWIGTYPE_p_std__istream.getCPtr(is));
  }

  public int GetMaxMovesForBronze() {
    return PuzzleGameWrapperJNI.Scoring_GetMaxMovesForBronze(swigCPtr, this);
  }

  public int GetMaxMovesForGold() {
    return PuzzleGameWrapperJNI.Scoring_GetMaxMovesForGold(swigCPtr, this);
  }

  public int GetMaxMovesForSilver() {
    return PuzzleGameWrapperJNI.Scoring_GetMaxMovesForSilver(swigCPtr, this);
  }

  public Medal GetMedal(short moves) {
    return Medal.swigToEnum(PuzzleGameWrapperJNI.Scoring_GetMedal(swigCPtr, this, moves));
  }

  public void Serialize(SWIGTYPE_p_std__ostream os) {
    PuzzleGameWrapperJNI.Scoring_Serialize(swigCPtr, this, SWIGTYPE_p_std__ostream.getCPtr(os));
  }

}
