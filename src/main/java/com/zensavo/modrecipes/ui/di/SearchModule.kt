/*
 * Registers the search screens' objects in a Koin module, each of them as a factory. Each time one
 * is requested, its lambda runs again, so every request returns a new instance, and nothing stored
 * in one instance is seen by later requests. Most lambdas pass their scope and parameters on to a
 * definition object, which builds the object from caller values and scope lookups. A few
 * presenters and use cases are built inline.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.foodcooking.detail.FoodCookingContract
import com.zensavo.modrecipes.ui.foodcooking.detail.FoodCookingPresenter
import com.zensavo.modrecipes.ui.foodcooking.list.FoodCookingListContract
import com.zensavo.modrecipes.ui.foodcooking.list.FoodCookingListPresenter
import com.zensavo.modrecipes.ui.marketingfood.MarketingFoodSelectionContract
import com.zensavo.modrecipes.ui.myfridge.recipeslist.MyFridgeRecipesListContract
import com.zensavo.modrecipes.ui.myfridge.summary.MyFridgeSummaryContract
import com.zensavo.modrecipes.ui.myfridge.summary.MyFridgeSummaryPresenter
import com.zensavo.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import com.zensavo.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCaseImpl
import com.zensavo.modrecipes.ui.search.recipes.SearchRecipesContract
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.SearchRecipesFiltersContract
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.KitchenwareSelectionFilterContract
import com.zensavo.modrecipes.ui.usecase.GetApplianceGroupsFiltersUseCase
import com.zensavo.modrecipes.ui.usecase.GetApplianceGroupsFiltersUseCaseImpl
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCaseImpl
import com.zensavo.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.modrecipes.ui.usecase.SetIsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.GenerateNewQueryIdUseCase
import org.koin.core.module.Module

/**
 * The recipes module's search screens: their presenters (search, filters and their kitchenware, my fridge, food cooking
 * guides and their pages), the search and its analytics state, and the routing of a recipe tile.
 */
@Suppress("FunctionNaming")
internal object SearchModule : (Module) -> Unit {
    /**
     * This function runs on the module it is given and only adds definitions to it.
     */
    override fun invoke(module: Module) {
        // The factory calls below use the given module as their receiver.
        with(module) {
            // Inside each lambda, this is the resolving Scope and it is the caller's
            // DefinitionParameters. Both are handed unchanged to the definition object.
            factory<SearchRecipesContract.Presenter> { SearchRecipesPresenterDefinition(this, it) }
            factory<SearchRecipesFiltersContract.Presenter> { SearchRecipesFiltersPresenterDefinition(this, it) }
            factory<KitchenwareSelectionFilterContract.Presenter> { KitchenwareSelectionFilterPresenterDefinition(this, it) }
            // Its one dependency is resolved by type from the scope when the use case is
            // requested.
            factory<GetApplianceGroupsFiltersUseCase> { GetApplianceGroupsFiltersUseCaseImpl(get()) }
            factory<MyFridgeRecipesListContract.Presenter> { MyFridgeRecipesListPresenterDefinition(this, it) }
            factory<MarketingFoodSelectionContract.Presenter> { MarketingFoodSelectionPresenterDefinition(this, it) }
            // The caller's first parameter becomes the first argument, and the other three are
            // resolved from the scope. The food cooking list presenter on the next line is built
            // the same way.
            factory<MyFridgeSummaryContract.Presenter> { MyFridgeSummaryPresenter(it.component1(), get(), get(), get()) }
            factory<FoodCookingListContract.Presenter> { FoodCookingListPresenter(it.component1(), get(), get(), get()) }
            // This presenter needs two caller parameters, used in order, ahead of two scope
            // lookups.
            factory<FoodCookingContract.Presenter> { FoodCookingPresenter(it.component1(), it.component2(), get(), get()) }
            factory<SearchRecipeUseCase> { SearchRecipeUseCaseDefinition(this, it) }
            factory<GetRecipeResultCountUseCase> { GetRecipeResultCountUseCaseDefinition(this, it) }
            factory<GenerateNewQueryIdUseCase> { GenerateNewQueryIdUseCaseDefinition(this, it) }
            factory<GetCurrentQueryIdUseCase> { GetCurrentQueryIdUseCaseImpl(get()) }
            factory<IsInSearchUseCase> { IsInSearchUseCaseDefinition(this, it) }
            factory<SetIsInSearchUseCase> { SetIsInSearchUseCaseDefinition(this, it) }
            factory<GetRecipeSearchPositionUseCase> { GetRecipeSearchPositionUseCaseDefinition(this, it) }
            factory<SetRecipeSearchPositionUseCase> { SetRecipeSearchPositionUseCaseDefinition(this, it) }
            // This use case is built with no constructor arguments, so it needs nothing from the
            // scope or the caller.
            factory<NavigateFromRecipeClickUseCase> { NavigateFromRecipeClickUseCaseImpl() }
        }
    }
}
