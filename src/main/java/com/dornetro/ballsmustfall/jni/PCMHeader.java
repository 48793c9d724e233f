/*
 * Java handle on a native header record whose fields carry the RIFF/WAVE names: chunk IDs and
 * sizes, audio format, channel count, sample rate, byte rate, block alignment, bits per sample and
 * a sample count. ReadHeader hands a file name to native code. Each field then has a setter and a
 * getter that go through PuzzleGameWrapperJNI with this object's native address. Most fields are
 * exchanged as opaque SWIGTYPE_p_int32_t or SWIGTYPE_p_int16_t pointer wrappers rather than Java
 * numbers; only numSamples is a plain int.
 */
package com.dornetro.ballsmustfall.jni;

public class PCMHeader {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PCMHeader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PCMHeader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before the native delete and zeroes the pointer either way, so later calls,
   * including the one from finalize, skip the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PuzzleGameWrapperJNI.delete_PCMHeader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Creates a native header that this handle owns, so delete frees it.
   */
  public PCMHeader() {
    this(PuzzleGameWrapperJNI.new_PCMHeader(), true);
  }

  /**
   * Returns nothing, so callers read the header back through the getters.
   */
  public void ReadHeader(String fname) {
    PuzzleGameWrapperJNI.PCMHeader_ReadHeader(swigCPtr, this, fname);
  }

  /**
   * Only the address inside value is passed, via SWIGTYPE_p_int32_t.getCPtr; the same pattern
   * applies to every pointer-typed setter below.
   */
  public void setChunkID(SWIGTYPE_p_int32_t value) {
    PuzzleGameWrapperJNI.PCMHeader_chunkID_set(swigCPtr, this, SWIGTYPE_p_int32_t.getCPtr(value));
  }

  /**
   * Each getter wraps the address returned by native code in a fresh SWIGTYPE_p_int32_t, giving
   * true as the constructor's second argument, so a new wrapper object is made on every call.
   */
  public SWIGTYPE_p_int32_t getChunkID() {
    return new SWIGTYPE_p_int32_t(PuzzleGameWrapperJNI.PCMHeader_chunkID_get(swigCPtr, this), true);
  }

  public void setChunkSize(SWIGTYPE_p_int32_t value) {
    PuzzleGameWrapperJNI.PCMHeader_chunkSize_set(swigCPtr, this, SWIGTYPE_p_int32_t.getCPtr(value));
  }

  public SWIGTYPE_p_int32_t getChunkSize() {
    return new SWIGTYPE_p_int32_t(PuzzleGameWrapperJNI.PCMHeader_chunkSize_get(swigCPtr, this), true);
  }

  public void setFormat(SWIGTYPE_p_int32_t value) {
    PuzzleGameWrapperJNI.PCMHeader_format_set(swigCPtr, this, SWIGTYPE_p_int32_t.getCPtr(value));
  }

  public SWIGTYPE_p_int32_t getFormat() {
    return new SWIGTYPE_p_int32_t(PuzzleGameWrapperJNI.PCMHeader_format_get(swigCPtr, this), true);
  }

  public void setSubchunk1ID(SWIGTYPE_p_int32_t value) {
    PuzzleGameWrapperJNI.PCMHeader_subchunk1ID_set(swigCPtr, this, SWIGTYPE_p_int32_t.getCPtr(value));
  }

  public SWIGTYPE_p_int32_t getSubchunk1ID() {
    return new SWIGTYPE_p_int32_t(PuzzleGameWrapperJNI.PCMHeader_subchunk1ID_get(swigCPtr, this), true);
  }

  public void setSubchunk1Size(SWIGTYPE_p_int32_t value) {
    PuzzleGameWrapperJNI.PCMHeader_subchunk1Size_set(swigCPtr, this, SWIGTYPE_p_int32_t.getCPtr(value));
  }

  public SWIGTYPE_p_int32_t getSubchunk1Size() {
    return new SWIGTYPE_p_int32_t(PuzzleGameWrapperJNI.PCMHeader_subchunk1Size_get(swigCPtr, this), true);
  }

  public void setSubchunk2ID(SWIGTYPE_p_int32_t value) {
    PuzzleGameWrapperJNI.PCMHeader_subchunk2ID_set(swigCPtr, this, SWIGTYPE_p_int32_t.getCPtr(value));
  }

