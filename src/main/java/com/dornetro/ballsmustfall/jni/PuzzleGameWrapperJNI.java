/*
 * Holds the static native entry points for every wrapped class, plus the Java upcall methods that
 * native code calls on PuzzleGameCallback objects. Instance functions take the native address
 * first and the Java handle second. Constructors return a new address as a long, and delete_
 * functions free one. Enums cross as int, converted with swigValue going into native code and
 * swigToEnum coming back out. The static initializer runs before any of these methods can be
 * called, so the library and module are always ready first.
 */
package com.dornetro.ballsmustfall.jni;

public class PuzzleGameWrapperJNI {
  /**
   * Overloaded native constructors get separate __SWIG_0 and __SWIG_1 names. The second LevelData
   * form takes a string, two ints and a byte array.
   */
  public final static native long new_LevelData__SWIG_0();
  public final static native long new_LevelData__SWIG_1(String jarg1, int jarg2, int jarg3, byte[] jarg4);
  public final static native String LevelData_getName(long cPtr, LevelData obj);
  public final static native int LevelData_getNumber(long cPtr, LevelData obj);
  public final static native String LevelData_getData(long cPtr, LevelData obj);
  public final static native void delete_LevelData(long cPtr);
  /**
   * The two error types expose only construction from a string and deletion.
   */
  public final static native long new_ESoundDataError(String jarg1);
  public final static native void delete_ESoundDataError(long cPtr);
  public final static native long new_ELevelError(String jarg1);
  public final static native void delete_ELevelError(long cPtr);
  /**
   * PCMHeader exposes each field through a _set/_get pair that takes the address and the handle.
   * Every field except numSamples travels as a Java long.
   */
  public final static native long new_PCMHeader();
  public final static native void delete_PCMHeader(long cPtr);
  public final static native void PCMHeader_chunkID_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_chunkID_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_chunkSize_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_chunkSize_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_format_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_format_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_subchunk1ID_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_subchunk1ID_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_subchunk1Size_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_subchunk1Size_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_audioFormat_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_audioFormat_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_numChannels_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_numChannels_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_sampleRate_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_sampleRate_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_byteRate_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_byteRate_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_blockAlign_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_blockAlign_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_bitsPerSample_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_bitsPerSample_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_subchunk2ID_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_subchunk2ID_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_subchunk2Size_set(long cPtr, PCMHeader obj, long jarg2);
  public final static native long PCMHeader_subchunk2Size_get(long cPtr, PCMHeader obj);
  /**
   * numSamples is the only PCMHeader field carried as int.
   */
  public final static native void PCMHeader_numSamples_set(long cPtr, PCMHeader obj, int jarg2);
  public final static native int PCMHeader_numSamples_get(long cPtr, PCMHeader obj);
  public final static native void PCMHeader_ReadHeader(long cPtr, PCMHeader obj, String jarg2);
  /**
   * Returns a long, which is the form this class uses for native addresses, rather than a handle
   * object.
   */
  public final static native long SoundData_GetPCMHeader(long cPtr, SoundData obj);
  public final static native int SoundData_GetSoundDataType(long cPtr, SoundData obj);
  public final static native long SoundData_GetByteSize(long cPtr, SoundData obj);
  public final static native String SoundData_GetName(long cPtr, SoundData obj);
  public final static native String SoundData_GetData(long cPtr, SoundData obj);
  public final static native long new_SoundData__SWIG_0();
  /**
   * The second SoundData constructor takes an int, a string, a byte array and a long, in that
   * order.
   */
  public final static native long new_SoundData__SWIG_1(int jarg1, String jarg2, byte[] jarg3, long jarg4);
  public final static native void delete_SoundData(long cPtr);
  public final static native int InputEvent_getType(long cPtr, InputEvent obj);
  public final static native int InputEvent_getCode(long cPtr, InputEvent obj);
  public final static native float InputEvent_getX(long cPtr, InputEvent obj);
  public final static native float InputEvent_getY(long cPtr, InputEvent obj);
  /**
   * Takes two ints and two floats, which match the types of the four InputEvent getters above.
   */
  public final static native long new_InputEvent(int jarg1, int jarg2, float jarg3, float jarg4);
  public final static native void delete_InputEvent(long cPtr);
  /**
   * Progress queries take their selector as an int placed after the handle.
   */
  public final static native long new_Progress__SWIG_0();
  public final static native int Progress_getMedal(long cPtr, Progress obj, int jarg2);
  public final static native void Progress_completeLevel(long cPtr, Progress obj, int jarg2, int jarg3, int jarg4);
  public final static native int Progress_getOverallMedal(long cPtr, Progress obj);
  public final static native int Progress_getBestMovesTaken(long cPtr, Progress obj, int jarg2);
  public final static native int Progress_getLastAvailableLevel(long cPtr, Progress obj);
  public final static native boolean Progress_isLevelAvailable(long cPtr, Progress obj, int jarg2);
  public final static native void Progress_uncompleteLevel(long cPtr, Progress obj, int jarg2);
  /**
   * serialize and deserialize take a bare long with no Java object beside it, so nothing is kept
   * reachable for that argument during the call.
   */
  public final static native void Progress_serialize(long cPtr, Progress obj, long jarg2);
  public final static native void Progress_deserialize(long cPtr, Progress obj, long jarg2);
  public final static native void Progress_setLevelCount(long cPtr, Progress obj, int jarg2);
  /**
   * The second Progress constructor takes the address and handle of an existing Progress.
   */
  public final static native long new_Progress__SWIG_1(long cPtr, Progress jarg1);
  public final static native void delete_Progress(long cPtr);
  /**
   * These two functions take the Java object first, unlike the rest of the functions, and pass the
   * ownership flags along with it.
   */
  public final static native void PuzzleGameCallback_change_ownership(PuzzleGameCallback obj, long cPtr, boolean take);
  public final static native void PuzzleGameCallback_director_connect(PuzzleGameCallback obj, long cPtr, boolean mem_own, boolean weak_global);
  public final static native long new_PuzzleGameCallback();
  public final static native void delete_PuzzleGameCallback(long cPtr);
  public final static native void PuzzleGameCallback_repaint(long cPtr, PuzzleGameCallback obj);
  public final static native void PuzzleGameCallback_showResults(long cPtr, PuzzleGameCallback obj, int jarg2, int jarg3, int jarg4);
  public final static native void PuzzleGameCallback_showOverallMedal(long cPtr, PuzzleGameCallback obj, int jarg2);
  public final static native void PuzzleGameCallback_hideResults(long cPtr, PuzzleGameCallback obj);
  public final static native void PuzzleGameCallback_onPropertiesChanged(long cPtr, PuzzleGameCallback obj);
  /**
   * Takes the save path and the music flag, and returns the address that PuzzleGame stores as its
   * owned pointer.
   */
  public final static native long new_PuzzleGame(String jarg1, boolean jarg2);
  public final static native void delete_PuzzleGame(long cPtr);
  public final static native void PuzzleGame_playMusic(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_render(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_step(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_initializeGraphics(long cPtr, PuzzleGame obj, int jarg2, int jarg3, int[] jarg4);
  public final static native void PuzzleGame_setViewport(long cPtr, PuzzleGame obj, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * Touch and mouse events arrive as an address plus the InputEvent object that owns it.
   */
  public final static native void PuzzleGame_handleTouch(long cPtr, PuzzleGame obj, long jarg2, InputEvent jarg3);
  public final static native void PuzzleGame_handleMouse(long cPtr, PuzzleGame obj, long jarg2, InputEvent jarg3);
  public final static native void PuzzleGame_reset(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_uncompleteLevel(long cPtr, PuzzleGame obj, long jarg2);
  public final static native void PuzzleGame_startLevel(long cPtr, PuzzleGame obj, int jarg2);
  public final static native void PuzzleGame_undo(long cPtr, PuzzleGame obj);
  public final static native boolean PuzzleGame_canUndo(long cPtr, PuzzleGame obj);
  public final static native int PuzzleGame_getMovesTaken(long cPtr, PuzzleGame obj);
  public final static native int PuzzleGame_getLevelCount(long cPtr, PuzzleGame obj);
  public final static native int PuzzleGame_getCurrentLevel(long cPtr, PuzzleGame obj);
  /**
   * Sound IDs arrive as int. __SWIG_0 adds a float volume, and __SWIG_1 omits it.
   */
  public final static native void PuzzleGame_playSound__SWIG_0(long cPtr, PuzzleGame obj, int jarg2, float jarg3);
  public final static native void PuzzleGame_playSound__SWIG_1(long cPtr, PuzzleGame obj, int jarg2);
  public final static native void PuzzleGame_saveProgress(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_loadProgress(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_loadState(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_saveState(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_stopSoundsAndMusic(long cPtr, PuzzleGame obj);
  public final static native boolean PuzzleGame_isMusicEnabled(long cPtr, PuzzleGame obj);
  public final static native boolean PuzzleGame_isSoundEnabled(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_setFinishedMode(long cPtr, PuzzleGame obj, boolean jarg2);
  public final static native boolean PuzzleGame_isMute(long cPtr, PuzzleGame obj);
  public final static native void PuzzleGame_setMusicEnabled(long cPtr, PuzzleGame obj, boolean jarg2);
  public final static native void PuzzleGame_setSoundEnabled(long cPtr, PuzzleGame obj, boolean jarg2);
  public final static native void PuzzleGame_setMute(long cPtr, PuzzleGame obj, boolean jarg2);
  public final static native void PuzzleGame_putSound(long cPtr, PuzzleGame obj, long jarg2, SoundData jarg3);
  public final static native void PuzzleGame_putLevel(long cPtr, PuzzleGame obj, long jarg2, LevelData jarg3);
  public final static native void PuzzleGame_addCallback(long cPtr, PuzzleGame obj, long jarg2, PuzzleGameCallback jarg3);
  public final static native void PuzzleGame_removeCallback(long cPtr, PuzzleGame obj, long jarg2, PuzzleGameCallback jarg3);
  /**
   * Both return addresses that PuzzleGame wraps in new owning handles.
   */
  public final static native long PuzzleGame_getScoring(long cPtr, PuzzleGame obj);
  public final static native long PuzzleGame_getProgress(long cPtr, PuzzleGame obj);
  public final static native long new_Scoring__SWIG_0();
  /**
   * Scoring constructor values and the GetMedal argument cross as Java short, while the three
   * getters and GetMedal return int.
   */
  public final static native long new_Scoring__SWIG_1(short jarg1, short jarg2, short jarg3);
  public final static native int Scoring_GetMaxMovesForGold(long cPtr, Scoring obj);
  public final static native int Scoring_GetMaxMovesForSilver(long cPtr, Scoring obj);
  public final static native int Scoring_GetMaxMovesForBronze(long cPtr, Scoring obj);
  public final static native void Scoring_Serialize(long cPtr, Scoring obj, long jarg2);
  public final static native void Scoring_Deserialize(long cPtr, Scoring obj, long jarg2);
  public final static native int Scoring_GetMedal(long cPtr, Scoring obj, short jarg2);
  public final static native void delete_Scoring(long cPtr);
  /**
   * Native code calls these upcalls. Each one forwards to the Java object, so a subclass override
   * of PuzzleGameCallback is the code that runs.
   */
  public static void SwigDirector_PuzzleGameCallback_repaint(PuzzleGameCallback self) {
    self.repaint();
  }
  public static void SwigDirector_PuzzleGameCallback_showResults(PuzzleGameCallback self, int moves, int medal, int failCause) {
    // Converts the native integer codes back into Medal and FailCause values before the Java
    // method sees them.
    self.showResults(moves, Medal.swigToEnum(medal), FailCause.swigToEnum(failCause));
  }
  public static void SwigDirector_PuzzleGameCallback_showOverallMedal(PuzzleGameCallback self, int overallMedal) {
    self.showOverallMedal(Medal.swigToEnum(overallMedal));
  }
  public static void SwigDirector_PuzzleGameCallback_hideResults(PuzzleGameCallback self) {
    self.hideResults();
  }
  public static void SwigDirector_PuzzleGameCallback_onPropertiesChanged(PuzzleGameCallback self) {
    self.onPropertiesChanged();
  }
  /**
   * Module setup entry point. It is private and is called only from the static block below.
   */
  private final static native void swig_module_init();
  static {
    // The library must be loaded first, because calling swig_module_init without it throws
    // UnsatisfiedLinkError. PuzzleGameWrapper loads the same library, and System.loadLibrary
    // ignores repeat loads of the same name.
    System.loadLibrary("puzzlegame");
    swig_module_init();
  }
}
