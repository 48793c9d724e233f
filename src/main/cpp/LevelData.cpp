#include "LevelData.h"

LevelData::LevelData()
    : number_(0), data_(1, '\0')
{
}

LevelData::LevelData(const char* name, int number, int dataLength, char* bytes)
    : name_(name ? name : ""), number_(number)
{
    if (bytes && dataLength > 0)
        data_.assign(bytes, bytes + dataLength);
    data_.push_back('\0');
}

const char* LevelData::getName() const
{
    return name_.c_str();
}

int LevelData::getNumber() const
{
    return number_;
}

const char* LevelData::getData() const
{
    return data_.data();
}

LevelData::~LevelData()
{
}

int LevelData::getDataLength() const
{
    return static_cast<int>(data_.size()) - 1;
}
