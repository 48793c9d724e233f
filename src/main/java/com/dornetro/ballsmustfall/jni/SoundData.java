/*
 * Holds native sound data with a name and a WAV or OGG kind behind a Java handle, passing its
 * native address to PuzzleGameWrapperJNI on each call. Ownership and release follow the same
 * flag-and-zero pattern as Scoring.
 */
package com.dornetro.ballsmustfall.jni;

public class SoundData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SoundData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SoundData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PuzzleGameWrapperJNI.delete_SoundData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SoundData() {
    this(PuzzleGameWrapperJNI.new_SoundData__SWIG_0(), true);
  }

  /**
   * type must be non-null, because its swigValue() is read to pass the kind to native code as an
   * int.
   */
  public SoundData(SoundDataType type, String name, byte[] data, long size) {
    this(PuzzleGameWrapperJNI.new_SoundData__SWIG_1(type.swigValue(), name, data, size), true);
  }

  public long GetByteSize() {
    return PuzzleGameWrapperJNI.SoundData_GetByteSize(swigCPtr, this);
  }

  public String GetData() {
    return PuzzleGameWrapperJNI.SoundData_GetData(swigCPtr, this);
  }

  public String GetName() {
    return PuzzleGameWrapperJNI.SoundData_GetName(swigCPtr, this);
  }

  public PCMHeader GetPCMHeader() {
    // The header wrapper is built with ownership false, so deleting it never frees native memory.
    return new PCMHeader(PuzzleGameWrapperJNI.SoundData_GetPCMHeader(swigCPtr, this), false);
  }

  public SoundDataType GetSoundDataType() {
    return SoundDataType.swigToEnum(PuzzleGameWrapperJNI.SoundData_GetSoundDataType(swigCPtr, this));
  }

}
