/*
 * Java handle on a native level record holding a name, a number and level data. The data goes in
 * as a byte array with an explicit length and comes back out as a String.
 */
package com.dornetro.ballsmustfall.jni;

public class LevelData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LevelData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LevelData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PuzzleGameWrapperJNI.delete_LevelData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public LevelData() {
    this(PuzzleGameWrapperJNI.new_LevelData__SWIG_0(), true);
  }

  /**
   * dataLength is passed to the native constructor beside the array, so it is not derived from
   * data.length here.
   */
  public LevelData(String name, int number, int dataLength, byte[] data) {
    this(PuzzleGameWrapperJNI.new_LevelData__SWIG_1(name, number, dataLength, data), true);
  }

  public String getData() {
    return PuzzleGameWrapperJNI.LevelData_getData(swigCPtr, this);
  }

  public String getName() {
    return PuzzleGameWrapperJNI.LevelData_getName(swigCPtr, this);
  }

  public int getNumber() {
    return PuzzleGameWrapperJNI.LevelData_getNumber(swigCPtr, this);
  }

}
