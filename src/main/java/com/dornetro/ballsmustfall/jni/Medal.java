/*
 * Integer medal ranks shared with native code, from MEDAL_NONE at 0 to MEDAL_PLATINUM at 4,
 * converted each way via swigValue and swigToEnum.
 */
package com.dornetro.ballsmustfall.jni;

public enum Medal {
  MEDAL_NONE(0),
  MEDAL_BRONZE(1),
  MEDAL_SILVER(2),
  MEDAL_GOLD(3),
  MEDAL_PLATINUM(4),
  /**
   * MEDAL_LAST gives no value, so the no-argument constructor takes SwigNext.next, which the
   * MEDAL_PLATINUM constructor set to 4 + 1. That makes its value 5, which is also the index it
   * sits at.
   */
  MEDAL_LAST;

  public final int swigValue() {
    return swigValue;
  }

  public static Medal swigToEnum(int swigValue) {
    Medal[] swigValues = Medal.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Medal swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Medal.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Medal() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Medal(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Medal(Medal swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
