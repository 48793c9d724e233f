/*
 * Lists sound identifiers grouped in blocks of ten, each mapped to the integer used by native
 * code. Explicit values restart the numbering, and each unnumbered constant follows on from the
 * one before.
 */
package com.dornetro.ballsmustfall.jni;

public enum SoundID {
  SID_NONE,
  SID_BACKGROUND_MUSIC_BEFORE_FIRST(10),
  SID_BACKGROUND_MUSIC01,
  SID_BACKGROUND_MUSIC02,
  SID_BACKGROUND_MUSIC03,
  SID_BACKGROUND_MUSIC04,
  SID_BACKGROUND_MUSIC_AFTER_LAST,
  SID_MENU_SOUND(20),
  SID_WIN,
  SID_LOSE,
  SID_FIREWORK,
  SID_SPHERE_FALLS_ON_SPHERE(30),
  SID_SPHERE_FALLS_ON_BOX,
  SID_SPHERE_FALLS_ON_BALLOON,
  SID_BALLOON_FLOATS_TO_BALLOON(40),
  SID_BALLOON_FLOATS_TO_BOX,
  SID_BALLOON_FLOATS_TO_SPHERE,
  SID_BOX_SLIDES(50),
  SID_SPHERE_SLIDES,
  SID_BALLOON_SLIDES,
  SID_BOX_DESTROYED(60),
  SID_SPHERE_GOOD_DESTROYED,
  SID_SPHERE_BAD_DESTROYED,
  SID_BALLOON_GOOD_DESTROYED,
  SID_BALLOON_BAD_DESTROYED,
  SID_BASKET_DESTROYED,
  SID_GLOW_CHANGE(70);

  public final int swigValue() {
    return swigValue;
  }

  public static SoundID swigToEnum(int swigValue) {
    SoundID[] swigValues = SoundID.class.getEnumConstants();
    // The ordinal shortcut only fits SID_NONE here. For swigToEnum(11), index 11 holds
    // SID_SPHERE_FALLS_ON_SPHERE with value 30, so the scan returns SID_BACKGROUND_MUSIC01
    // instead; a gap value such as 16 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SoundID swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SoundID.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SoundID() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SoundID(int swigValue) {
    this.swigValue = swigValue;
    // Resets the counter so the next constant continues from here: value 10 leaves next at 11 for
    // SID_BACKGROUND_MUSIC01.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SoundID(SoundID swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    static int next = 0;

    private SwigNext() {}
  }
}
