/*
 * Defines the two sides of the partner profile screen. The presenter receives clicks and load
 * requests, and the view receives data to show and navigation to perform. Clicks travel from the
 * view to the presenter and back, so the presenter decides whether a tap opens a link, a detail
 * page or a bottom sheet. start loads the partner and page 0, and loadRecipes fetches later pages.
 */
package com.zensavo.modrecipes.ui.partner.ui

import androidx.annotation.DrawableRes
import com.zensavo.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem

interface ProfilePartnerContract {
    interface View {
        /**
         * isFatal defaults to false; the fragment finishes its activity from the dialog callback
         * only for fatal errors.
         */
        fun showError(isFatal: Boolean = false)
        fun showPartner(partner: Partner)
        fun showRecipes(recipesList: List<ProfilePartnerRecipesAdapterItem>)
        fun setWebsiteIcon(@DrawableRes websiteIconDrawableResId: Int)
        fun setCrossSellingIcon(@DrawableRes crossSellingDrawableResId: Int)
        fun goToRecipeDetail(topRecipeId: String, variantId: String, recipeDomainKey: String)
        fun openExternalLink(url: String)
        fun showAddBottomSheet(topRecipeId: String, variantId: String)
        fun showNotebookBottomSheet(topRecipeId: String, variantId: String)
        /**
         * The presenter checks this before every view call and drops calls while it returns false.
         */
        fun isActive(): Boolean
        fun showNoRecipe()
    }

    interface Presenter {
        fun onWebSiteClick(webSiteUrl: String)
        fun onCrossSellingCallToActionClick(url: String)
        fun onRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String)
        fun onBookmarkClick(topRecipeId: String, variantId: String)
        fun onAddClicked(topRecipeId: String, variantId: String)
        fun loadRecipes(page: Int)
        fun start()
    }
}
