/*
 * Registers the partner-recipes feature with Koin: partnerModule binds the use case, local source,
 * gateway and repository, and one of the two small modules supplies the remote source, either stub
 * or real. Every binding is a factory, so each lookup builds a new object.
 */
package com.zensavo.modrecipes.integration.di

import com.zensavo.modrecipes.api.partner.PartnerRepository
import com.zensavo.modrecipes.api.partner.PartnerRepositoryImpl
import com.zensavo.modrecipes.api.partner.local.PartnerLocalDataSource
import com.zensavo.modrecipes.api.partner.local.PartnerLocalDataSourceImpl
import com.zensavo.modrecipes.api.partner.remote.PartnerRemoteDataSource
import com.zensavo.modrecipes.api.partner.remote.PartnerRemoteDataSourceImpl
import com.zensavo.modrecipes.api.partner.remote.PartnerStubDataSource
import com.zensavo.modrecipes.api.partner.remote.gateway.PartnerGateway
import com.zensavo.modrecipes.api.partner.usecase.GetPartnerRecipesUseCase
import com.zensavo.modrecipes.api.partner.usecase.GetPartnerRecipesUseCaseImpl
import com.zensavo.modrecipes.integration.gateway.PartnerGatewayImpl
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import org.koin.dsl.module

/**
 * Binds the same type as partnerDataSourceModule, so whichever of the two is loaded with
 * partnerModule decides the remote source.
 */
val partnerStubDataSourceModule = module {
    factory<PartnerRemoteDataSource> { PartnerStubDataSource() }
}

val partnerDataSourceModule = module {
    factory<PartnerRemoteDataSource> { PartnerRemoteDataSourceImpl(get()) }
}

val partnerModule = module {
    factory<GetPartnerRecipesUseCase> {
        // Each get() is resolved by parameter type, so all five types need bindings.
        GetPartnerRecipesUseCaseImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<PartnerLocalDataSource> { PartnerLocalDataSourceImpl() }

    factory<PartnerGateway> { PartnerGatewayImpl(get()) }

    factory<PartnerRepository> {
        // Each repository gets its own new cache object, built under a fixed name.
        PartnerRepositoryImpl(
            get(),
            get(),
            RealmCacheSystem("MODRecipes_ProfilePartner")
        )
    }
}
