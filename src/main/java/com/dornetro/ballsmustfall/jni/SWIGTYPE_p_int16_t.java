/*
 * Holds a bare native address with no ownership flag and no delete. futureUse is ignored, and the
 * no-argument form holds zero.
 */
package com.dornetro.ballsmustfall.jni;

public class SWIGTYPE_p_int16_t {
  private long swigCPtr;

  protected SWIGTYPE_p_int16_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_int16_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_int16_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
