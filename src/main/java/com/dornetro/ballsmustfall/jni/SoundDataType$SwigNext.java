package com.dornetro.ballsmustfall.jni;

/**
 * The counter lives outside the enum because enum constructors may not read the enum's own
 * non-constant static fields.
 */
class SoundDataType$SwigNext {
  static int next = 0;

  private SoundDataType$SwigNext() {}
}
