package com.zensavo.cookeat.di

import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource
import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationLocalDataSource
import com.zensavo.modrecipes.api.RecipesApi
import org.koin.dsl.module

/**
 * Cooking step by step: the recipes module's settings (the weighing with a kitchen scale) and
 * the declaration of the user's scale.
 */
val cookingModule = module {
    single { RecipesApi().apply { initialize() } }
    single<ScaleDeclarationDataSource> { ScaleDeclarationLocalDataSource() }
}
