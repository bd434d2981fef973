package com.zensavo.modcore.ui

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * A text to show: a plain string, or a string resource read when it is shown.
 */
sealed class TextResource {

    abstract fun toString(resources: Resources): String

    private class FromString(val text: String) : TextResource() {
        override fun toString(resources: Resources): String = text
    }

    private class FromResourceId(@StringRes val resourceId: Int) : TextResource() {
        override fun toString(resources: Resources): String = resources.getString(resourceId)
    }

    companion object {
        @JvmStatic
        fun fromString(text: String): TextResource = FromString(text)

        @JvmStatic
        fun fromResourceId(@StringRes resourceId: Int): TextResource = FromResourceId(resourceId)

        /**
         * The text [value], or [defaultValue] when there is none (null or blank).
         */
        @JvmStatic
        fun parseStringValue(value: String?, defaultValue: TextResource): TextResource =
            if (value.isNullOrBlank()) defaultValue else FromString(value)
    }
}
