/*
 * Registers the cross-app bindings with Koin, and each entry hands its construction to a
 * definition object that receives the resolving scope and the caller's parameters.
 */
package com.zensavo.cookeat.di

import org.koin.dsl.module

/**
 * Koin module for cross app dependencies.
 */
val crossAppModule = module {
    // Repository
    factory { CrossAppRepositoryDefinition.invoke(this, it) }

    // Services
    single { EncryptStringServiceDefinition.invoke(this, it) }

    // Use cases
    single { EncryptStringUseCaseDefinition.invoke(this, it) }
    single { DecryptStringUseCaseDefinition.invoke(this, it) }
    // Unlike single above, which shares one instance per Koin container, factory builds a fresh
    // instance on every request.
    factory { IsBrandedAppFromCurrentApplicationIdUseCaseDefinition.invoke(this, it) }
    factory { IsBrandedAppFromCurrentDomainKeyUseCaseDefinition.invoke(this, it) }
}
