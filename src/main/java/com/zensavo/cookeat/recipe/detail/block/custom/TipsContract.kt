package com.zensavo.cookeat.recipe.detail.block.custom

import androidx.annotation.DrawableRes
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.modrecipes.api.beans.get.RecipesStep
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

/**
 * Contract between the recipe detail tips block view and its presenter.
 */
interface TipsContract {

    interface View : RecipeDetailBlockProvider {

        /**
         *  update the visibility of the Tip view
         *
         * @param visibility : visibility of the Tip view (View.GONE, View.VISIBLE...)
         */
        fun updateVisibility(visibility: Int)

        /**
         * Set the tip content, either it's a string or an url
         *
         * @param tipsContent : tip content String or Url
         */
        fun setTipsContent(tipsContent: String)

        /**
         * Set the [android.view.View.OnClickListener] on the "Tap to add a tip" area
         *
         * @param onClickListener : onClickListener for the container of the text view that displays the tip
         */
        fun setTipsContainerClickListener(onClickListener: android.view.View.OnClickListener?)

        /**
         * Set the id of the image to display as an illustration of the block
         *
         * @param personalNoteResId : id of the image to display
         */
        fun setPersonalNoteResId(@DrawableRes personalNoteResId: Int)

        /**
         * Display the correct personal note : the user's content if it's not null / the dedicated textView if it's null
         *
         * @param annotation : content of the user's personal note
         */
        fun setUserAnnotationContent(annotation: String)

        /**
         * Returns the annotation text currently displayed. It prefills the editor when the tips
         * container is tapped.
         */
        fun getUserAnnotationContent() : String

        /**
         * selectedApplianceList is a single appliance. It is null when none matches the recipe
         * domain. The lists are empty rather than null when the recipe has none.
         */
        fun configureWarning(kitchenwares: List<RecipesKitchenware>, steps: List<RecipesStep>, selectedApplianceList: Appliance?, isUgcRecipe: Boolean)
    }

    interface Presenter : RecipeDetailBlock
}
