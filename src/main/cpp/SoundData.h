// SoundData: one sound handed over by the Java side: its type, name and bytes.
#ifndef SOUNDDATA_H
#define SOUNDDATA_H

#include <cstddef>
#include <string>
#include <vector>

#include "PCMHeader.h"
#include "SoundDataType.h"

class SoundData {
public:
    // The header of a WAV sound (all zero for other types); owned by this object.
    PCMHeader* GetPCMHeader();
    SoundDataType GetSoundDataType() const;
    size_t GetByteSize() const;
    const char* GetName() const;
    // The bytes as a C string (for SDT_OGG, the asset file name).
    const char* GetData() const;
    SoundData();
    // For SDT_WAV the header is read from the bytes; throws ESoundDataError if they are not WAV.
    SoundData(SoundDataType type, const char* name, char* bytes, size_t size);
    ~SoundData();

private:
    SoundDataType type_;
    std::string name_;
    std::vector<char> data_;  // the bytes plus a terminating zero
    PCMHeader header_;
};

#endif
