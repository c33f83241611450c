package com.pelralia.home.idealrecorder

/** Recorder events, all delivered on the main thread. */
interface StatusListener {
    fun onStartRecording()

    fun onRecordData(data: ShortArray, length: Int)

    /** Loudness of the last interval in dB (0 for silence). */
    fun onVoiceVolume(volume: Int)

    fun onRecordError(code: Int, errorMsg: String)

    fun onFileSaveSuccess(fileUri: String)

    fun onFileSaveFailed(error: String)

    fun onStopRecording()
}
