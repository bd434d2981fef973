/*
 * Provides the shopping-list migration use case, built from the cross-app repository, the shopping
 * list repository and the same-brand provider lookup, each resolved by type with no qualifier.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppShoppingListsUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppShoppingListsUseCaseImpl
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MigrationBrandedAppShoppingListsUseCaseFactory : Function2<Scope, DefinitionParameters, MigrateBrandedAppShoppingListsUseCase> {
  /**
   * The three positional arguments must follow the Impl constructor's order. The factory object
   * keeps no state between calls, so each invoke depends only on the scope it is given.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MigrateBrandedAppShoppingListsUseCase = MigrateBrandedAppShoppingListsUseCaseImpl(
      scope.get(CrossAppRepository::class, null, null),
      scope.get(ShoppingListRepository::class, null, null),
      scope.get(GetProductContentProvidersWithSameBrandUseCase::class, null, null)
  )
}
