package com.zensavo.cookeat.di

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.appliance.CktApplianceSelectionApi
import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.comments.api.CommentRepositoryImpl
import com.zensavo.cookeat.comments.di.UseCaseModuleBlockUgcUserFactory
import com.zensavo.cookeat.mealplanning.usecase.IsMealPlanningServiceEnabledUseCaseImpl
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.recipe.detail.service.CktIngredientsBlockClickListener
import com.zensavo.cookeat.recipe.detail.service.CktRecipeDetailCommentButtonListener
import com.zensavo.cookeat.recipe.detail.service.CktSbsWeighingButtonListener
import com.zensavo.cookeat.recipe.detail.service.CktShareRecipeListener
import com.zensavo.cookeat.recipes.usecase.GetCookeatTextUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetDisplayDomainNameUseCaseImpl
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.modrecipes.api.recommendation.suggestion.SuggestionRepositoryImpl
import com.zensavo.modrecipes.api.recommendation.suggestion.local.SuggestionLocalDataSource
import com.zensavo.modrecipes.api.recommendation.suggestion.local.SuggestionLocalDataSourceImpl
import com.zensavo.modrecipes.api.recommendation.suggestion.remote.SuggestionRemoteDataSource
import com.zensavo.modrecipes.api.recommendation.suggestion.remote.SuggestionRemoteDataSourceImpl
import com.zensavo.modrecipes.ui.di.RecipeDetailModule
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.IngredientsBlock
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modrecipes.ui.service.RecipeDetailCommentButtonListener
import com.zensavo.modrecipes.ui.service.SbsWeighingButtonListener
import com.zensavo.modrecipes.ui.service.ShareRecipeListener
import com.zensavo.modrecipes.ui.ugc.usecase.BlockUGCUserUseCase
import com.zensavo.modrecipes.ui.usecase.GetCookeatTextUseCase
import com.zensavo.modrecipes.ui.usecase.GetDisplayDomainNameUseCase
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The recipe detail: the recipes module's screen and blocks, and the app's side of it (its
 * illustrations and texts, where its share, comments, weighing and ingredients actions lead, the
 * name of a recipe's domain, blocking a user of the community).
 */
val recipeDetailModule = module {
    factory<GetRecipeDetailIllustrationUseCase> { GetRecipeDetailIllustrationUseCaseFactory(this, it) }
    factory<GetSelectedKitchenwareUseCase> { GetSelectedKitchenwareUseCaseFactory(this, it) }
    factory<GetCookeatTextUseCase> { GetCookeatTextUseCaseImpl(androidContext()) }
    factory<ApplianceSelectionApi> { CktApplianceSelectionApi(get()) }
    factory<GetDisplayDomainNameUseCase> { GetDisplayDomainNameUseCaseImpl(get(), get()) }
    factory<ShareRecipeListener> { CktShareRecipeListener(androidContext()) }
    factory<RecipeDetailCommentButtonListener> { CktRecipeDetailCommentButtonListener() }
    factory<SbsWeighingButtonListener> { CktSbsWeighingButtonListener() }
    factory<IngredientsBlock.OnIngredientsBlockClickListener> { CktIngredientsBlockClickListener(it.component1(), get()) }
    factory<IsMealPlanningServiceEnabledUseCase> { IsMealPlanningServiceEnabledUseCaseImpl(get()) }
    // blocking a user of the community, from the recipe's report sheet
    factory<CommentRepository> { CommentRepositoryImpl(get(), get()) }
    factory<SuggestionLocalDataSource> { SuggestionLocalDataSourceImpl() }
    factory<SuggestionRemoteDataSource> { SuggestionRemoteDataSourceImpl(get()) }
    factory<SuggestionRepository> { SuggestionRepositoryImpl(get(), get()) }
    factory<BlockUGCUserUseCase>(definition = UseCaseModuleBlockUgcUserFactory)
    // Until [shopping]'s planning of a recipe: the plan button opens the meal planning.
    factory<PlanRecipeService> { MealPlanningRoute }
    RecipeDetailModule(this)
}

/**
 * Opens the meal planning screen.
 */
private object MealPlanningRoute : PlanRecipeService {
    override fun showAddMeal(parentActivity: AppCompatActivity, recipeVariantId: String, isPersonalizedAdaptation: Boolean) {
        NavigationManager.getInstance().goTo(parentActivity, CookeatNavigationDictionary.MealPlanningPath.TAG)
    }

    override fun showModifyMeal(
        parentActivity: AppCompatActivity,
        mealPlanningId: String,
        recipeVariantId: String,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        NavigationManager.getInstance().goTo(parentActivity, CookeatNavigationDictionary.MealPlanningPath.TAG)
    }
}
