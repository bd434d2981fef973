/*
 * Defines two Koin modules. The shopping list module keeps the local store, the remote recipe
 * source and the repository as singles, so every shopping list screen shares one repository. Its
 * presenters are factories that take the view and, where needed, a list id as positional
 * parameters. The meal planning module binds the service-enabled check, a single repository, the
 * recipe planning service and the calendar view model, all resolved by type.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.repository.MealPlanningRepositoryImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.MealPlanningShoppingListCalendarViewModel
import com.zensavo.cookeat.mealplanning.usecase.IsMealPlanningServiceEnabledUseCaseImpl
import com.zensavo.cookeat.mealplanning.usecase.PlanRecipeServiceImpl
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepositoryImpl
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.ShoppingListLocalDataSource
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.ShoppingListLocalDataSourceImpl
import com.zensavo.cookeat.shoppinglist.repository.datasource.remote.ShoppingListRecipeRemoteDataSource
import com.zensavo.cookeat.shoppinglist.repository.datasource.remote.ShoppingListRecipeRemoteDataSourceImpl
import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.ShoppingListDetailIngredientsContract
import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.ShoppingListDetailIngredientsPresenter
import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.ShoppingListDetailRecipesContract
import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.ShoppingListDetailRecipesPresenter
import com.zensavo.cookeat.shoppinglist.ui.information.ShoppingListDetailManualIngredientsInformationContract
import com.zensavo.cookeat.shoppinglist.ui.information.ShoppingListDetailManualIngredientsInformationPresenter
import com.zensavo.cookeat.shoppinglist.ui.master.ShoppingListMasterContract
import com.zensavo.cookeat.shoppinglist.ui.master.ShoppingListMasterPresenter
import com.zensavo.cookeat.shoppinglist.ui.usecase.GetShoppingListIllustrationUseCase
import com.zensavo.cookeat.shoppinglist.ui.usecase.GetShoppingListIllustrationUseCaseImpl
import com.zensavo.cookeat.shoppinglist.usecase.GetAllShoppingListRelayUseCase
import com.zensavo.cookeat.shoppinglist.usecase.GetAllShoppingListRelayUseCaseImpl
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.di.signedInUserToken
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The shopping lists: their store, the recipes' ingredients from the content platform, and the
 * presenters of the list and detail screens.
 */
val shoppingListModule = module {
    // The local store, the remote source and the repository are singles, so every shopping list
    // screen reads and writes through one repository instance.
    single<ShoppingListLocalDataSource> { ShoppingListLocalDataSourceImpl() }
    // Built once, with the token provider that signedInUserToken() returns when it is first
    // resolved.
    single<ShoppingListRecipeRemoteDataSource> { ShoppingListRecipeRemoteDataSourceImpl(get(), signedInUserToken()) }
    single<ShoppingListRepository> { ShoppingListRepositoryImpl(get(), get()) }
    factory<GetAllShoppingListRelayUseCase> { GetAllShoppingListRelayUseCaseImpl(get()) }
    factory<GetShoppingListIllustrationUseCase> { GetShoppingListIllustrationUseCaseImpl(get()) }
    // Parameters are destructured by position: the view first, then the selected list id, which
    // may be null. isTablet is evaluated once, when the presenter is built, so the presenter keeps
    // the layout choice made at creation.
    factory<ShoppingListMasterContract.Presenter> { (view: ShoppingListMasterContract.View, selectedShoppingListId: String?) ->
        ShoppingListMasterPresenter(view, selectedShoppingListId, get(), get(), get(), get(), get(), androidContext().isTablet())
    }
    // Here the list id is a non-null String, so callers must always pass one after the view.
    factory<ShoppingListDetailRecipesContract.Presenter> { (view: ShoppingListDetailRecipesContract.View, shoppingListId: String) ->
        ShoppingListDetailRecipesPresenter(view, shoppingListId, get(), get())
    }
    // Receives the application's Resources directly from the Android context, alongside two
    // dependencies resolved by type.
    factory<ShoppingListDetailIngredientsContract.Presenter> { (view: ShoppingListDetailIngredientsContract.View, shoppingListId: String) ->
        ShoppingListDetailIngredientsPresenter(view, shoppingListId, get(), androidContext().resources, get())
    }
    // Only the view is passed by the caller; the presenter's two other arguments are resolved by
    // type.
    factory<ShoppingListDetailManualIngredientsInformationContract.Presenter> { (view: ShoppingListDetailManualIngredientsInformationContract.View) ->
        ShoppingListDetailManualIngredientsInformationPresenter(view, get(), get())
    }
}

/**
 * The meal plan: whether the service is on, the plan on the content platform, planning a recipe,
 * and the calendar of the meal-plan shopping list.
 */
val mealPlanningModule = module {
    // The enabled check takes one dependency, resolved anew on each request since it is a factory.
    factory<IsMealPlanningServiceEnabledUseCase> { IsMealPlanningServiceEnabledUseCaseImpl(get()) }
    // A single, so every part of the meal plan works through one repository, built with two
    // dependencies resolved by type.
    single<MealPlanningRepository> { MealPlanningRepositoryImpl(get(), get()) }
    factory<PlanRecipeService> { PlanRecipeServiceImpl(get()) }
    // Registered with factory, not viewModel, so each resolution builds a new instance that no
    // ViewModelStore keeps.
    factory { MealPlanningShoppingListCalendarViewModel(get(), get()) }
}
