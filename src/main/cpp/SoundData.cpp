#include "SoundData.h"

PCMHeader* SoundData::GetPCMHeader()
{
    return &header_;
}

SoundDataType SoundData::GetSoundDataType() const
{
    return type_;
}

size_t SoundData::GetByteSize() const
{
    return data_.size() - 1;
}

const char* SoundData::GetName() const
{
    return name_.c_str();
}

const char* SoundData::GetData() const
{
    return data_.data();
}

SoundData::SoundData()
    : type_(SDT_WAV), data_(1, '\0')
{
}

SoundData::SoundData(SoundDataType type, const char* name, char* bytes, size_t size)
    : type_(type), name_(name ? name : "")
{
    if (bytes && size > 0)
        data_.assign(bytes, bytes + size);
    data_.push_back('\0');
    if (type_ == SDT_WAV)
        header_.Parse(data_.data(), GetByteSize(), name_.c_str());
}

SoundData::~SoundData()
{
}
