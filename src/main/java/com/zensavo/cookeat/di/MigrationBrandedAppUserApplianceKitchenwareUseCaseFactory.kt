/*
 * Builds the appliance and kitchenware migration use case from the cross-app repository, the
 * appliance selection API and the same-brand provider lookup, each resolved from the Koin scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppUserApplianceKitchenwareUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppUserApplianceKitchenwareUseCaseImpl
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MigrationBrandedAppUserApplianceKitchenwareUseCaseFactory : Function2<Scope, DefinitionParameters, MigrateBrandedAppUserApplianceKitchenwareUseCase> {
  /**
   * A new Impl is constructed on every invoke. Whether Koin calls this once or repeatedly depends
   * on how the definition is registered.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MigrateBrandedAppUserApplianceKitchenwareUseCase = MigrateBrandedAppUserApplianceKitchenwareUseCaseImpl(
      scope.get(CrossAppRepository::class, null, null),
      scope.get(ApplianceSelectionApi::class, null, null),
      scope.get(GetProductContentProvidersWithSameBrandUseCase::class, null, null)
  )
}
