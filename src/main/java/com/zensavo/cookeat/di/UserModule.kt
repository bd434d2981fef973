/*
 * Invoking this object with a Koin module adds the user-state use cases to that module. One use
 * case is a factory, so each lookup builds a new instance. The
 * PostModulesInitializationCoordinator is a lazy singleton, and every other definition is an eager
 * singleton. The eager ones resolve their collaborators by constructor type, and most of them
 * request that coordinator, so it is built together with the first of them at startup.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.crossapp.usecase.UpdateMigrationBrandedAppMyAppIdentityCardDataUseCaseImpl
import com.zensavo.cookeat.crossapp.usecase.UpdateMigrationBrandedAppMyFridgeDataUseCaseImpl
import com.zensavo.cookeat.crossapp.usecase.UpdateMigrationBrandedAppSearchRecipeHistoryDataUseCaseImpl
import com.zensavo.cookeat.crossapp.usecase.UpdateMigrationBrandedAppShoppingListDataUseCaseImpl
import com.zensavo.cookeat.crossapp.usecase.UpdateMigrationBrandedAppUserApplianceKitchenwareDataUseCaseImpl
import com.zensavo.cookeat.crossapp.usecase.UpdateMigrationBrandedAppUserDataWithUserStatusUseCaseImpl
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl
import com.zensavo.cookeat.user.usecase.UpdateUserProductWithKitchenwareUseCase
import com.zensavo.cookeat.user.usecase.withuserstatus.addonmanager.UpdateAddonManagerWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.content.UpdateContentWithUserSelectionUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.datatracking.UpdateDataTrackingWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.firebase.UpdateFirebaseWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.news.UpdateNewsWithUserSelectionUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.notebook.UpdateNotebookApiWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken.UpdatePushTokenTokenIfChangedUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken.UpdatePushTokenWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.recipes.PublishRecipesPacketWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.recipes.UpdateRecipeWithUserSelectionUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.sav.UpdateSavWithUserSelectionUseCaseImpl
import org.koin.core.module.Module

/**
 * Implementing (Module) -> Unit lets the object be called like a module-configuring lambda, for
 * example UserModule(this) inside another module's block.
 */
internal object UserModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // run makes the passed module the receiver, so the factory and single calls below register
        // their definitions on it.
        module.run {
            // Registered as a factory rather than a single, so each get() of this use case builds
            // a fresh instance and resolves its three dependencies again at that moment.
            factory { UpdateUserProductWithKitchenwareUseCase(domainService = get(), applianceApi = get(), userApplianceApi = get()) }
            // This singleton is not eager itself, but the eager singletons below request it, so it
            // is created when the first of them is built. The CoroutinesScope object is passed in
            // directly instead of being resolved through get().
            single { PostModulesInitializationCoordinator(coroutineScope = CoroutinesScope) }
            // createdAtStart makes Koin build this singleton when the application starts instead
            // of on first request. The same flag on every definition below means all of them are
            // constructed up front, which also creates their dependencies. A missing dependency
            // therefore shows up as a failure at startup.
            single(createdAtStart = true) {
                UpdateDataTrackingWithUserStatusUseCaseImpl(
                    dataTrackingApi = get(),
                    userManager = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            single(createdAtStart = true) {
                UpdateAddonManagerWithUserStatusUseCaseImpl(
                    addonApi = get(),
                    userManager = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            single(createdAtStart = true) {
                UpdateFirebaseWithUserStatusUseCaseImpl(
                    firebaseAnalyticsHelper = get(),
                    userManager = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            single(createdAtStart = true) {
                UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl(
                    batchHelper = get(),
                    userManager = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            single(createdAtStart = true) {
                UpdateNotebookApiWithUserStatusUseCaseImpl(
                    notebookApi = get(),
                    userManager = get(),
                    realmNotebookManager = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            // The usecase argument is resolved only by the constructor's parameter type, so a
            // definition of that type must be available when this singleton is built at startup.
            single(createdAtStart = true) {
                UpdatePushTokenWithUserStatusUseCaseImpl(
                    userManager = get(),
                    usecase = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            // Unlike the previous push-token definition, this one also needs a
            // sharedPreferencesManager and a sendPushTokenInfoUseCase besides the user manager and
            // the coordinator.
            single(createdAtStart = true) {
                UpdatePushTokenTokenIfChangedUseCaseImpl(
                    sharedPreferencesManager = get(),
                    userManager = get(),
                    sendPushTokenInfoUseCase = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            single(createdAtStart = true) {
                PublishRecipesPacketWithUserStatusUseCaseImpl(
                    userManager = get(),
                    publishRecipesPacketUseCase = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            // Needs both recipeCacheApi and recipeApi, so both definitions must be resolvable when
            // this eager singleton is created at startup.
            single(createdAtStart = true) {
                UpdateRecipeWithUserSelectionUseCaseImpl(
                    userManager = get(),
                    recipeCacheApi = get(),
                    recipeApi = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            single(createdAtStart = true) {
                UpdateNewsWithUserSelectionUseCaseImpl(
                    newsApi = get(),
                    countryHelper = get(),
                    userManager = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            single(createdAtStart = true) {
                UpdateSavWithUserSelectionUseCaseImpl(
                    savApi = get(),
                    countryHelper = get(),
                    userManager = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            single(createdAtStart = true) {
                UpdateContentWithUserSelectionUseCaseImpl(
                    contentApi = get(),
                    countryHelper = get(),
                    userManager = get(),
                    postModulesInitializationCoordinator = get()
                )
            }
            // The migration use cases from here on take only a coordinator parameter, whose type
            // comes from each constructor. The identity-card entry also needs a
            // crossAppRepository.
            single(createdAtStart = true) {
                UpdateMigrationBrandedAppUserDataWithUserStatusUseCaseImpl(coordinator = get())
            }
            single(createdAtStart = true) {
                UpdateMigrationBrandedAppShoppingListDataUseCaseImpl(coordinator = get())
            }
            single(createdAtStart = true) {
                UpdateMigrationBrandedAppMyFridgeDataUseCaseImpl(coordinator = get())
            }
            single(createdAtStart = true) {
                UpdateMigrationBrandedAppMyAppIdentityCardDataUseCaseImpl(coordinator = get(), crossAppRepository = get())
            }
            single(createdAtStart = true) {
                UpdateMigrationBrandedAppSearchRecipeHistoryDataUseCaseImpl(coordinator = get())
            }
            single(createdAtStart = true) {
                // As with the others, removing createdAtStart would leave this instance unbuilt
                // until something requests it.
                UpdateMigrationBrandedAppUserApplianceKitchenwareDataUseCaseImpl(coordinator = get())
            }
        }
    }
}
