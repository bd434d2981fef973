/*
 * Turns each page event into view commands, mostly one to one and without state.
 * creationDialogShown is the only state; it lets the adaptation success dialog appear at most once
 * per presenter. A creation to be corrected needs a round trip when the user is signed out. The
 * page goes to authentication and later calls onFinishLoginAfterCreationToBeCorrectedClick, which
 * opens the edition. The creation and edition URLs both come from getUgcFeature.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import com.zensavo.cookeat.ugc.GetUgcFeatureUseCase
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService

/**
 * The "my recipes" page's clicks: each opens the screen it names. A creation to be corrected opens
 * its edition page of the recipe creation site, after the user signs in again when needed; a new
 * recipe is shared there too. A bought pack opens its recipes when it is for one of the user's
 * appliances, else asks the user to update their profile.
 */
class MyUniverseRecipesBlockPresenter(
    private val view: MyUniverseRecipesBlockContract.View,
    private val userInformationService: RecipesUserInformationService,
    private val getUgcFeature: GetUgcFeatureUseCase,
    private val getSelectedAppliance: GetSelectedApplianceUseCase
) : MyUniverseRecipesBlockContract.Presenter {

    /**
     * Set once and never reset, so later shows with a new adaptation ready bring no dialog for the
     * rest of this presenter's life.
     */
    private var creationDialogShown = false

    override fun onPersonalizedAdaptationBlockShow(isNewPersonalizedAdaptationReady: Boolean) {
        if (isNewPersonalizedAdaptationReady && !creationDialogShown) {
            creationDialogShown = true
            view.showPersonalizedAdaptationCreationSuccessDialog()
        }
    }

    /**
     * Comes after sign-in, so it skips the authentication check that
     * onMyCreationToBeCorrectedTileClick makes.
     */
    override fun onFinishLoginAfterCreationToBeCorrectedClick(functionalId: String) = openEdition(functionalId)

    override fun onPersonalizedAdaptationRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) =
        view.goToRecipeDetail(topRecipeId, variantId, recipeDomainKey, true)

    override fun onPersonalizedAdaptationBookmarkClick(topRecipeId: String, variantId: String) = view.showNotebookBottomSheet(topRecipeId, variantId)
    override fun onPersonalizedAdaptationSeeAllArrowClick() = view.goToPersonalizedAdaptationsRecipesList()
    override fun onPersonalizedAdaptationSeeAllTileClick() = view.goToPersonalizedAdaptationsRecipesList()
    override fun onFindRecipeClick() = view.goToSearchRecipesList()
    override fun onEmptyClick() = view.goToSearchRecipesList()

    override fun onMyCreationPublishedRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) =
        view.goToRecipeDetail(topRecipeId, variantId, recipeDomainKey, false)

    override fun onMyCreationBookmarkClick(topRecipeId: String, variantId: String) = view.showNotebookBottomSheet(topRecipeId, variantId)
    override fun onAddRecipeClicked(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean) =
        view.showAddBottomSheet(topRecipeId, variantId, isPersonalizedAdaptation)
    override fun onMyCreationSeeAllArrowClick() = view.goToCreationsRecipesList()
    override fun onMyCreationSeeAllTileClick() = view.goToCreationsRecipesList()

    override fun onMyCreationToBeCorrectedTileClick(functionalId: String) {
        if (userInformationService.isUserAuthenticated()) openEdition(functionalId) else view.goToAuthenticationScreen(functionalId)
    }

    override fun onMyCreationUGCCreationCardClick() {
        // A null feature or null createRecipeUrl makes this click do nothing.
        getUgcFeature()?.createRecipeUrl?.let { view.goToUgcCreationWebView(it) }
    }

    override fun onNotebookSeeAllArrowClick() = view.goToNotebookList()
    override fun onNotebookTileClick(notebookTile: NotebookListItem.NotebookTile) =
        view.goToNotebookDetail(notebookTile.functionalId, notebookTile.title, notebookTile.isDefaultType)
    override fun onNewNoteBookTileClick() = view.showNotebookCreationDialog(null)
    /**
     * Unlike the see-all arrow, the see-all tile calls goToNotebooksList.
     */
    override fun onNotebookSeeAllTileClick() = view.goToNotebooksList()

    override fun onPurchaseSeeAllTileClick() = view.goToPurchaseList()
    override fun onPurchaseSeeAllArrowClick() = view.goToPurchaseList()

    override fun onPurchaseTileClick(packId: String, domainKey: String) {
        // The selected appliances are read on each click. For example, with appliances in domains
        // A and B, a pack in domain B opens its detail. A pack in domain C, or any pack with no
        // appliances selected, opens the profile update with the same packId.
        if (getSelectedAppliance().any { it.domain == domainKey }) view.goToPackDetail(packId) else view.goToUpdateProfile(packId)
    }

    /** The recipe creation site's page editing the creation [functionalId]. */
    private fun openEdition(functionalId: String) {
        // appendQueryParameter keeps any existing query and encodes the id. For example, a URL u
        // with no query and functionalId 42 gives u?recipeId=42. With no feature or URL nothing
        // opens.
        getUgcFeature()?.createRecipeUrl?.let { url ->
            view.goToRecipeEditionWebView(android.net.Uri.parse(url).buildUpon().appendQueryParameter("recipeId", functionalId).build().toString())
        }
    }
}
