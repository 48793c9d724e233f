// ELevelError: a level file that breaks the level rules.
#ifndef ELEVELERROR_H
#define ELEVELERROR_H

#include <stdexcept>

class ELevelError
#ifndef SWIG
    : public std::runtime_error
#endif
{
public:
    explicit ELevelError(const char* message);
};

#endif
