/*
 * Java handle on a native ESoundDataError built from a message. It keeps the native address and an
 * ownership flag, and delete, also run by finalize, frees the native object only when that flag is
 * set.
 */
package com.dornetro.ballsmustfall.jni;

public class ESoundDataError {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ESoundDataError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ESoundDataError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PuzzleGameWrapperJNI.delete_ESoundDataError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public ESoundDataError(String message) {
    this(PuzzleGameWrapperJNI.new_ESoundDataError(message), true);
  }

}
