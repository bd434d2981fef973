package com.zensavo.cookeat.kitchenware

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import com.zensavo.cookeat.kitchenware.adapter.recipes.model.KitchenwareDetailsRecipesAdapterItem
import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.modrecipes.api.usecase.GetTrackedUrlUseCase
import com.zensavo.modrecipes.ui.analytics.events.kitchenwaredeclaration.KitchenwareDeclarationAddAccessoryButtonEvent
import com.zensavo.modrecipes.ui.analytics.events.kitchenwaredeclaration.KitchenwareDeclarationBuyOnlineButtonEvent
import com.zensavo.modrecipes.ui.usecase.GetDisplayDomainNameUseCase
import com.zensavo.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The details of the kitchenware [kitchenwareKey] of the appliance group [applianceGroupId], that
 * fits the catalogue's appliance [applianceId]: its name and picture, the appliance it goes with,
 * whether the user has it (they can declare it), where to buy it online (the remote
 * configuration's address, opened with the user kept signed in and the app's tracking context),
 * and its 10 most popular recipes.
 *
 * @param isSelectedAccessory whether the user has it, as the screen that opened this one knew;
 * unknown (null): read from the user's kitchenware
 * @param isFromRecipeContext opened from a recipe (its page load is counted under the recipe)
 */
class KitchenwareDetailsViewModel(
    private val kitchenwareKey: String,
    private val applianceId: String,
    private val applianceGroupId: String,
    isSelectedAccessory: Boolean?,
    isFromRecipeContext: Boolean?,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val get10MostPopularRecipesFromKitchenware: Get10MostPopularRecipesFromKitchenwareUseCase,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val getKeepConnectionAndTrackUrl: GetKeepConnectionAndTrackUrlUseCase,
    private val getTrackedUrl: GetTrackedUrlUseCase,
    private val userApi: UserApi,
    private val domainService: GSDomainService,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val getSelectedKitchenware: GetSelectedKitchenwareUseCase,
    private val getDisplayDomainName: GetDisplayDomainNameUseCase,
    private val eventCollector: GSEventCollector
) : ViewModel() {

    /**
     * What the screen shows.
     *
     * @property kitchenware the kitchenware, once the catalogue gave it
     * @property applianceName the name of the appliance it goes with, once known
     * @property isOwned the user has it
     * @property buyOnlineUrl where to buy it online; null: nowhere
     * @property recipes its most popular recipes, null while they load
     */
    data class State(
        val kitchenware: Kitchenware? = null,
        val applianceName: TextResource? = null,
        val isOwned: Boolean = false,
        val buyOnlineUrl: String? = null,
        val recipes: List<KitchenwareDetailsRecipesAdapterItem.Recipe>? = null
    )

    private val disposables = CompositeDisposable()
    private val _state = MutableLiveData(
        State(isOwned = isSelectedAccessory ?: getSelectedKitchenware().any { it.key == kitchenwareKey })
    )
    private val _webPageToOpen = MutableLiveData<String?>()

    val state: LiveData<State> = _state

    /**
     * An address to open in the browser, until the screen [opened][onWebPageOpened] it.
     */
    val webPageToOpen: LiveData<String?> = _webPageToOpen

    init {
        eventCollector.collectPageLoad(
            GSPageLoadEvent(if (isFromRecipeContext == true) SECTION_RECIPE else SECTION_APPLIANCE_SELECTION, PAGE_NAME, kitchenwareKey)
        )
        loadKitchenware()
        loadApplianceName()
        loadBuyOnlineUrl()
        loadRecipes()
    }

    /**
     * The user declares having the kitchenware, for their appliance [applianceId] when they have it.
     */
    fun onAddAccessoryClicked() {
        eventCollector.collectEvent(KitchenwareDeclarationAddAccessoryButtonEvent())
        applianceSelectionApi.getUserAppliances()
            .flatMapCompletable { userAppliances ->
                applianceSelectionApi.addUserKitchenwareList(listOf(UserKitchenware().apply {
                    kitchenwareKey = this@KitchenwareDetailsViewModel.kitchenwareKey
                    applianceGroupId = this@KitchenwareDetailsViewModel.applianceGroupId
                    userApplianceId = userAppliances.firstOrNull { it.applianceId == applianceId }?.id
                }))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onComplete = { update { copy(isOwned = true) } })
            .addTo(disposables)
    }

    /**
     * Opens the kitchenware's shop page, a signed-in user kept signed in there.
     */
    fun onBuyOnlineClicked() {
        val url = _state.value?.buyOnlineUrl ?: return
        eventCollector.collectEvent(KitchenwareDeclarationBuyOnlineButtonEvent())
        val webPage = if (userApi.isUserAuthenticated()) {
            getKeepConnectionAndTrackUrl(url, false)
        } else {
            Single.fromCallable { getTrackedUrl(url) }
        }
        webPage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onSuccess = _webPageToOpen::setValue)
            .addTo(disposables)
    }

    fun onWebPageOpened() {
        _webPageToOpen.value = null
    }

    private fun loadKitchenware() {
        applianceSelectionApi.getKitchenware(applianceGroupId)
            .map { catalogue -> catalogue.filter { it.key == kitchenwareKey } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onSuccess = { found -> update { copy(kitchenware = found.firstOrNull()) } })
            .addTo(disposables)
    }

    private fun loadApplianceName() {
        applianceSelectionApi.getAppliances()
            .flatMapMaybe { catalogue ->
                catalogue.firstOrNull { it.id == applianceId }?.let { getDisplayDomainName.invoke(it.domain).toMaybe() }
                    ?: Maybe.empty()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onSuccess = { name -> update { copy(applianceName = name) } })
            .addTo(disposables)
    }

    /**
     * The remote configuration may have no address for the kitchenware, or be out of reach: then
     * the kitchenware is not sold online.
     */
    private fun loadBuyOnlineUrl() {
        remoteConfigDataSource.getKitchenwareBuyOnlineUrl(kitchenwareKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::w, onSuccess = { url -> update { copy(buyOnlineUrl = url) } })
            .addTo(disposables)
    }

    private fun loadRecipes() {
        get10MostPopularRecipesFromKitchenware(kitchenwareKey, applianceGroupId)
            .map { recipes ->
                val isMultiAppliance = getSelectedAppliance().size > 1
                recipes.map {
                    KitchenwareDetailsRecipesAdapterItem.Recipe(
                        recipeTileModel = it.RecipeModelMapper(domainService, isMultiAppliance),
                        groupFid = it.groupingId.functionalId,
                        domainKey = it.domain.key,
                        functionId = it.fid.functionalId
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    update { copy(recipes = emptyList()) }
                },
                onSuccess = { recipes -> update { copy(recipes = recipes) } }
            )
            .addTo(disposables)
    }

    private fun update(change: State.() -> State) {
        _state.value = _state.value!!.change()
    }

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        const val PAGE_NAME = "Kitchenware_Details"
        const val SECTION_RECIPE = "RECIPE"
        const val SECTION_APPLIANCE_SELECTION = "APPLIANCE_SELECTION"
    }
}
