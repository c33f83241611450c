/*
 * Keeps one shared ExoPlayer for background audio. playOnline releases any earlier player, builds
 * a new one at low volume, sends the ended state to onCompletionCallback and errors to a toast,
 * then prepares a network URI or a raw resource named by the string. The other methods act on the
 * current player and do nothing after releasePlayer has cleared it, so playOnline must come first.
 */
package com.pelralia.home.ui.utils

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

object BgmExoPlayerManager {

    var exoPlayer: SimpleExoPlayer? = null
    private var isSeeking = false

    /**
     * Set by callers and kept across players, since releasePlayer clears only exoPlayer.
     */
    internal var onCompletionCallback: (() -> Unit)? = null


    fun playOnline(context: Context, url: String?, isRaw: Boolean = false) {
        releasePlayer()
        exoPlayer = SimpleExoPlayer.Builder(context).build().apply {
            volume = 0.1f
        }
        exoPlayer?.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // 只有当播放状态为 STATE_ENDED 时，触发回调
                if (playbackState == Player.STATE_ENDED) {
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
        // A null or empty string leaves the new player built but unprepared, so nothing plays.
        url?.takeIf { it.isNotEmpty() }?.let {
            val mediaSource = if (isRaw) {
                // getIdentifier returns 0 when no raw resource has this name, and that 0 then goes
                // into the URI.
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
            // Starts playback as soon as preparation has buffered enough.
            exoPlayer?.playWhenReady = true
        }
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    fun resume() {
        exoPlayer?.playWhenReady = true
    }

    fun stop() {
        exoPlayer?.stop()
    }

    fun releasePlayer() {
        //也在每次设定播放的时候，之前检测的都进行销毁。保证是干净的，进行操作的
        exoPlayer?.release()
        exoPlayer = null
    }

    fun seekTo(positionMs: Long) {
        isSeeking = true
        exoPlayer?.seekTo(positionMs)
        isSeeking = false
    }

    // 获取视频时长
    fun getDuration(): Long {
        // Only a missing player gives 0; a live player can still report ExoPlayer's unset-time
        // constant before the duration is known.
        return exoPlayer?.duration ?: 0
    }

    fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }
}
