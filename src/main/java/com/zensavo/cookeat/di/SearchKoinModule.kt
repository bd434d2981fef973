/*
 * Registers recipes search with Koin: the shared search API, analytics state, the filters gateway,
 * and the data chains for ingredients, foods cooking, express-search themes and the search and
 * recipe histories, plus the express search presenter. The search API reads the UGC feature flag
 * through a lambda rather than a fixed value. The history repositories are singles built over
 * local data sources that are themselves factories, so each repository keeps the one source it
 * received. The recipes UI module's own search definitions are added to this module at the end.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.gateway.CktSearchRecipesFiltersGateway
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway
import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.cookeat.usecase.CleanSearchHistoryUseCase
import com.zensavo.cookeat.usecase.CleanSearchRecipeHistoryUseCase
import com.zensavo.cookeat.usecase.GetLastFiveRecipeHistoryUseCase
import com.zensavo.cookeat.usecase.GetLastThreeSearchHistoryUseCase
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodStubDataSource
import com.zensavo.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.modrecipes.api.recipehistory.RecipeHistoryRepositoryImpl
import com.zensavo.modrecipes.api.recipehistory.local.RecipeHistoryLocalDataSource
import com.zensavo.modrecipes.api.recipehistory.local.RecipeHistoryLocalDataSourceImpl
import com.zensavo.modrecipes.api.search.analytics.SearchAnalyticsRepository
import com.zensavo.modrecipes.api.search.analytics.SearchAnalyticsRepositoryImpl
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.modrecipes.api.search.ingredients.SearchIngredientsRepositoryImpl
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepository
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepositoryImpl
import com.zensavo.modrecipes.api.searchhistory.local.SearchHistoryLocalDataSource
import com.zensavo.modrecipes.api.searchhistory.local.SearchHistoryLocalDataSourceImpl
import com.zensavo.modrecipes.ui.di.SearchModule
import com.zensavo.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.modrecipes.ui.usecase.GetAvailableFilterTypeUseCaseImpl
import com.zensavo.cookeat.search.expresssearch.ExpressSearchContract
import com.zensavo.cookeat.search.expresssearch.ExpressSearchPresenter
import com.zensavo.cookeat.usecase.GetExpressSearchThemesUseCase
import com.zensavo.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository
import com.zensavo.modrecipes.api.search.foodscooking.SearchFoodsCookingRepositoryImpl
import com.zensavo.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingGateway
import com.zensavo.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingRemoteDataSource
import com.zensavo.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingRemoteDataSourceImpl
import com.zensavo.modrecipes.api.searchexpress.remote.ExpressSearchGatway
import com.zensavo.modrecipes.api.searchexpress.remote.ExpressSearchRemoteDataSource
import com.zensavo.modrecipes.api.searchexpress.remote.ExpressSearchRemoteDataSourceImpl
import com.zensavo.modrecipes.integration.gateway.ExpressSearchGatwayImpl
import com.zensavo.modrecipes.integration.gateway.SearchFoodsCookingGatewayImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Recipes search: the shared search bodies, the search screens, the search and recipe histories,
 * the ingredients (marketing foods), the user's fridge, the food cooking guides, the express-search
 * themes and the search analytics state.
 */
val searchRecipesModule = module {
    // The lambda resolves FeatureFlagService and checks the UGC flag whenever RecipesSearchApi
    // calls it, so the single reflects the flag's value at that moment, not at construction.
    single { RecipesSearchApi(get()) { isUgcFeatureEnabled(get<FeatureFlagService>()) } }
    // A single, so every screen that resolves SearchAnalyticsRepository shares one analytics
    // state.
    single<SearchAnalyticsRepository> { SearchAnalyticsRepositoryImpl() }
    // One wrapper instance serves the whole graph.
    single { DcpRemoteConfigurationWrapper(get()) }
    // The filters gateway is bound to the app's own implementation, with two dependencies resolved
    // by type.
    factory<SearchRecipesFiltersGateway> { CktSearchRecipesFiltersGateway(get(), get()) }
    factory<GetAvailableFilterTypeUseCase> { GetAvailableFilterTypeUseCaseImpl(androidContext()) }
    // MarketingFoodRemoteDataSource is bound to MarketingFoodStubDataSource, which takes no
    // dependencies. Every consumer of the interface receives it.
    factory<MarketingFoodRemoteDataSource> { MarketingFoodStubDataSource() }
    factory<SearchIngredientsRepository> { SearchIngredientsRepositoryImpl(get()) }
    // These three factories each take one dependency resolved by type. Being factories, none of
    // them is shared between requests.
    factory<SearchFoodsCookingGateway> { SearchFoodsCookingGatewayImpl(get()) }
    factory<SearchFoodsCookingRemoteDataSource> { SearchFoodsCookingRemoteDataSourceImpl(get()) }
    factory<SearchFoodsCookingRepository> { SearchFoodsCookingRepositoryImpl(get()) }
    // The express search gateway and remote data source follow the same pattern: one dependency
    // each, resolved by type, a new instance per request.
    factory<ExpressSearchGatway> { ExpressSearchGatwayImpl(get()) }
    factory<ExpressSearchRemoteDataSource> { ExpressSearchRemoteDataSourceImpl(get()) }
    // Built by its definition object from the scope and the caller's parameters.
    factory<GetExpressSearchThemesUseCase> { GetExpressSearchThemesUseCaseDefinition(this, it) }
    // The view is the caller's first parameter; the second argument is resolved by type.
    factory<ExpressSearchContract.Presenter> { ExpressSearchPresenter(it.component1(), get()) }
    // The local data source is a factory, but the repository over it is a single. The repository
    // therefore keeps the one data source it was built with for as long as the container lives.
    factory<SearchHistoryLocalDataSource> { SearchHistoryLocalDataSourceImpl() }
    single<SearchHistoryRepository> { SearchHistoryRepositoryImpl(get()) }
    // The recipe history follows the same pattern: a factory data source wrapped by a single
    // repository.
    factory<RecipeHistoryLocalDataSource> { RecipeHistoryLocalDataSourceImpl() }
    single<RecipeHistoryRepository> { RecipeHistoryRepositoryImpl(get()) }
    // These history use cases are built by definition objects that receive the scope and the
    // caller's parameters.
    factory<GetLastThreeSearchHistoryUseCase> { GetLastThreeSearchHistoryUseCaseDefinition(this, it) }
    factory<GetLastFiveRecipeHistoryUseCase> { GetLastFiveRecipeHistoryUseCaseDefinition(this, it) }
    factory<CleanSearchHistoryUseCase> { CleanSearchHistoryUseCaseDefinition(this, it) }
    factory<CleanSearchRecipeHistoryUseCase> { CleanSearchRecipeHistoryUseCaseDefinition(this, it) }
    // Adds the recipes UI module's search definitions to this module by handing over the module's
    // receiver.
    SearchModule(this)
}
