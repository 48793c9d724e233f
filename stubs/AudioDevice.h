// Host stand-in for the game's Android audio output (players over the APK's assets): it writes
// one line for each sound or music track it starts or stops, to standard output, or appended to
// the file named by PUZZLEGAME_AUDIO_LOG when that is set.
#ifndef AUDIODEVICE_H
#define AUDIODEVICE_H

#include <jni.h>
#include <string>

class AudioDevice {
public:
    // The Java AssetManager for opening the asset files; the stand-in opens none and ignores it.
    static void setAssetManager(JNIEnv* env, jobject assetManager);

    // "audio: play sound FILE volume V"
    void playSound(const std::string& file, float volume);
    // "audio: play music FILE volume V[ looped]"
    void playMusic(const std::string& file, float volume, bool looped);
    // "audio: stop music FILE", if a track is playing.
    void stopMusic();

private:
    std::string music_;  // the track playing, empty if none
};

#endif
