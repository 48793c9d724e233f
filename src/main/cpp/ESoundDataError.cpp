#include "ESoundDataError.h"

ESoundDataError::ESoundDataError(const char* message)
    : std::runtime_error(message ? message : "")
{
}
