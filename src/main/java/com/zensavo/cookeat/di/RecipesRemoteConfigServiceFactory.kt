/*
 * Supplies the recipes remote config service as a CktRecipesRemoteConfigService built around the
 * DcpRemoteConfigurationWrapper. The object is a function of scope and parameters, so Koin can use
 * it as a definition body.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.cookeat.recipes.uiservices.CktRecipesRemoteConfigService
import com.zensavo.modrecipes.ui.service.RecipesRemoteConfigService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [RecipesRemoteConfigService]
 */
internal object RecipesRemoteConfigServiceFactory :
    Function2<Scope, DefinitionParameters, RecipesRemoteConfigService> {

    /**
     * The wrapper is resolved from the scope on each call, so the interface is backed by this
     * concrete class. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecipesRemoteConfigService =
        CktRecipesRemoteConfigService(
            dcpRemoteConfigurationWrapper = scope.get<DcpRemoteConfigurationWrapper>()
        )
}
