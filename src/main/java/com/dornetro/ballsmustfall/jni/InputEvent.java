/*
 * Wraps a native input event built from a Type, a Code and x, y coordinates. Its getters read each
 * value back through PuzzleGameWrapperJNI and turn the integer codes into the nested enums via
 * swigToEnum. The handle owns the native object it creates, and delete, also called from finalize,
 * frees it once.
 */
package com.dornetro.ballsmustfall.jni;

public class InputEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InputEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InputEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads cannot free the same native object. The ownership flag is cleared
   * before the native delete, and the pointer is zeroed whether or not it was owned, so a second
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PuzzleGameWrapperJNI.delete_InputEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public InputEvent(Type type, Code code, float x, float y) {
    // Enum arguments are turned into their integers here, so a null type or code throws
    // NullPointerException before any native call.
    this(PuzzleGameWrapperJNI.new_InputEvent(type.swigValue(), code.swigValue(), x, y), true);
  }

  public InputEvent.Code getCode() {
    return InputEvent.Code.swigToEnum(PuzzleGameWrapperJNI.InputEvent_getCode(swigCPtr, this));
  }

  public InputEvent.Type getType() {
    return InputEvent.Type.swigToEnum(PuzzleGameWrapperJNI.InputEvent_getType(swigCPtr, this));
  }

  public float getX() {
    return PuzzleGameWrapperJNI.InputEvent_getX(swigCPtr, this);
  }

  public float getY() {
    return PuzzleGameWrapperJNI.InputEvent_getY(swigCPtr, this);
  }

  /**
   * No constant gives a value, so each takes the next counter value: LEFT_MOUSE is 0, TOUCH is 3,
   * KEY_RIGHT is 8.
   */
  public static enum Code {
    LEFT_MOUSE,
    MIDDLE_MOUSE,
    RIGHT_MOUSE,
    TOUCH,
    MULTI_TOUCH,
    KEY_UP,
    KEY_DOWN,
    KEY_LEFT,
    KEY_RIGHT;

    public final int swigValue() {
      return swigValue;
    }

    public static Code swigToEnum(int swigValue) {
      Code[] swigValues = Code.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Code swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Code.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Code() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Code(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Code(Code swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields. Each enum has its own counter, starting at 0.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public static enum Type {
    PRESS,
    MOVE,
    RELEASE;

    public final int swigValue() {
      return swigValue;
    }

    public static Type swigToEnum(int swigValue) {
      Type[] swigValues = Type.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Type swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Type() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Type(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Type(Type swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
