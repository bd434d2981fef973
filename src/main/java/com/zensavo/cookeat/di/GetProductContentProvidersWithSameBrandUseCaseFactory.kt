/*
 * Builds a GetProductContentProvidersWithSameBrandUseCaseImpl for Koin by pulling its three
 * collaborators from the resolving scope. The migration factories in this package resolve the
 * resulting interface as their shared brand lookup.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCaseImpl
import com.zensavo.modcore.service.core.locale.GSLocaleService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object GetProductContentProvidersWithSameBrandUseCaseFactory : Function2<Scope, DefinitionParameters, GetProductContentProvidersWithSameBrandUseCase> {
  /**
   * The parameters argument is ignored and each call constructs a new instance. If a definition is
   * missing, scope.get throws before the constructor runs.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetProductContentProvidersWithSameBrandUseCase = GetProductContentProvidersWithSameBrandUseCaseImpl(
      scope.get(CrossAppRepository::class, null, null),
      scope.get(AppConfigurationApi::class, null, null),
      scope.get(GSLocaleService::class, null, null)
  )
}
