#include "PCMHeader.h"

#include <fstream>
#include <iterator>
#include <string>
#include <vector>

#include "ESoundDataError.h"

namespace {

// Little-endian reads; the caller checks the bounds.
int32_t read32(const unsigned char* p)
{
    return static_cast<int32_t>(uint32_t(p[0]) | uint32_t(p[1]) << 8 | uint32_t(p[2]) << 16 | uint32_t(p[3]) << 24);
}

int16_t read16(const unsigned char* p)
{
    return static_cast<int16_t>(uint16_t(p[0]) | uint16_t(p[1]) << 8);
}

int32_t fourCC(const char* id)
{
    return read32(reinterpret_cast<const unsigned char*>(id));
}

void fail(const char* what, const char* reason)
{
    std::string message = std::string(what ? what : "") + ": " + reason;
    throw ESoundDataError(message.c_str());
}

}  // namespace

PCMHeader::PCMHeader()
    : chunkID(0), chunkSize(0), format(0), subchunk1ID(0), subchunk1Size(0),
      audioFormat(0), numChannels(0), sampleRate(0), byteRate(0), blockAlign(0),
      bitsPerSample(0), subchunk2ID(0), subchunk2Size(0), numSamples(0)
{
}

PCMHeader::~PCMHeader()
{
}

void PCMHeader::ReadHeader(const char* file)
{
    if (!file)
        fail("(null)", "no file name");
    std::ifstream in(file, std::ios::binary);
    if (!in)
        fail(file, "cannot open file");
    std::vector<char> bytes((std::istreambuf_iterator<char>(in)), std::istreambuf_iterator<char>());
    Parse(bytes.data(), bytes.size(), file);
}

void PCMHeader::Parse(const char* data, size_t size, const char* what)
{
    const unsigned char* bytes = reinterpret_cast<const unsigned char*>(data);
    if (!bytes || size < 12 || read32(bytes) != fourCC("RIFF") || read32(bytes + 8) != fourCC("WAVE"))
        fail(what, "not a WAV file");
    PCMHeader h;
    h.chunkID = read32(bytes);
    h.chunkSize = read32(bytes + 4);
    h.format = read32(bytes + 8);
    // Walk the chunks: "fmt " first, then "data"; others are skipped.
    bool haveFormat = false;
    size_t pos = 12;
    while (pos + 8 <= size) {
        int32_t id = read32(bytes + pos);
        uint32_t chunkSize = static_cast<uint32_t>(read32(bytes + pos + 4));
        if (id == fourCC("fmt ")) {
            if (chunkSize < 16 || pos + 8 + 16 > size)
                fail(what, "bad fmt chunk");
            h.subchunk1ID = id;
            h.subchunk1Size = static_cast<int32_t>(chunkSize);
            h.audioFormat = read16(bytes + pos + 8);
            h.numChannels = read16(bytes + pos + 10);
            h.sampleRate = read32(bytes + pos + 12);
            h.byteRate = read32(bytes + pos + 16);
            h.blockAlign = read16(bytes + pos + 20);
            h.bitsPerSample = read16(bytes + pos + 22);
            haveFormat = true;
        } else if (id == fourCC("data")) {
            if (!haveFormat || h.blockAlign <= 0)
                fail(what, "no fmt chunk before the data");
            h.subchunk2ID = id;
            h.subchunk2Size = static_cast<int32_t>(chunkSize);
            h.numSamples = static_cast<int>(chunkSize / static_cast<uint32_t>(h.blockAlign));
            *this = h;
            return;
        }
        pos += 8 + size_t(chunkSize) + (chunkSize & 1);
    }
    fail(what, "no data chunk");
}
