// SoundDataType: what the bytes of a SoundData hold, with the values of the Java enum.
#ifndef SOUNDDATATYPE_H
#define SOUNDDATATYPE_H

enum SoundDataType {
    SDT_WAV,   // a whole WAV file
    SDT_OGG    // the asset file name of an Ogg file
};

#endif