  public SWIGTYPE_p_int32_t getSubchunk2ID() {
    return new SWIGTYPE_p_int32_t(PuzzleGameWrapperJNI.PCMHeader_subchunk2ID_get(swigCPtr, this), true);
  }

  public void setSubchunk2Size(SWIGTYPE_p_int32_t value) {
    PuzzleGameWrapperJNI.PCMHeader_subchunk2Size_set(swigCPtr, this, SWIGTYPE_p_int32_t.getCPtr(value));
  }

  public SWIGTYPE_p_int32_t getSubchunk2Size() {
    return new SWIGTYPE_p_int32_t(PuzzleGameWrapperJNI.PCMHeader_subchunk2Size_get(swigCPtr, this), true);
  }

  /**
   * audioFormat, numChannels, blockAlign and bitsPerSample use the 16-bit wrapper type
   * SWIGTYPE_p_int16_t instead of the 32-bit one.
   */
  public void setAudioFormat(SWIGTYPE_p_int16_t value) {
    PuzzleGameWrapperJNI.PCMHeader_audioFormat_set(swigCPtr, this, SWIGTYPE_p_int16_t.getCPtr(value));
  }

  public SWIGTYPE_p_int16_t getAudioFormat() {
    return new SWIGTYPE_p_int16_t(PuzzleGameWrapperJNI.PCMHeader_audioFormat_get(swigCPtr, this), true);
  }

  public void setNumChannels(SWIGTYPE_p_int16_t value) {
    PuzzleGameWrapperJNI.PCMHeader_numChannels_set(swigCPtr, this, SWIGTYPE_p_int16_t.getCPtr(value));
  }

  public SWIGTYPE_p_int16_t getNumChannels() {
    return new SWIGTYPE_p_int16_t(PuzzleGameWrapperJNI.PCMHeader_numChannels_get(swigCPtr, this), true);
  }

  public void setSampleRate(SWIGTYPE_p_int32_t value) {
    PuzzleGameWrapperJNI.PCMHeader_sampleRate_set(swigCPtr, this, SWIGTYPE_p_int32_t.getCPtr(value));
  }

  public SWIGTYPE_p_int32_t getSampleRate() {
    return new SWIGTYPE_p_int32_t(PuzzleGameWrapperJNI.PCMHeader_sampleRate_get(swigCPtr, this), true);
  }

  public void setByteRate(SWIGTYPE_p_int32_t value) {
    PuzzleGameWrapperJNI.PCMHeader_byteRate_set(swigCPtr, this, SWIGTYPE_p_int32_t.getCPtr(value));
  }

  public SWIGTYPE_p_int32_t getByteRate() {
    return new SWIGTYPE_p_int32_t(PuzzleGameWrapperJNI.PCMHeader_byteRate_get(swigCPtr, this), true);
  }

  public void setBlockAlign(SWIGTYPE_p_int16_t value) {
    PuzzleGameWrapperJNI.PCMHeader_blockAlign_set(swigCPtr, this, SWIGTYPE_p_int16_t.getCPtr(value));
  }

  public SWIGTYPE_p_int16_t getBlockAlign() {
    return new SWIGTYPE_p_int16_t(PuzzleGameWrapperJNI.PCMHeader_blockAlign_get(swigCPtr, this), true);
  }

  public void setBitsPerSample(SWIGTYPE_p_int16_t value) {
    PuzzleGameWrapperJNI.PCMHeader_bitsPerSample_set(swigCPtr, this, SWIGTYPE_p_int16_t.getCPtr(value));
  }

  public SWIGTYPE_p_int16_t getBitsPerSample() {
    return new SWIGTYPE_p_int16_t(PuzzleGameWrapperJNI.PCMHeader_bitsPerSample_get(swigCPtr, this), true);
  }

  /**
   * numSamples is the one field passed as a Java int, so it can be set and read directly without a
   * pointer wrapper.
   */
  public void setNumSamples(int value) {
    PuzzleGameWrapperJNI.PCMHeader_numSamples_set(swigCPtr, this, value);
  }

  public int getNumSamples() {
    return PuzzleGameWrapperJNI.PCMHeader_numSamples_get(swigCPtr, this);
  }

}
