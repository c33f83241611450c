/*
 * A process-wide recorder: callers configure the singleton, then start opens an AudioRecord on the
 * calling thread and passes it to a new thread running loop. The loop writes the samples, totals
 * them for the volume and time limits, and reports every event to the main thread through post.
 * The volatile recording flag is the shared switch: stop clears it, the loop checks it on each
 * read and clears it at the time limit, and the finally block clears it and releases the
 * AudioRecord. Config and file path are captured when start runs, while wav, the volume interval
 * and the max time are read live by the loop.
 */
package com.pelralia.home.idealrecorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.log10

/**
 * Records 16-bit PCM with AudioRecord on a worker thread into the file set by setRecordFilePath,
 * with a WAV header when setWavFormat(true). Volume is reported every volume interval and
 * recording stops by itself after the max record time; both are measured in recorded audio time.
 */
class IdealRecorder private constructor() {
    /** source: MediaRecorder.AudioSource; channels and format: AudioFormat constants. */
    class RecordConfig(val audioSource: Int, val sampleRate: Int, val channelConfig: Int, val audioFormat: Int)

    /**
     * Holds the application context, so the singleton does not keep an activity alive.
     */
    private var context: Context? = null
    /**
     * Default capture is the microphone at 16 kHz, mono, 16-bit PCM.
     */
    private var config = RecordConfig(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    private var filePath = ""
    private var wav = false
    private var maxRecordTime = 60_000L
    private var volumeInterval = 200L
    private var listener: StatusListener? = null
    private val main = Handler(Looper.getMainLooper())

    /**
     * Written by stop on the caller's thread and by the loop thread, so volatile makes each side
     * see the other's change.
     */
    @Volatile
    private var recording = false

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun setRecordFilePath(path: String) {
        filePath = path
    }

    fun setWavFormat(wav: Boolean) {
        this.wav = wav
    }

    fun setRecordConfig(config: RecordConfig?): IdealRecorder {
        if (config != null) this.config = config
        return this
    }

    fun setMaxRecordTime(time: Long): IdealRecorder {
        maxRecordTime = time
        return this
    }

    fun setVolumeInterval(interval: Long): IdealRecorder {
        volumeInterval = interval
        return this
    }

    fun setStatusListener(listener: StatusListener?) {
        this.listener = listener
    }

    /** Returns false (with onRecordError) when it is already recording or the mic cannot open. */
    fun start(): Boolean {
        if (recording) return false
        val ctx = context
        // A missing context counts as missing permission; start returns false at once, and error
        // code 1 reaches the listener later on the main thread.
        if (ctx == null || ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            post { onRecordError(1, "no RECORD_AUDIO permission") }
            return false
        }
        val c = config
        // getMinBufferSize can return a negative error code, and maxOf then falls back to 2048
        // bytes; for example, a minimum of 1280 gives a buffer of 2048 bytes, which the loop reads
        // as 1024 shorts.
        val bufferSize = AudioRecord.getMinBufferSize(c.sampleRate, c.channelConfig, c.audioFormat)
        val record = try {
            AudioRecord(c.audioSource, c.sampleRate, c.channelConfig, c.audioFormat, maxOf(bufferSize, 2048))
        } catch (e: Exception) {
            null
        }
        // A throwing constructor and an uninitialised AudioRecord both end here; the object, if
        // any, is released so the microphone is not held.
        if (record == null || record.state != AudioRecord.STATE_INITIALIZED) {
            record?.release()
            post { onRecordError(2, "AudioRecord could not be initialised") }
            return false
        }
        // Set before the thread starts, so the loop enters its read loop and a second start call
        // returns false.
        recording = true
        val path = filePath
        // Byte size divided by 2 gives the number of 16-bit samples per read.
        Thread { loop(record, c, path, maxOf(bufferSize, 2048) / 2) }.start()
        return true
    }

    fun stop() {
        recording = false
    }

    private fun loop(record: AudioRecord, c: RecordConfig, path: String, bufferShorts: Int) {
        // Only CHANNEL_IN_STEREO counts as two channels. With the defaults, samplesPerMs is 16000
        // × 1 / 1000 = 16.0, and stereo at 44100 Hz gives 88.2.
        val channels = if (c.channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        val samplesPerMs = c.sampleRate * channels / 1000.0
        val buffer = ShortArray(bufferShorts)
        val bytes = ByteBuffer.allocate(bufferShorts * 2).order(ByteOrder.LITTLE_ENDIAN)
        // Counts shorts across all channels, which is why the limits below multiply by
        // samplesPerMs, a figure that includes channels.
        var total = 0L // samples written
        var volumeSamples = 0L
        var volumeSum = 0.0
        try {
            File(path).parentFile?.mkdirs()
            RandomAccessFile(path, "rw").use { out ->
                out.setLength(0)
                // Reserves the 44 header bytes so the header can be written over them once the
                // data size is known.
                if (wav) out.write(ByteArray(44))
                record.startRecording()
                post { onStartRecording() }
                while (recording) {
                    val n = record.read(buffer, 0, buffer.size)
                    if (n < 0) {
                        post { onRecordError(3, "AudioRecord read error $n") }
                        break
                    }
                    if (n == 0) continue
                    bytes.clear()
                    // The short view shares the byte buffer's content and little-endian order, so
                    // the n shorts become n × 2 bytes in WAV byte order.
                    bytes.asShortBuffer().put(buffer, 0, n)
                    out.write(bytes.array(), 0, n * 2)
                    total += n
                    // Copied because the next read refills buffer before the main thread handles
                    // the posted event.
                    val data = buffer.copyOf(n)
                    post { onRecordData(data, n) }
                    for (i in 0 until n) volumeSum += data[i].toDouble() * data[i]
                    volumeSamples += n
                    // Volume is the mean square of the samples in dB. With the defaults, 200 × 16
                    // = 3200 samples, so with 1024-short reads it is reported after every fourth
                    // read (4096 samples); a mean of 1,000,000 gives 60, and a mean below 1 gives
                    // 0, which avoids log10 of zero.
                    if (volumeSamples >= volumeInterval * samplesPerMs) {
                        val mean = volumeSum / volumeSamples
                        val volume = if (mean < 1) 0 else (10 * log10(mean)).toInt()
                        post { onVoiceVolume(volume) }
                        volumeSamples = 0
                        volumeSum = 0.0
                    }
                    // 60,000 × 16 = 960,000 samples, or 60 seconds at 16 kHz mono; the last read
                    // can overshoot by up to one buffer.
                    if (total >= maxRecordTime * samplesPerMs) recording = false
                }
                record.stop()
                // After a read error, the loop still reaches this point, so onRecordError is
                // followed by a header, onStopRecording and onFileSaveSuccess.
                if (wav) {
                    out.seek(0)
                    out.write(wavHeader(total * 2, c.sampleRate, channels))
                }
            }
            // Posted after use has closed the file, so the file is complete when the listener
            // hears of it.
            post {
                onStopRecording()
                onFileSaveSuccess(path)
            }
        } catch (e: Exception) {
            // On an exception, only onFileSaveFailed is posted, with no onStopRecording.
            post { onFileSaveFailed(e.message ?: e.toString()) }
        } finally {
            // Runs on every exit, so start can be called again and the microphone is released.
            recording = false
            record.release()
        }
    }

    /**
     * A standard 44-byte PCM WAV header: the RIFF size is 36 plus the data size, the fmt chunk is
     * 16 bytes with format 1, and there are 16 bits per sample. At 16 kHz mono, the byte rate is
     * 32000 and the block align is 2; the sizes are cast to Int.
     */
    private fun wavHeader(dataBytes: Long, sampleRate: Int, channels: Int): ByteArray =
        ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt((36 + dataBytes).toInt()).put("WAVE".toByteArray())
            put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
            put("data".toByteArray()).putInt(dataBytes.toInt())
        }.array()

    /**
     * The listener is read when the main thread runs the event, so setting or clearing it affects
     * events already queued.
     */
    private fun post(event: StatusListener.() -> Unit) {
        main.post { listener?.event() }
    }

    companion object {
        /**
         * Created on first use; Kotlin's default lazy is synchronized, so concurrent first calls
         * get the same instance.
         */
        private val sInstance by lazy { IdealRecorder() }

        fun getInstance(): IdealRecorder = sInstance
    }
}
