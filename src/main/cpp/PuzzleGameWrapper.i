/* SWIG interface of the native game library for com.dornetro.ballsmustfall.jni.
   Declarations follow the order of PuzzleGameWrapperJNI.java. */
%module(directors="1") PuzzleGameWrapper

%{
#include "ELevelError.h"
#include "ESoundDataError.h"
#include "FailCause.h"
#include "InputEvent.h"
#include "LevelData.h"
#include "Medal.h"
#include "PCMHeader.h"
#include "Progress.h"
#include "PuzzleGame.h"
#include "PuzzleGameCallback.h"
#include "Scoring.h"
#include "SoundData.h"
#include "SoundDataType.h"
#include "SoundID.h"
%}

%include "enums.swg"
%include "various.i"
%include "arrays_java.i"

/* byte[] as char *BYTE (various.i). */
%apply char *BYTE { char *bytes };

/* No C++ exception unwinds through JNI: each reaches Java as an IllegalArgumentException,
   except that a Java callback's own exception goes on as it was. */
%exception {
  try {
    $action
  } catch (const Swig::DirectorException& e) {
    e.throwException(jenv);
    return $null;
  } catch (const std::exception& e) {
    SWIG_JavaThrowException(jenv, SWIG_JavaIllegalArgumentException, e.what());
    return $null;
  } catch (...) {
    SWIG_JavaThrowException(jenv, SWIG_JavaIllegalArgumentException, "unknown native error");
    return $null;
  }
}

%feature("director") PuzzleGameCallback;

/* Proper Java enums whose values are Java constants (no native getters). */
%javaconst(1);

%include "Medal.h"
%include "FailCause.h"
%include "SoundDataType.h"
%include "SoundID.h"
%include "LevelData.h"
%include "ESoundDataError.h"
%include "ELevelError.h"
%include "PCMHeader.h"
%include "SoundData.h"
%include "InputEvent.h"
%include "Progress.h"
%include "PuzzleGameCallback.h"
class Scoring;
%include "PuzzleGame.h"
%include "Scoring.h"
