/*
 * Assembles the full local-data migration from four per-area migration use cases, each fetched
 * from the Koin scope by type. The shopping-list, fridge, history and appliance factories in this
 * package produce those same interfaces, so this definition depends on all four being registered.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppFullLocalDataUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppFullLocalDataUseCaseImpl
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppHistoryUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppMyFridgeUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppShoppingListsUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppUserApplianceKitchenwareUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MigrationBrandedAppFullLocalDataUseCaseFactory : Function2<Scope, DefinitionParameters, MigrateBrandedAppFullLocalDataUseCase> {
  /**
   * Arguments bind by position to the Impl constructor, so their order must match it. The
   * user-data migration is not one of them.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MigrateBrandedAppFullLocalDataUseCase = MigrateBrandedAppFullLocalDataUseCaseImpl(
      scope.get(MigrateBrandedAppShoppingListsUseCase::class, null, null),
      scope.get(MigrateBrandedAppMyFridgeUseCase::class, null, null),
      scope.get(MigrateBrandedAppHistoryUseCase::class, null, null),
      scope.get(MigrateBrandedAppUserApplianceKitchenwareUseCase::class, null, null)
  )
}
