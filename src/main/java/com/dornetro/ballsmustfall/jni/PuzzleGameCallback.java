/*
 * Wraps a native callback object. The public constructor also links the native side back to this
 * Java object, so native code can reach repaint, showResults and the other notifications through
 * the static upcall methods in PuzzleGameWrapperJNI. Ownership of the native object can be moved
 * between Java and native code.
 */
package com.dornetro.ballsmustfall.jni;

public class PuzzleGameCallback {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PuzzleGameCallback() {
    this(PuzzleGameWrapperJNI.new_PuzzleGameCallback(), true);
    // This call must come after this(...) because it needs the new address. The final true asks
    // for a weak global reference to this object.
    PuzzleGameWrapperJNI.PuzzleGameCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected PuzzleGameCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PuzzleGameCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // This check and reset follow the same rules as PuzzleGame.delete: free only when owned, and
    // zero the address in every case.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      PuzzleGameWrapperJNI.delete_PuzzleGameCallback(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected void finalize() {
    delete();
  }

  public void repaint() {
    PuzzleGameWrapperJNI.PuzzleGameCallback_repaint(swigCPtr, this);
  }

  public void showResults(int movesTaken, Medal medal, FailCause failCause) {
    PuzzleGameWrapperJNI.PuzzleGameCallback_showResults(swigCPtr, this, movesTaken, medal.swigValue(), failCause.swigValue());
  }

  public void showOverallMedal(Medal overallMedal) {
    PuzzleGameWrapperJNI.PuzzleGameCallback_showOverallMedal(swigCPtr, this, overallMedal.swigValue());
  }

  public void hideResults() {
    PuzzleGameWrapperJNI.PuzzleGameCallback_hideResults(swigCPtr, this);
  }

  public void onPropertiesChanged() {
    PuzzleGameWrapperJNI.PuzzleGameCallback_onPropertiesChanged(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Clearing the flag first means delete only zeroes the address and does not free the native
    // object.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are updated together so that both sides agree on which one
    // frees the object.
    PuzzleGameWrapperJNI.PuzzleGameCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PuzzleGameWrapperJNI.PuzzleGameCallback_change_ownership(this, swigCPtr, true);
  }

}
