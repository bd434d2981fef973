/*
 * A toggle-style filter chip that shows a label and an icon, both tinted according to whether the
 * filter is selected. The widget inflates its own layout and caches the three child views once.
 * Callers configure it through setProductNameAndIcon, which stores the tag, label and icon. Every
 * later change to isFilterSelected repaints through populateView, which reads those stored fields.
 * populateView can therefore run at any time, but the icon is only meaningful after
 * setProductNameAndIcon has supplied it.
 */
package com.zensavo.modrecipes.ui.widget.product

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.R

class ProductFilterWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val ivProductIcon: ImageView
    private val tvProductName: TextView
    private val clRootView: ConstraintLayout
    private var filterName: String = ""
    /**
     * Stays -1 until setProductNameAndIcon supplies a drawable resource, and populateView tints
     * whatever id is stored here.
     */
    private var iconResId: Int = -1

    /**
     * The custom setter repaints on every assignment, even when the value does not change, so
     * toggling selection needs no separate refresh call.
     */
    var isFilterSelected: Boolean = false
        set(isFilterSelected) {
            field = isFilterSelected
            populateView()
        }

    init {
        // Inflating with this as the root attaches the layout's children to this widget, so the
        // findViewById lookups below search those children.
        val rootView = inflate(context, R.layout.widget_product_filter, this)

        ivProductIcon = rootView.findViewById(R.id.iv_product_filter_image)
        tvProductName = rootView.findViewById(R.id.tv_product_filter_name)
        clRootView = rootView.findViewById(R.id.cl_product_filter_root)
    }

    fun setProductNameAndIcon(
        tag: String,
        filterName: String,
        @DrawableRes iconResId: Int,
        isFilterSelected: Boolean
    ) {
        // Stored on the View's own tag property, where code holding the widget can read it back.
        this.tag = tag
        this.filterName = filterName
        this.iconResId = iconResId
        this.isFilterSelected = isFilterSelected
        populateView()
    }

    private fun populateView() {
        tvProductName.text = filterName
        // Both branches use the same gs_filter_toggle_button_background drawable and differ only
        // in the tint attribute. Selected uses gs_accent_color_main and unselected uses
        // gs_filter_toggle_button_text_color, applied alike to the background, text and icon.
        if (isFilterSelected) {
            background = CharteUtils.getTintedDrawable(
                context, CharteUtils.getResourceId(
                    context,
                    R.attr.gs_filter_toggle_button_background
                ), R.attr.gs_accent_color_main
            )

            // The attribute goes through CharteUtils.getResourceId and the returned id is handed
            // to ContextCompat.getColorStateList, so that id has to name a color resource.
            tvProductName.setTextColor(
                ContextCompat.getColorStateList(
                    context, CharteUtils.getResourceId(
                        context,
                        R.attr.gs_accent_color_main
                    )
                )
            )
            ivProductIcon.setImageDrawable(
                CharteUtils.getTintedDrawable(
                    context, iconResId,
                    R.attr.gs_accent_color_main
                )
            )
        } else {
            background = CharteUtils.getTintedDrawable(
                context, CharteUtils.getResourceId(
                    context,
                    R.attr.gs_filter_toggle_button_background
                ), R.attr.gs_filter_toggle_button_text_color
            )
            tvProductName.setTextColor(
                ContextCompat.getColorStateList(
                    context, CharteUtils.getResourceId(
                        context,
                        R.attr.gs_filter_toggle_button_text_color
                    )
                )
            )
            ivProductIcon.setImageDrawable(
                CharteUtils.getTintedDrawable(
                    context, iconResId,
                    R.attr.gs_filter_toggle_button_text_color
                )
            )
        }
        // Requests a redraw after the background and child drawables have been swapped.
        invalidate()
    }


}
