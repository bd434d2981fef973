package com.zensavo.cookeat.recipes.listener

import com.zensavo.cookeat.recipes.usecase.UpdateKitchenScaleDeclarationTechnicalUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Gives the recipes module the user's appliances: each one, found in the catalogue of
 * [applianceSelectionApi], becomes the [RecipesGateway.selectedAppliances] entry of its appliance
 * group and domain. The catalogue is not asked for when the user has no appliance. The weighing
 * offered while cooking follows whether they hold a kitchen scale ([updateKitchenScaleDeclaration]).
 */
class RecipesUserAppliancesChangeListener(
    private val recipesGateway: RecipesGateway,
    private val applianceSelectionApi: Lazy<ApplianceSelectionApi>,
    private val updateKitchenScaleDeclaration: Lazy<UpdateKitchenScaleDeclarationTechnicalUseCase>
) : UserAppliancesChangeListener {

    override fun onUserAppliancesChanged(userApplianceIdsObservable: Single<List<String>>) {
        userApplianceIdsObservable
            .flatMap { applianceIds ->
                if (applianceIds.isEmpty()) {
                    Single.just(emptySet())
                } else {
                    applianceSelectionApi.value.getAppliances().map { catalogue ->
                        catalogue.filter { it.id in applianceIds }
                            .map { Appliance(groupId = it.applianceGroup?.id, domain = it.domain) }
                            .toSet()
                    }
                }
            }
            .subscribeBy(onError = Timber::e, onSuccess = recipesGateway.selectedAppliances::onNext)
        updateKitchenScaleDeclaration.value.invoke().subscribeBy(onError = Timber::e)
    }
}
