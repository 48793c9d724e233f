package com.dornetro.ballsmustfall.jni;

/**
 * Enum constructors may not read the enum's own static fields, so the running counter is kept
 * here.
 */
class SoundID$SwigNext {
  static int next = 0;

  private SoundID$SwigNext() {}
}
