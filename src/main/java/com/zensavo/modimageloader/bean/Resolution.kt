package com.zensavo.modimageloader.bean

import android.content.Context
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The width, in pixels, an image is requested at. [value] is what the url formatters put in the
 * url, e.g. "540" for half of a 1080 pixel wide screen.
 */
data class Resolution(val width: Int) {

    val value: String
        get() = width.toString()

    /**
     * A share of the screen's width.
     */
    enum class ResolutionType(val ratio: Float) {
        FULL(1f),
        HALF(0.5f),
        QUARTER(0.25f);

        /**
         * The resolution for this share of a screen [screenWidth] pixels wide (at least 1 pixel).
         */
        fun toResolution(screenWidth: Int): Resolution = Resolution(max(1, (screenWidth * ratio).roundToInt()))
    }

    companion object {

        /**
         * The resolution of [type] on the screen of [context].
         */
        @JvmStatic
        fun of(context: Context, type: ResolutionType): Resolution =
            type.toResolution(context.resources.displayMetrics.widthPixels)

        /**
         * The resolution that covers an image of [width] x [height] pixels: the larger side, so
         * a cropped image stays sharp.
         */
        @JvmStatic
        fun ofSize(width: Int, height: Int): Resolution = Resolution(max(1, max(width, height)))
    }
}
