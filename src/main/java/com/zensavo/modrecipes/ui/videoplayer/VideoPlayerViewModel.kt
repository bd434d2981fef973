/*
 * Holds the media URI and the playback state saved between player instances.
 */
package com.zensavo.modrecipes.ui.videoplayer

import androidx.lifecycle.ViewModel

class VideoPlayerViewModel(val mediaUri: String?) : ViewModel() {
    var playbackPosition: Long = 0
    var currentWindow: Int = 0
    var playWhenReady = true
}
