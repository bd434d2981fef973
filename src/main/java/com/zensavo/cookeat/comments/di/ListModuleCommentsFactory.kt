/*
 * Builds the comments list view model for Koin, reading the recipe id from the first injection
 * parameter and resolving the eight other dependencies from the scope.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.ui.list.CommentsViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers must pass the recipe id first when injecting, because component1 reads position one.
 */
internal val ListModuleCommentsFactory: Function2<Scope, DefinitionParameters, CommentsViewModel> = { scope: Scope, definitionParameters: DefinitionParameters ->
    CommentsViewModel(
        recipeId = definitionParameters.component1(),
        getCommentListUseCase = scope.get(),
        isInSearchUseCase = scope.get(),
        getCurrentQueryIdUseCase = scope.get(),
        getRecipeSearchPositionUseCase = scope.get(),
        gsEventCollector = scope.get(),
        userApi = scope.get(),
        blockUGCUserUseCase = scope.get(),
        getActionMealPlanningIllustrationUseCase = scope.get(),
    )
}
