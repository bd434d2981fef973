/*
 * Drives the partner profile screen. start loads the partner and the first page of recipes through
 * RxJava, and the view requests later pages through loadRecipes. Results are observed on the main
 * thread and passed to the view, and clicks become view navigation, with analytics events for the
 * two link buttons. Every view call goes through a getter that swaps in a no-op view once the real
 * one reports it is inactive, and every subscription is added to one CompositeDisposable.
 */
package com.zensavo.modrecipes.ui.partner.ui

import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.partner.PartnerRepository
import com.zensavo.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.modrecipes.api.partner.usecase.GetPartnerRecipesUseCase
import com.zensavo.modrecipes.ui.partner.analytics.ProfilePartnerCustomEvent
import com.zensavo.modrecipes.ui.partner.analytics.ProfilePartnerPageLoad
import com.zensavo.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import com.zensavo.modrecipes.ui.partner.ui.usecase.GetPartnerIllustrationUseCase
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.widget.tile.RecipeModelMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

class ProfilePartnerPresenter(
    private val _view: ProfilePartnerContract.View,
    private val partnerId: String?,
    private val partnerRepository: PartnerRepository,
    private val domainService: GSDomainService,
    private val userInformationService: RecipesUserInformationService,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val getPartnerRecipes: GetPartnerRecipesUseCase,
    private val getPartnerIllustration: GetPartnerIllustrationUseCase,
    private val eventCollector: GSEventCollector
) : ProfilePartnerContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    /**
     * The getter is evaluated on every access, so a result that arrives after the fragment is
     * removed goes to NullView and is dropped.
     */
    private val view get() = if (_view.isActive()) _view else NullView

    override fun start() {
        // A missing id is fatal: nothing is loaded and no page-load event is collected.
        if (partnerId == null) {
            view.showError(isFatal = true)
            return
        }

        // The icon ids are set before either load starts, so they are in place when showPartner
        // arrives later on the main thread.
        view.setWebsiteIcon(getPartnerIllustration().discoverButtonResId)
        view.setCrossSellingIcon(getPartnerIllustration().crossSellingButtonResId)

        loadPartnerInfo(partnerId)
        // The recipes request starts right after the partner request, so the two results can reach
        // the view in either order.
        loadRecipes(page = 0)

        eventCollector.collectPageLoad(ProfilePartnerPageLoad)
    }

    override fun onWebSiteClick(webSiteUrl: String) {
        view.openExternalLink(webSiteUrl)
        eventCollector.collectEvent(ProfilePartnerCustomEvent.ButtonTouchedInside.PartnerProfileLink.toCustomEvent())
    }

    override fun onCrossSellingCallToActionClick(url: String) {
        view.openExternalLink(url)
        eventCollector.collectEvent(ProfilePartnerCustomEvent.ButtonTouchedInside.PartnerProfileCrossSellingLink.toCustomEvent())
    }

    override fun onRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) {
        view.goToRecipeDetail(topRecipeId, variantId, recipeDomainKey)
    }

    override fun onBookmarkClick(topRecipeId: String, variantId: String) {
        view.showNotebookBottomSheet(topRecipeId, variantId)
    }

    override fun onAddClicked(topRecipeId: String, variantId: String) {
        view.showAddBottomSheet(topRecipeId, variantId)
    }

    override fun loadRecipes(page: Int) {
        // Without an id there is nothing to load; start has already reported the fatal error in
        // that case.
        partnerId ?: return

        // The page's list is flattened, each recipe is mapped to an adapter item, and the items
        // are gathered back with toList, so an empty page gives an empty list that the view treats
        // as no recipes. Results are observed on the main thread, and a failure is logged and
        // shown as no recipes rather than as an error dialog.
        getPartnerRecipes(partnerId, page)
            .flatMapObservable { it.toObservable() }
            .map {
                // The multi-appliance flag is recomputed for each recipe: it is true when more
                // than one appliance is selected, so 2 gives true and 1 gives false. The tile ids
                // come from groupingId and fid.
                ProfilePartnerRecipesAdapterItem(
                    recipe = it.RecipeModelMapper(
                        domainService,
                        getSelectedApplianceUseCase().size > 1
                    ),
                    topRecipeId = it.groupingId.functionalId,
                    variantId = it.fid.functionalId,
                    domainKey = it.domain.key
                )
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showNoRecipe()
                },
                onSuccess = { view.showRecipes(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * This is public but outside the contract, and start calls it after the id check. Any error is
     * treated as fatal, so the view's dialog finishes the activity.
     */
    fun loadPartnerInfo(partnerId: String) {
        partnerRepository.getPartner(partnerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = true)
                },
                onSuccess = { view.showPartner(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * This is the no-op view returned by the view getter: each method ignores its call, and
     * isActive reports false.
     */
    private object NullView : ProfilePartnerContract.View {
        override fun showError(isFatal: Boolean) = Unit
        override fun showPartner(partner: Partner) = Unit
        override fun showRecipes(recipesList: List<ProfilePartnerRecipesAdapterItem>) = Unit
        override fun setWebsiteIcon(websiteIconDrawableResId: Int) = Unit
        override fun setCrossSellingIcon(crossSellingDrawableResId: Int) = Unit
        override fun goToRecipeDetail(topRecipeId: String, variantId: String, recipeDomainKey: String) = Unit
        override fun openExternalLink(url: String) = Unit
        override fun showAddBottomSheet(topRecipeId: String, variantId: String) = Unit
        override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) = Unit
        override fun isActive() = false
        override fun showNoRecipe() = Unit
    }
}
