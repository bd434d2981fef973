/*
 * Supplies Koin with the history migration use case. It wires the cross-app repository, the recipe
 * and search history repositories, and the same-brand provider lookup into its implementation.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppHistoryUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppHistoryUseCaseImpl
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import com.zensavo.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MigrationBrandedAppHistoryUseCaseFactory : Function2<Scope, DefinitionParameters, MigrateBrandedAppHistoryUseCase> {
  /**
   * Lookups run left to right. If any type has no definition, Koin throws and no instance is
   * created. The DefinitionParameters argument is never read.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MigrateBrandedAppHistoryUseCase = MigrateBrandedAppHistoryUseCaseImpl(
      scope.get(CrossAppRepository::class, null, null),
      scope.get(RecipeHistoryRepository::class, null, null),
      scope.get(SearchHistoryRepository::class, null, null),
      scope.get(GetProductContentProvidersWithSameBrandUseCase::class, null, null)
  )
}
