/*
 * Extension functions that style an Activity's window and system bars, capture its content as JPEG
 * bytes, read the display size, show toasts and play an opening transition. getScreenshotByteArray
 * produces the bytes that startBrandedAutoScrollingImagesAnimation later reads from an intent
 * extra and slides away, using screenDimension for the travel distance.
 */
package com.zensavo.cookeat.extension

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.StringRes
import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import java.io.ByteArrayOutputStream

/**
 * Unlike makeSystemBarsTransparent, this also adds SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION, so
 * content is laid out behind the navigation bar as well as the status bar.
 */
fun Activity.makeFullScreen() {
	window.run {
		// statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
		// translucent status flag cleared.
		clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		statusBarColor = Color.TRANSPARENT
		navigationBarColor = Color.TRANSPARENT
		// The bar is transparent, so the icon colour is chosen against the main background colour
		// drawn beneath it.
		this@makeFullScreen.setStatusBarTextColor(
			CharteUtils.getColor(this@makeFullScreen, R.attr.gs_background_color_main),
		)
	}
}

fun Activity.makeSystemBarsTransparent() {
	window.run {
		clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		statusBarColor = Color.TRANSPARENT
		navigationBarColor = Color.TRANSPARENT
		this@makeSystemBarsTransparent.setStatusBarTextColor(
			CharteUtils.getColor(this@makeSystemBarsTransparent, R.attr.gs_background_color_main),
		)
	}
}

/**
 * Gets the current activity content view in a byte array
 *
 * @return ByteArray containing the current view screenshot
 */
fun Activity.getScreenshotByteArray(): ByteArray {
	window.decorView.findViewById<View>(android.R.id.content).let {
		val screenshotBitmap = it.toBitmap()
		val byteArrayOutputStream = ByteArrayOutputStream()
		// JPEG at quality 50; if toBitmap yields null nothing is written and an empty array is
		// returned.
		screenshotBitmap?.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)

		return byteArrayOutputStream.toByteArray()
	}
}

fun Activity.screenDimension(): Point {
	val size = Point()
	windowManager.defaultDisplay.getSize(size)
	return size
}

fun Activity.toast(@StringRes textResource: Int) {
	Toast.makeText(this, textResource, Toast.LENGTH_SHORT).show()
}

fun Activity.toast(text: CharSequence) {
	Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Activity.longToast(@StringRes textResource: Int) {
	Toast.makeText(this, textResource, Toast.LENGTH_LONG).show()
}

fun Activity.longToast(text: CharSequence) {
	Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/**
 * Opens this screen over the picture of the previous one when the intent carries it under
 * [screenshotExtraKey] (a JPEG, see [getScreenshotByteArray]): the picture scrolls up out of the
 * screen, uncovering this one. Without a picture, the screen shows at once.
 */
fun Activity.startBrandedAutoScrollingImagesAnimation(screenshotExtraKey: String) {
	// A missing extra, or bytes that don't decode (an empty array included), leaves the screen
	// shown as is.
	val screenshot = intent.getByteArrayExtra(screenshotExtraKey) ?: return
	val bitmap = BitmapFactory.decodeByteArray(screenshot, 0, screenshot.size) ?: return
	val content = findViewById<ViewGroup>(android.R.id.content)
	val previousScreen = ImageView(this).apply {
		setImageBitmap(bitmap)
		scaleType = ImageView.ScaleType.FIT_XY
	}
	// Added last, so it draws above the real content until removed.
	content.addView(previousScreen, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
	// Moving up by the full display height, e.g. -1920 px on a 1920 px tall display, takes the
	// picture wholly off screen; the end action then removes it.
	previousScreen.animate()
		.translationY(-screenDimension().y.toFloat())
		.setDuration(AUTO_SCROLLING_DURATION_MS)
		.withEndAction { content.removeView(previousScreen) }
}

private const val AUTO_SCROLLING_DURATION_MS = 600L
