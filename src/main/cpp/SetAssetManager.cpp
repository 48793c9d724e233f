// The hand-written JNI function behind PuzzleGameWrapper.setAssetManager(AssetManager): hands
// the asset manager to the audio output.
#include <jni.h>

#include "AudioDevice.h"

extern "C" JNIEXPORT void JNICALL
Java_com_dornetro_ballsmustfall_jni_PuzzleGameWrapper_setAssetManager(JNIEnv* env, jclass, jobject assetManager)
{
    AudioDevice::setAssetManager(env, assetManager);
}
