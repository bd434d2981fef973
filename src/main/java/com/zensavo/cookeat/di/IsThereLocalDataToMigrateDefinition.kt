package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.usecase.IsThereLocalDataToMigrateUseCase
import com.zensavo.cookeat.brandmigration.usecase.IsThereLocalDataToMigrateUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building an [IsThereLocalDataToMigrateUseCase] from the cross app repository and the
 * same-brand content providers use case.
 */
internal object IsThereLocalDataToMigrateDefinition :
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, IsThereLocalDataToMigrateUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsThereLocalDataToMigrateUseCase {
        // Each scope.get() resolves the type of its own constructor slot, so the two dependencies
        // cannot be swapped by mistake here.
        return IsThereLocalDataToMigrateUseCaseImpl(scope.get(), scope.get())
    }
}
