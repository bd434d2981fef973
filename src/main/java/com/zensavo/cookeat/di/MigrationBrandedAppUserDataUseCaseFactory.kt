/*
 * Creates the user-data migration use case from the cross-app repository, the user API and the
 * same-brand provider lookup. The full local-data migration factory does not take this use case.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppUserDataUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppUserDataUseCaseImpl
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import com.zensavo.moduser.api.user.UserApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MigrationBrandedAppUserDataUseCaseFactory : Function2<Scope, DefinitionParameters, MigrateBrandedAppUserDataUseCase> {
  /**
   * Each scope.get passes a null qualifier and null parameters, so only the unqualified definition
   * for that type is used.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MigrateBrandedAppUserDataUseCase = MigrateBrandedAppUserDataUseCaseImpl(
      scope.get(CrossAppRepository::class, null, null),
      scope.get(UserApi::class, null, null),
      scope.get(GetProductContentProvidersWithSameBrandUseCase::class, null, null)
  )
}
