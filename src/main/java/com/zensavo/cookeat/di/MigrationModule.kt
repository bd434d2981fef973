/*
 * Registers the branded app migration with Koin: the use cases that decide whether to show the
 * suggested popup and record its date, the migration use cases for each kind of local data, the
 * two popup view models, and the fridge repository. Use cases are factories, so each request
 * builds a fresh instance. The fridge repository is one instance shared by every consumer. The
 * view models get their arguments by type from the same graph, so each of those types must be
 * bound in a loaded module.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationViewModel
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationViewModel
import com.zensavo.cookeat.brandmigration.usecase.SaveSuggestedBrandedAppMigrationDateUseCase
import com.zensavo.cookeat.brandmigration.usecase.SaveSuggestedBrandedAppMigrationDateUseCaseImpl
import com.zensavo.cookeat.brandmigration.usecase.ShouldDisplaySuggestedBrandedAppMigrationUseCase
import com.zensavo.cookeat.brandmigration.usecase.ShouldDisplaySuggestedBrandedAppMigrationUseCaseImpl
import com.zensavo.modrecipes.api.myfridge.MyFridgeRepository
import com.zensavo.modrecipes.api.myfridge.MyFridgeRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The branded app migration: its popups, the import of a sibling app's data, and the local data
 * (shopping lists, histories, fridge) it reads and writes.
 */
val migrationModule = module {
    // Both constructor arguments are resolved by type. Binding to the interface lets consumers ask
    // for the use case without naming its implementation.
    factory<ShouldDisplaySuggestedBrandedAppMigrationUseCase> { ShouldDisplaySuggestedBrandedAppMigrationUseCaseImpl(get(), get()) }
    factory<SaveSuggestedBrandedAppMigrationDateUseCase> { SaveSuggestedBrandedAppMigrationDateUseCaseImpl(get()) }
    // Each of these definition objects is called with the current scope and the caller's
    // parameters. Whatever they resolve comes from the same graph, and the type registered is the
    // one each object returns.
    factory { UpdateHasLocalDataMigrationAlreadyBeenDoneDefinition(this, it) }
    factory { IsThereLocalDataToMigrateDefinition(this, it) }
    factory { ShouldShowAccountChoiceUseCaseDefinition(this, it) }
    factory { GetProductContentProvidersWithSameBrandUseCaseFactory(this, it) }
    factory { MigrationBrandedAppShoppingListsUseCaseFactory(this, it) }
    factory { MigrationBrandedAppMyFridgeUseCaseFactory(this, it) }
    factory { MigrationBrandedAppHistoryUseCaseFactory(this, it) }
    factory { MigrationBrandedAppUserDataUseCaseFactory(this, it) }
    factory { MigrationBrandedAppUserApplianceKitchenwareUseCaseFactory(this, it) }
    factory { MigrationBrandedAppFullLocalDataUseCaseFactory(this, it) }
    // Registered with viewModel, so the instance is kept by its owner's ViewModelStore instead of
    // being rebuilt on each request.
    viewModel { ForcedBrandedAppMigrationViewModel(get(), get(), get()) }
    viewModel { SuggestedBrandedAppMigrationViewModel(get(), get(), get(), get()) }

    // A single, so the migration and every other consumer of the repository work on the same
    // instance.
    single<MyFridgeRepository> { MyFridgeRepositoryImpl() }
}
