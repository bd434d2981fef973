/*
 * Builds a themed, long-duration snackbar that shows a fixed recipe edit error message at the top
 * of the screen. All styling happens in init: colours from theme attributes, a fade animation, a
 * custom background, and a red block icon after the text. The snackbar is then moved to the top,
 * with a margin below the action bar. The optional activity only decides whether that margin is
 * one or two action bar heights. Callers just construct the object and call show.
 */
package com.zensavo.modrecipes.ui.recipe.detail.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.partner.ui.ProfilePartnerActivity
import com.zensavo.modrecipes.ui.recipes.RecipesActivity

internal class ErrorSnackBar @JvmOverloads constructor(view: View, activity: FragmentActivity? = null) {

    private val snackbar = Snackbar.make(
        view,
        R.string.recipes_detail_meal_planning_edit_recipe_error_message_android,
        Snackbar.LENGTH_LONG
    )

    private val snackbarLayout: View = snackbar.view

    private val context: Context = view.context

    /**
     * True only for those two activity types. A null activity gives false, so the margin is a
     * single action bar height.
     */
    private val hasToDoubleActionBarSize = activity is ProfilePartnerActivity ||
            activity is RecipesActivity

    init {
        snackbar.setTextColor(CharteUtils.getColor(context, R.attr.gs_content_color_dark))
        snackbar.setBackgroundTint(CharteUtils.getColor(context, R.attr.gs_accent_color_light))
        snackbar.setActionTextColor(CharteUtils.getColor(context, R.attr.gs_accent_color_main))
        snackbar.animationMode = Snackbar.ANIMATION_MODE_FADE
        snackbarLayout.background =
            ContextCompat.getDrawable(context, R.drawable.background_recipe_add_to_notebook_detail_snackbar)
        addIconOnRight()
        setSnackBarOnTop()
    }

    fun addIconOnRight() {
        val snackTextView = snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        AppCompatResources.getDrawable(
            context,
            R.drawable.ic_block
        )?.also { blockDrawable ->
            blockDrawable.setTintMode(PorterDuff.Mode.SRC_ATOP)
            // SRC_ATOP keeps the icon's alpha shape and fills it with the red tint.
            blockDrawable.setTint(Color.RED)
            val iconSize = context.resources.getDimensionPixelSize(R.dimen.recipe_detail_snackbar_icon_size)
            // Compound drawables are drawn at the bounds they already have, so the icon must be
            // sized before it is attached.
            blockDrawable.setBounds(0, 0, iconSize, iconSize)
            // Uses the relative end slot, so the icon sits after the text and switches side in
            // right-to-left layouts.
            snackTextView.setCompoundDrawablesRelative(null, null, blockDrawable, null)
            snackTextView.compoundDrawablePadding =
                context.resources.getDimensionPixelOffset(R.dimen.recipes_space_small)
            snackTextView.setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.recipes_space_small), 0)
        }
    }

    fun setSnackBarOnTop() {
        val layoutParams = snackbarLayout.layoutParams
        val typedValue = TypedValue()
        // Snackbar.make attaches to a CoordinatorLayout or a content FrameLayout, so the params
        // are normally one of these two types. Any other type leaves the snackbar at its default
        // position.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            layoutParams.setMargins(
                0,
                if (context.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
                    TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics) *
                        (if (hasToDoubleActionBarSize) 2 else 1)
                } else 0,
                0,
                0
            )
            // Reassigning the params makes the view lay itself out again with the new gravity and
            // margin.
            snackbarLayout.layoutParams = layoutParams
        } else if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            layoutParams.setMargins(
                0,
                if (context.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
                    TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics) *
                        (if (hasToDoubleActionBarSize) 2 else 1)
                } else 0,
                0,
                0
            )
            snackbarLayout.layoutParams = layoutParams
        }
    }

    fun show() = snackbar.show()
}
