/*
 * Plays one video whose address is read from the "EXTRA_MEDIA_URI" query parameter of the
 * launching intent's data URI and handed to VideoPlayerViewModel through Koin parameters. The
 * ExoPlayer instance is created in onStart and released in onStop on API 24 and above, and in
 * onResume and onPause below that. Before each release the play-when-ready flag, position and
 * window index are copied into the view model, so the next player created resumes from the same
 * point. The view model is resolved lazily, so the intent is first read when a player is first
 * created.
 */
package com.zensavo.modrecipes.ui.videoplayer

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class VideoPlayerActivity : BaseActivity() {
    private var player: SimpleExoPlayer? = null
    private lateinit var playerView: PlayerView

    /**
     * Runs only when Koin builds the view model; with no intent data the view model gets a null
     * URI, and initializePlayer then logs an error instead of playing.
     */
    private val parameters: () -> DefinitionParameters = {
        val videoUri = intent?.data?.let { uri ->
            UriQueryParameterHelper.getStringQueryParameter(uri, "EXTRA_MEDIA_URI", "")
        }
        parametersOf(videoUri)
    }

    private val videoPlayerViewModel by lazy { getViewModel<VideoPlayerViewModel>(parameters = parameters) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        playerView = findViewById(R.id.video_view)
    }

    public override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            initializePlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        // On API 24+ the player normally already exists from onStart, so the null check only
        // recreates it when onStart could not.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer()
        }
    }

    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    private fun initializePlayer() {
        videoPlayerViewModel.mediaUri?.let { uri ->
            player = SimpleExoPlayer.Builder(this).build().apply {
                val mediaItem = MediaItem.fromUri(uri)
                setMediaItem(mediaItem)
                playWhenReady = videoPlayerViewModel.playWhenReady
                // Starts from the saved window and position, which are 0 and 0 on first launch, or
                // the values stored by the last releasePlayer.
                seekTo(videoPlayerViewModel.currentWindow, videoPlayerViewModel.playbackPosition)
                prepare()
            }
            playerView.player = player
        } ?: Timber.e("Can't play media, the URI is null!")
    }

    private fun releasePlayer() {
        player?.run {
            // State is read before release() because the released player is discarded and its
            // position would be lost.
            videoPlayerViewModel.playWhenReady = playWhenReady
            videoPlayerViewModel.playbackPosition = currentPosition
            videoPlayerViewModel.currentWindow = currentWindowIndex
            release()
        }
        // Clearing the reference lets the onResume null check detect that a new player is needed.
        player = null
    }
}
