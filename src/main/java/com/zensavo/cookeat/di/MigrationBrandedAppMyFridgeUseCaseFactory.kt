/*
 * Creates the fridge migration use case for Koin from the cross-app repository, the fridge
 * repository and the same-brand provider lookup, all resolved from the calling scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppMyFridgeUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppMyFridgeUseCaseImpl
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import com.zensavo.modrecipes.api.myfridge.MyFridgeRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MigrationBrandedAppMyFridgeUseCaseFactory : Function2<Scope, DefinitionParameters, MigrateBrandedAppMyFridgeUseCase> {
  /**
   * Only scope lookups feed the constructor, so values passed through parameters at injection time
   * have no effect.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MigrateBrandedAppMyFridgeUseCase = MigrateBrandedAppMyFridgeUseCaseImpl(
      scope.get(CrossAppRepository::class, null, null),
      scope.get(MyFridgeRepository::class, null, null),
      scope.get(GetProductContentProvidersWithSameBrandUseCase::class, null, null)
  )
}
