package com.zensavo.modimageloader.bean

import android.widget.ImageView

/**
 * How a loaded image is fitted into its view.
 */
enum class Fit(val scaleType: ImageView.ScaleType) {
    /** The image covers the whole view, keeping its ratio; the overflow is cropped. */
    FILL(ImageView.ScaleType.CENTER_CROP),

    /** The whole image is shown inside the view, keeping its ratio. */
    FIT(ImageView.ScaleType.FIT_CENTER)
}
