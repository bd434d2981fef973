/*
 * A card tile that invites the user to create their own recipe. At construction it inflates
 * card_view_ugc, fills the card with the theme accent color and sets an illustration taken from a
 * Koin-injected use case. It then attaches an accessibility delegate that labels the click action.
 * After each layout pass the tile also writes a fixed bottom margin into its own layout params.
 */
package com.zensavo.modrecipes.ui.widget.tile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Use this custom CardView to display the UGC recipe creation tile
 */
class RecipeCreationUgcTile @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = R.attr.cardViewStyle) : CardView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Koin's inject delegate resolves the use case lazily, on first access inside initView during
     * construction.
     */
    private  val getSearchRecipesIllustration : GetSearchRecipesIllustrationUseCase by inject()

    init {
        initView()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        //Adding margin at the bottom of the card
        val margin =
                resources.getDimension(R.dimen.recipes_list_card_margin).toInt()
        // The cast requires the parent to supply MarginLayoutParams; any other layout params type
        // throws a ClassCastException here.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = margin
        setLayoutParams(layoutParams)
    }

    private fun initView() {
        inflate(context, R.layout.card_view_ugc, this)

        // If no color state list is returned, the let block is skipped and the card keeps its
        // default background.
        ContextCompat.getColorStateList(context, CharteUtils.getResourceId(context, R.attr.gs_accent_color_main))?.let { setCardBackgroundColor(it) }
        val illustration = findViewById<ImageView>(R.id.iv_item_recipes_recipe_image)
        // The use case is invoked like a function, and its createRecipeResId field names the
        // drawable shown.
        illustration.setImageResource(getSearchRecipesIllustration().createRecipeResId)

        setAccessibility()
    }

    private fun setAccessibility() {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val hint: CharSequence = resources.getText(R.string.recipes_search_go_to_detail_accessibility_hint)
                // The action reuses the standard ACTION_CLICK id, so screen readers announce the
                // hint as the label of the existing click instead of offering a new action.
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.id, hint))
            }
        })
    }
}
