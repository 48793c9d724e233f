/*
 * Maps the integer fail-cause codes 0 to 4 used by the native side onto Java constants, converting
 * each way through swigValue and swigToEnum.
 */
package com.dornetro.ballsmustfall.jni;

public enum FailCause {
  FC_NOT_FAILED(0),
  FC_OUT_OF_MOVES(1),
  FC_DEATH_BALLOON(2),
  FC_BOMB(3),
  FC_BASKET(4);

  public final int swigValue() {
    return swigValue;
  }

  public static FailCause swigToEnum(int swigValue) {
    FailCause[] swigValues = FailCause.class.getEnumConstants();
    // Fast path: when the constant at index swigValue carries that same value, as every constant
    // here does (FC_BOMB is index 3, value 3), it is returned without scanning. Otherwise a linear
    // search runs, and an unknown value such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FailCause swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FailCause.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FailCause() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FailCause(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FailCause(FailCause swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
