// Host stand-in for the game's Android audio output (players over the APK's assets): it writes
// one line for each sound or music track it starts or stops, to standard output, or appended to
// the file named by PUZZLEGAME_AUDIO_LOG when that is set.
#include "AudioDevice.h"

#include <cstdio>
#include <cstdlib>

namespace {

void writeLine(const std::string& line)
{
    const char* path = std::getenv("PUZZLEGAME_AUDIO_LOG");
    FILE* out = (path && *path) ? std::fopen(path, "a") : stdout;
    if (!out)
        return;
    std::fprintf(out, "%s\n", line.c_str());
    std::fflush(out);
    if (out != stdout)
        std::fclose(out);
}

std::string volumeText(float volume)
{
    char text[32];
    std::snprintf(text, sizeof text, "%.2f", volume);
    return text;
}

}  // namespace

void AudioDevice::setAssetManager(JNIEnv* /*env*/, jobject /*assetManager*/)
{
}

void AudioDevice::playSound(const std::string& file, float volume)
{
    writeLine("audio: play sound " + file + " volume " + volumeText(volume));
}

void AudioDevice::playMusic(const std::string& file, float volume, bool looped)
{
    music_ = file;
    writeLine("audio: play music " + file + " volume " + volumeText(volume) + (looped ? " looped" : ""));
}

void AudioDevice::stopMusic()
{
    if (music_.empty())
        return;
    writeLine("audio: stop music " + music_);
    music_.clear();
}
