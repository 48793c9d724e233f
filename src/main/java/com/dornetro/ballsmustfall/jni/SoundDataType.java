/*
 * Maps the two sound data kinds to the integers exchanged with native code. Constants are numbered
 * from a shared counter, and swigToEnum converts integers back.
 */
package com.dornetro.ballsmustfall.jni;

public enum SoundDataType {
  SDT_WAV,
  SDT_OGG;

  public final int swigValue() {
    return swigValue;
  }

  public static SoundDataType swigToEnum(int swigValue) {
    SoundDataType[] swigValues = SoundDataType.class.getEnumConstants();
    // Fast path: with the default numbering each value equals its ordinal, so swigToEnum(1) reads
    // swigValues[1], SDT_OGG, whose value is 1. Any other value falls to a linear scan, and an
    // unmatched value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SoundDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SoundDataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SoundDataType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SoundDataType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SoundDataType(SoundDataType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    static int next = 0;

    private SwigNext() {}
  }
}
