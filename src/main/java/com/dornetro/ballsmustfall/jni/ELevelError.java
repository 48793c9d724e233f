/*
 * Java handle on a native ELevelError built from a message string. The native object is freed
 * through delete, called directly or from finalize, only while this handle owns it.
 */
package com.dornetro.ballsmustfall.jni;

public class ELevelError {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ELevelError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ELevelError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PuzzleGameWrapperJNI.delete_ELevelError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public ELevelError(String message) {
    this(PuzzleGameWrapperJNI.new_ELevelError(message), true);
  }

}
