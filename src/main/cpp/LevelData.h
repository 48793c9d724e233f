// LevelData: one level file as handed over by the Java side (name, number, PNG bytes).
#ifndef LEVELDATA_H
#define LEVELDATA_H

#include <string>
#include <vector>

class LevelData {
public:
    LevelData();
    LevelData(const char* name, int number, int dataLength, char* bytes);
    const char* getName() const;
    int getNumber() const;
    // The bytes as a C string (they are kept with a terminating zero).
    const char* getData() const;
    ~LevelData();
#ifndef SWIG
    int getDataLength() const;
#endif

private:
    std::string name_;
    int number_;
    std::vector<char> data_;  // the bytes plus a terminating zero
};

#endif
