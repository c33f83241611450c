/*
 * Plays one media item at a time through a shared ExoPlayer and reports its progress. playOnline
 * releases the old player and its timer, builds a new player, prepares a network URI or a named
 * raw resource, and starts a timer whose ticks pass position and duration to
 * onProgressUpdateCallback on the main thread. Reaching the end, stop and releasePlayer all cancel
 * the timer, and the ended state also fires onCompletionCallback. Both callbacks live in this
 * object and outlast each player, so they can be set before or after playOnline.
 */
package com.pelralia.home.ui.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.Timer
import kotlin.concurrent.timerTask

object ExoPlayerManager {
    internal var exoPlayer: SimpleExoPlayer? = null
    private var isSeeking = false
    private var progressTimer: Timer? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    internal var onCompletionCallback: (() -> Unit)? = null
    internal var onProgressUpdateCallback: ((Long, Long) -> Unit)? = null


    fun setCompletionCallback(callback: () -> Unit) {
        onCompletionCallback = callback
    }

    fun setProgressUpdateCallback(callback: (Long, Long) -> Unit) {
        onProgressUpdateCallback = callback
    }

    fun playOnline(context: Context, url: String?, isRaw: Boolean = false) {
        releasePlayer()
        exoPlayer = SimpleExoPlayer.Builder(context).build()
        exoPlayer?.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // 播放结束时停止进度更新并触发回调
                if (playbackState == Player.STATE_ENDED) {
                    stopProgressTimer()
                    onCompletionCallback?.invoke()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                Toast.makeText(context, "播放出错：${error.message}", Toast.LENGTH_SHORT).show()
            }
        })
        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "shiqu"))
        // With a null or empty string nothing is prepared and no timer starts.
        url?.takeIf { it.isNotEmpty() }?.let {
            val mediaSource = if (isRaw) {
                // getIdentifier returns 0 for an unknown name, and that 0 goes into the URI.
                val rawResourceId = context.resources.getIdentifier(
                    url,
                    "raw",
                    context.packageName
                )
                val rawResourceUri =
                    Uri.parse("rawresource:///$rawResourceId")
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(rawResourceUri)
            } else {
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(url))
            }
            exoPlayer?.prepare(mediaSource)
            exoPlayer?.playWhenReady = true
            // releasePlayer at the top already cancelled any earlier timer, so only this one runs.
            startProgressTimer()
        }
    }

    /**
     * Only the completion callback is cleared; the progress callback stays set.
     */
    fun removeCompletionCallback() {
        onCompletionCallback = null
    }

    /**
     * Pausing leaves the timer running, so ticks keep reporting the same position.
     */
    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    fun resume() {
        exoPlayer?.playWhenReady = true
    }

    fun stop() {
        exoPlayer?.stop()
        stopProgressTimer()
    }

    fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
        stopProgressTimer()
    }

    fun seekTo(positionMs: Long) {
        isSeeking = true
        exoPlayer?.seekTo(positionMs)
        isSeeking = false
    }

    // 获取视频时长
    fun getDuration(): Long {
        // Only a missing player gives 0; a live player may report ExoPlayer's unset-time constant
        // before the duration is known.
        return exoPlayer?.duration ?: 0
    }

    fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }

    private fun startProgressTimer() {
        // The Timer only paces the ticks, at once and then every 60 ms; each tick runs on the main
        // thread, where the player and the views live, and finds no player once it is released.
        progressTimer = Timer()
        progressTimer?.scheduleAtFixedRate(timerTask {
            // 定时回调当前播放进度与总时长
            mainHandler.post {
                exoPlayer?.let { player ->
                    onProgressUpdateCallback?.invoke(player.currentPosition, player.duration)
                }
            }
        }, 0, 60)
    }

    private fun stopProgressTimer() {
        progressTimer?.cancel()
        progressTimer = null
    }

    /**
     * Applies to the current player only; playOnline builds a fresh player at normal speed, so the
     * speed must be set again after it.
     */
    fun setPlaybackSpeed(speed: Float) {
        exoPlayer?.setPlaybackParameters(PlaybackParameters(speed))
    }
}
