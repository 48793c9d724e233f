// PCMHeader: the fields of a canonical RIFF/WAVE header, in file order, plus the sample count.
#ifndef PCMHEADER_H
#define PCMHEADER_H

#include <cstddef>
#include <cstdint>

class PCMHeader {
public:
    PCMHeader();
    ~PCMHeader();

    int32_t chunkID;        // "RIFF"
    int32_t chunkSize;
    int32_t format;         // "WAVE"
    int32_t subchunk1ID;    // "fmt "
    int32_t subchunk1Size;
    int16_t audioFormat;
    int16_t numChannels;
    int32_t sampleRate;
    int32_t byteRate;
    int16_t blockAlign;
    int16_t bitsPerSample;
    int32_t subchunk2ID;    // "data"
    int32_t subchunk2Size;
    int numSamples;         // subchunk2Size / blockAlign

    // Reads the header of a WAV file; throws ESoundDataError if it is missing or not WAV.
    void ReadHeader(const char* file);
#ifndef SWIG
    // Reads the header from the bytes of a WAV file; throws ESoundDataError naming `what`.
    void Parse(const char* bytes, size_t size, const char* what);
#endif
};

#endif
