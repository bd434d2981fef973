/*
 * A rounded CardView tile showing an icon and a title from an inflated layout, with no elevation,
 * a transparent background and, on API 23+, the theme's selectable background as foreground.
 * configure sets both resources and installs an accessibility delegate that uses the title as the
 * content description and as the label of the click action.
 */
package com.zensavo.modrecipes.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modrecipes.ui.R

class DottedSquareTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.cardViewStyle) : CardView(context, attrs, defStyleAttr) {

    private val tvTitle: TextView
    private val ivIcon: ImageView

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's views become children of this card and the
        // findViewById calls below find them.
        inflater.inflate(R.layout.view_core_dotted_square_tile, this, true)

        tvTitle = findViewById(R.id.tvTitle)
        ivIcon = findViewById(R.id.ivIcon)

        // Corner radius of 8dp converted to pixels.
        radius = ImageLoaderUtils.dpToPx(8f)
        elevation = 0f
        // View.setForeground exists only from API 23 (M), so older devices get no touch feedback
        // overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            // resolveRefs is true so resourceId points at the drawable itself rather than at
            // another attribute.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        }
        // Replaces the card's default background colour with transparent.
        ContextCompat.getColorStateList(context, android.R.color.transparent)?.let { setCardBackgroundColor(it) }
    }

    fun configure(@StringRes titleResourceId: Int, @DrawableRes iconResourceId: Int) {
        tvTitle.setText(titleResourceId)
        ivIcon.setImageResource(iconResourceId)
        setAccessibility(titleResourceId)
    }

    private fun setAccessibility(@StringRes titleResourceId: Int) {
        // Each call replaces the previous delegate, so calling configure again updates the spoken
        // label.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        context.getString(titleResourceId)
                ))
                info.contentDescription = context.getString(titleResourceId)
            }
        })
    }
}
