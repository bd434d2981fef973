/*
 * Declares what the "my recipes" page and its presenter exchange. View is a set of navigation and
 * dialog commands, each carrying the ids it needs. Presenter is a set of click and show events
 * from the page's blocks, grouped by block: personalized adaptations, creations, notebooks and
 * purchases. The presenter answers each event with at most one View call. Its three purchase
 * events match PurchaseBlock's listener methods by name and arguments.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem

/**
 * Contract between the "my recipes" page of My Universe and its presenter.
 */
interface MyUniverseRecipesBlockContract {

    interface View {
        fun showNotebookBottomSheet(topRecipeId: String, variantId: String)
        fun showAddBottomSheet(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean)
        /**
         * functionalId is the creation to reopen once signed in; the page gives it back through
         * onFinishLoginAfterCreationToBeCorrectedClick.
         */
        fun goToAuthenticationScreen(functionalId: String)
        fun showPersonalizedAdaptationCreationSuccessDialog()
        /**
         * The presenter passes null here from the new notebook tile.
         */
        fun showNotebookCreationDialog(topRecipeId: String?)
        fun goToUgcCreationWebView(ugcCreationUrl: String)
        fun goToPersonalizedAdaptationsRecipesList()
        fun goToCreationsRecipesList()
        /**
         * A separate command from goToNotebookList below; the presenter uses this one for the
         * see-all tile and the other for the see-all arrow.
         */
        fun goToNotebooksList()
        fun goToSearchRecipesList()
        /**
         * isRecipeTypePersonal is true from adaptation tiles and false from published creation
         * tiles.
         */
        fun goToRecipeDetail(topRecipeId: String, variantId: String, domainKey: String, isRecipeTypePersonal: Boolean)
        fun goToRecipeEditionWebView(url: String)
        fun goToNotebookDetail(functionalId: String, title: String?, isDefaultType: Boolean)
        fun goToNotebookList()
        /**
         * packKey receives the purchase tile's packId, the transaction's asset key.
         */
        fun goToPackDetail(packKey: String)
        /**
         * Receives the same packId when the pack's domain matches none of the selected appliances.
         */
        fun goToUpdateProfile(packId: String)
        fun goToPurchaseList()
    }

    interface Presenter {
        /** The adaptation block is shown; [isNewPersonalizedAdaptationReady] when the page opened after one was made. */
        fun onPersonalizedAdaptationBlockShow(isNewPersonalizedAdaptationReady: Boolean)
        fun onFinishLoginAfterCreationToBeCorrectedClick(functionalId: String)
        fun onPersonalizedAdaptationRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String)
        fun onPersonalizedAdaptationBookmarkClick(topRecipeId: String, variantId: String)
        fun onPersonalizedAdaptationSeeAllArrowClick()
        fun onPersonalizedAdaptationSeeAllTileClick()
        fun onFindRecipeClick()
        fun onEmptyClick()
        fun onMyCreationPublishedRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String)
        fun onMyCreationBookmarkClick(topRecipeId: String, variantId: String)
        fun onAddRecipeClicked(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean)
        fun onMyCreationSeeAllArrowClick()
        fun onMyCreationSeeAllTileClick()
        fun onMyCreationToBeCorrectedTileClick(functionalId: String)
        fun onMyCreationUGCCreationCardClick()
        fun onNotebookSeeAllArrowClick()
        fun onNotebookTileClick(notebookTile: NotebookListItem.NotebookTile)
        fun onNewNoteBookTileClick()
        fun onNotebookSeeAllTileClick()
        fun onPurchaseSeeAllTileClick()
        fun onPurchaseTileClick(packId: String, domainKey: String)
        fun onPurchaseSeeAllArrowClick()
    }
}
