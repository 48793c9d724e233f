#include "ELevelError.h"

ELevelError::ELevelError(const char* message)
    : std::runtime_error(message ? message : "")
{
}
