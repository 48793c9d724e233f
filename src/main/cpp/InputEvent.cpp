#include "InputEvent.h"

InputEvent::Type InputEvent::getType() const
{
    return type_;
}

InputEvent::Code InputEvent::getCode() const
{
    return code_;
}

float InputEvent::getX() const
{
    return x_;
}

float InputEvent::getY() const
{
    return y_;
}

InputEvent::InputEvent(Type type, Code code, float x, float y)
    : type_(type), code_(code), x_(x), y_(y)
{
}
