package com.zensavo.modchartev2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Reads the values of the charte's theme attributes.
 */
object CharteUtils {

    /**
     * The colour that [attr] holds in the context's theme; transparent without a context or when
     * the theme lacks it.
     */
    @JvmStatic
    @ColorInt
    fun getColor(context: Context?, @AttrRes attr: Int): Int {
        val value = TypedValue()
        return if (context?.theme?.resolveAttribute(attr, value, true) == true) value.data else 0
    }

    /**
     * The resource that [attr] names in the context's theme (e.g. a colour resource); 0 when the
     * theme lacks it or holds a plain value.
     */
    @JvmStatic
    @AnyRes
    fun getResourceId(context: Context?, @AttrRes attr: Int): Int {
        val value = TypedValue()
        return if (context?.theme?.resolveAttribute(attr, value, true) == true) value.resourceId else 0
    }

    /**
     * The drawable [drawableRes], tinted with the colour that [attr] holds in the context's theme;
     * a copy, so other users of the drawable keep their colour.
     */
    @JvmStatic
    fun getTintedDrawable(context: Context?, @DrawableRes drawableRes: Int, @AttrRes attr: Int): Drawable {
        val drawable = ContextCompat.getDrawable(requireNotNull(context), drawableRes)
            ?: throw IllegalArgumentException("No drawable $drawableRes")
        return DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, getColor(context, attr)) }
    }
}
