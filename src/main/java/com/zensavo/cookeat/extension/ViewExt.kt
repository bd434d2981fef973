package com.zensavo.cookeat.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * The view drawn into a bitmap of its size; null while it has no size yet.
 */
fun View.toBitmap(): Bitmap? {
    if (width <= 0 || height <= 0) return null
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
}
