/*
 * Plays one YouTube video full screen. The video id comes from the VIDEO_ID intent extra, and
 * playback starts once the player reports ready. A missing id or a player error is reported
 * through CrashlyticsWrapper with the active sport. The view is tied to the activity lifecycle and
 * released in onDestroy.
 */
package com.taltanix.bw.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.taltanix.bw.R
import com.taltanix.bw.wrapper.SportWrapper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

class YoutubeActivity : AppCompatActivity() {
    private var youTubePlayerView: YouTubePlayerView? = null
    private var videoId: String? = ""

    companion object {
        const val VIDEO_ID_KEY = "VIDEO_ID"
        const val TAG = "YoutubeActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initExtra()
        // This must run before initPlayer, which looks up the player view in the layout set here.
        initViews()
        initPlayer()
    }

    private fun initExtra() {
        // getStringExtra returns null when the extra is absent, which replaces the empty default;
        // the ready callback checks for that null.
        videoId = intent.getStringExtra(VIDEO_ID_KEY)
        LogUtils.log(TAG, SportWrapper.getActiveSport().name, "videoId", videoId)
    }

    private fun initViews() {
        setContentView(R.layout.activity_youtube)
        setFullscreen()
    }

    private fun initPlayer() {
        youTubePlayerView = findViewById(R.id.youtube_player)
        youTubePlayerView?.let {
            it.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    if (videoId != null) {
                        // Playback starts from 0 seconds.
                        youTubePlayer.loadVideo(videoId!!, 0f)
                    } else {
                        CrashlyticsWrapper.trackIssue(SportWrapper.getActiveSport(), "YoutubeVideo", videoId, "videoId==null")
                    }
                }

                override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                    super.onError(youTubePlayer, error)
                    CrashlyticsWrapper.trackIssue(SportWrapper.getActiveSport(), "YoutubeVideo", videoId, error.name)
                }
            })
        }
        // Registering the view as a lifecycle observer lets the player library follow the
        // activity's lifecycle events.
        lifecycle.addObserver(youTubePlayerView!!)
    }

    private fun setFullscreen() {
        // From API 30 the window may draw behind the system bars; older versions hide the status
        // bar with FLAG_FULLSCREEN instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        youTubePlayerView?.release()
    }
}
