// ESoundDataError: sound data that cannot be used (e.g. a file that is not a WAV file).
#ifndef ESOUNDDATAERROR_H
#define ESOUNDDATAERROR_H

#include <stdexcept>

class ESoundDataError
#ifndef SWIG
    : public std::runtime_error
#endif
{
public:
    explicit ESoundDataError(const char* message);
};

#endif
