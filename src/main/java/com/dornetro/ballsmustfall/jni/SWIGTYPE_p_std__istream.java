/*
 * Holds a bare native stream address with no ownership flag and no delete. futureUse is ignored,
 * and the no-argument form holds zero.
 */
package com.dornetro.ballsmustfall.jni;

public class SWIGTYPE_p_std__istream {
  private long swigCPtr;

  protected SWIGTYPE_p_std__istream(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__istream() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__istream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
