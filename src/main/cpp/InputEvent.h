// InputEvent: one pointer event (press, move, release) at view coordinates.
#ifndef INPUTEVENT_H
#define INPUTEVENT_H

class InputEvent {
public:
    enum Type { PRESS, MOVE, RELEASE };
    enum Code {
        LEFT_MOUSE, MIDDLE_MOUSE, RIGHT_MOUSE, TOUCH, MULTI_TOUCH,
        KEY_UP, KEY_DOWN, KEY_LEFT, KEY_RIGHT
    };

    Type getType() const;
    Code getCode() const;
    float getX() const;
    float getY() const;
    InputEvent(Type type, Code code, float x, float y);

private:
    Type type_;
    Code code_;
    float x_;
    float y_;
};

#endif
