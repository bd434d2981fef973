/*
 * Wires the home screen into Koin. Every definition except the view model is a factory, so each
 * request rebuilds its object and the chain of factories below it. The bottom navigation list is
 * resolved by name qualifier. Two pack repository interfaces share a simple name, and import
 * aliases tell them apart.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationInspirationEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationMyUniverseEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationMealPlanningEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationShoppingListEntry
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.inspiration.block.pack.di.inspirationPackUseCaseFactory
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationNonPremiumIllustration
import com.zensavo.cookeat.news.CktNewsGateway
import com.zensavo.cookeat.news.usecase.GetNewsArticleUseCase
import com.zensavo.cookeat.news.usecase.GetNewsArticleUseCaseImpl
import com.zensavo.cookeat.pack.api.PackRepositoryImpl
import com.zensavo.modnews.api.NewsGateway
import com.zensavo.modnews.api.NewsRepository
import com.zensavo.modnews.api.NewsRepositoryImpl
import com.zensavo.modrecipes.api.packs.PackRepository
import com.zensavo.modrecipes.api.packs.remote.PackGateway
import com.zensavo.modrecipes.api.packs.remote.PackRemoteDataSource
import com.zensavo.modrecipes.api.packs.remote.PackRemoteDataSourceImpl
import com.zensavo.modrecipes.api.recommendation.RecommendationService
import com.zensavo.modrecipes.api.recommendation.RecommendationServiceImpl
import com.zensavo.modrecipes.api.recommendation.remote.RecommendationRemoteDataSource
import com.zensavo.modrecipes.api.recommendation.remote.RecommendationRemoteDataSourceImpl
import com.zensavo.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.modrecipes.api.recommendation.suggestion.SuggestionRepositoryImpl
import com.zensavo.modrecipes.api.recommendation.suggestion.local.SuggestionLocalDataSource
import com.zensavo.modrecipes.api.recommendation.suggestion.local.SuggestionLocalDataSourceImpl
import com.zensavo.modrecipes.api.recommendation.suggestion.remote.SuggestionRemoteDataSource
import com.zensavo.modrecipes.api.recommendation.suggestion.remote.SuggestionRemoteDataSourceImpl
import com.zensavo.modrecipes.integration.gateway.PackGatewayImpl
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.zensavo.cookeat.pack.api.PackRepository as CktPackRepository
import com.zensavo.modrecipes.api.packs.PackRepositoryImpl as RecipesPackRepositoryImpl

/**
 * Qualifier of the home screen's bottom navigation entries, in the bar's order: the inspiration
 * feed, then the plan when the meal planning service is on (its screen holds the shopping lists
 * too), else the shopping lists, then the user's space (my universe).
 */
const val BOTTOM_NAVIGATION_ENTRIES = "bottomNavigationEntries"

/**
 * The home screen: its bottom navigation entries, the inspiration feed's blocks and their data
 * (packs, recommendations, news), the recommendations list and the news article.
 */
val homeModule = module {
    // As a factory, the list and its entries are rebuilt at each request. The middle entry
    // therefore follows the meal planning flag as it stands at that moment, not at start-up.
    factory<List<BottomNavigationEntry>>(named(BOTTOM_NAVIGATION_ENTRIES)) {
        listOf(
            BottomNavigationInspirationEntry(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()),
            if (get<IsMealPlanningServiceEnabledUseCase>()()) {
                BottomNavigationMealPlanningEntry(get(), get(), get())
            } else {
                BottomNavigationShoppingListEntry(get(), get())
            },
            BottomNavigationMyUniverseEntry(get())
        )
    }
    // Read from the configured brand at each request rather than fixed at start-up.
    factory<BottomNavigationIllustration> { get<AppConfigurationApi>().brand.bottomNavigationIllustration }
    factory<InspirationIllustration> {
        // A brand without its own inspiration illustration falls back to the non-premium one.
        get<AppConfigurationApi>().brand.inspirationIllustration ?: InspirationNonPremiumIllustration
    }

    // Packs
    factory<PackGateway> { PackGatewayImpl(get()) }
    factory<PackRemoteDataSource> { PackRemoteDataSourceImpl(get()) }
    // Binds the recipes module's PackRepository interface to its own implementation, aliased
    // RecipesPackRepositoryImpl. The next line binds the app's interface, aliased
    // CktPackRepository, to the app's PackRepositoryImpl. Koin keys definitions by type, so both
    // coexist.
    factory<PackRepository> { RecipesPackRepositoryImpl(get()) }
    factory<CktPackRepository> { PackRepositoryImpl(get(), get()) }
    // The definition's type is whatever inspirationPackUseCaseFactory returns. It receives the
    // scope and the request's parameters.
    factory { inspirationPackUseCaseFactory(this, it) }

    // Recommendations
    factory<SuggestionLocalDataSource> { SuggestionLocalDataSourceImpl() }
    factory<SuggestionRemoteDataSource> { SuggestionRemoteDataSourceImpl(get()) }
    factory<SuggestionRepository> { SuggestionRepositoryImpl(get(), get()) }
    factory<RecommendationRemoteDataSource> { RecommendationRemoteDataSourceImpl(get()) }
    factory<RecommendationService> { RecommendationServiceImpl(get(), get(), get()) }

    // News
    factory<NewsGateway> { CktNewsGateway(get()) }
    factory<NewsRepository> { NewsRepositoryImpl(get()) }
    factory<GetNewsArticleUseCase> { GetNewsArticleUseCaseImpl(get(), get(), get()) }
    // A view model definition, so the instance is kept by its owner across configuration changes.
    // Parameters passed at injection reach the definition through it.
    viewModel { NewsArticleViewModelDefinition(this, it) }
}
