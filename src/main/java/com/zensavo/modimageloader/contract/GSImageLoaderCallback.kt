package com.zensavo.modimageloader.contract

import android.graphics.drawable.Drawable

/**
 * Result of a load, always called on the main thread. A load that is cancelled or replaced by a
 * newer one on the same view calls neither member.
 */
interface GSImageLoaderCallback {

    /**
     * The image is ready: [loadedDrawable] is the decoded image (also set on the view, when the
     * load targets one).
     */
    fun onResourceReady(loadedDrawable: Drawable?)

    /**
     * The image could not be loaded: no url, network or HTTP error, or undecodable data.
     */
    fun onFailed()
}
