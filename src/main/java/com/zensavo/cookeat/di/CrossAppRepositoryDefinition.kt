/*
 * Builds the cross-app repository for Koin. It is shaped as a function of scope and parameters so
 * it can be called inside a definition block.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.crossapp.repository.CrossAppRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building the [CrossAppRepository] over the application's content resolver.
 */
internal object CrossAppRepositoryDefinition : Function2<Scope, DefinitionParameters, CrossAppRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CrossAppRepository {
        // The parameters are ignored; the two other arguments are resolved by type from the scope.
        return CrossAppRepositoryImpl(scope.androidContext().contentResolver, scope.get(), scope.get())
    }
}
