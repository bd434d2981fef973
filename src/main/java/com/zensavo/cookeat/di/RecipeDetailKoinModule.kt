package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipe.detail.service.CktIngredientsBlockClickListener
import com.zensavo.cookeat.recipe.detail.service.CktIngredientsBlockWeighingListener
import com.zensavo.cookeat.recipe.detail.service.CktRecipeDetailCommentButtonListener
import com.zensavo.cookeat.recipe.detail.service.CktSbsWeighingButtonListener
import com.zensavo.cookeat.recipe.detail.service.CktShareRecipeListener
import com.zensavo.modrecipes.ui.di.RecipeDetailModule
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.IngredientsBlock
import com.zensavo.modrecipes.ui.service.RecipeDetailCommentButtonListener
import com.zensavo.modrecipes.ui.service.SbsWeighingButtonListener
import com.zensavo.modrecipes.ui.service.ShareRecipeListener
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The recipe detail: the recipes module's screen and blocks, and the app's side of it (where its
 * share, comments, weighing and ingredients actions lead, and the ingredients' weighing; blocking
 * a user is in commentsModule).
 */
val recipeDetailModule = module {
    factory<ShareRecipeListener> { CktShareRecipeListener(androidContext()) }
    factory<RecipeDetailCommentButtonListener> { CktRecipeDetailCommentButtonListener() }
    factory<SbsWeighingButtonListener> { CktSbsWeighingButtonListener() }
    factory<IngredientsBlock.OnIngredientsBlockClickListener> { CktIngredientsBlockClickListener(it.component1(), get(), get(), get()) }
    factory<IngredientsBlock.OnWeighingClickListener> { CktIngredientsBlockWeighingListener(it.component1(), get(), get()) }
    factory<IngredientsBlock.WeighingStateCallback> { CktIngredientsBlockWeighingListener(it.component1(), get(), get()) }
    RecipeDetailModule(this)
}
