/*
 * Turns touch angles into a level from 0 to 100 and draws it as an arc over a grey ring. Touches
 * set progress, whose setter clamps the value, redraws and notifies only on a real change. Code
 * that sets progress directly also triggers the callback. onDraw reads only progress and the view
 * size, so the arc matches the value after each invalidate.
 */
package com.zensavo.modrecipes.ui.widget.cookingwheel.cooking

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.min

/**
 * A wheel the user turns to set a level from 0 to 100 (a full turn clockwise from the top): the
 * turned part is drawn as an arc, and [onProgressChanged] hears each new level.
 */
class CookingWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var onProgressChanged: ((Int) -> Unit)? = null

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 130 becomes 100. A value equal to the current
            // one neither redraws nor notifies.
            val level = value.coerceIn(0, MAX_PROGRESS)
            if (level != field) {
                field = level
                invalidate()
                onProgressChanged?.invoke(level)
            }
        }

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = STROKE; color = Color.LTGRAY }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = STROKE; color = Color.rgb(0xE6, 0x5C, 0x00) }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring is inset by the stroke width, which keeps the whole stroke inside the view.
        val radius = min(width, height) / 2f - STROKE
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        canvas.drawOval(bounds, track)
        // Starts at the top (-90°). A level of 25 sweeps 90°, a quarter turn clockwise.
        canvas.drawArc(bounds, -90f, 360f * progress / MAX_PROGRESS, false, arc)
    }

    /**
     * The level follows the angle of the finger around the centre.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // Stops a scrolling parent from taking over the drag while the wheel turns.
            parent?.requestDisallowInterceptTouchEvent(true)
            // The arguments are given as (dx, up), so the angle is measured clockwise from the
            // top: a finger right of centre gives 90°, one left of centre gives -90°.
            val degrees = Math.toDegrees(atan2((event.x - width / 2f).toDouble(), (height / 2f - event.y).toDouble()))
            // Shifts negative angles into 0 to 360 before scaling, so -90° gives 270° and level
            // 75.
            val level = (((degrees + 360) % 360) / 360 * MAX_PROGRESS).toInt()
            // A move that jumps more than half the range crossed the top, for example from 98 to
            // 2, so the level sticks at 100 or 0 instead of wrapping.
            progress = if (event.action == MotionEvent.ACTION_MOVE && abs(level - progress) > MAX_PROGRESS / 2) {
                if (progress > MAX_PROGRESS / 2) MAX_PROGRESS else 0
            } else level
            return true
        }
        return super.onTouchEvent(event)
    }

    private companion object {
        const val MAX_PROGRESS = 100
        const val STROKE = 24f
    }
}
