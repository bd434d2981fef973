/*
 * Supplies Koin with the use case that updates the migration-done state, built around one
 * dependency from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.usecase.UpdateHasLocalDataMigrationAlreadyBeenDoneUseCase
import com.zensavo.cookeat.brandmigration.usecase.UpdateHasLocalDataMigrationAlreadyBeenDoneUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building an [UpdateHasLocalDataMigrationAlreadyBeenDoneUseCase] from the branded app migration repository.
 */
internal object UpdateHasLocalDataMigrationAlreadyBeenDoneDefinition : Function2<Scope, DefinitionParameters, UpdateHasLocalDataMigrationAlreadyBeenDoneUseCase> {
    override fun invoke(scope: Scope,
                        parameters: DefinitionParameters): UpdateHasLocalDataMigrationAlreadyBeenDoneUseCase {
        // Only the scope is used and the parameters are ignored, and the constructor's parameter
        // type decides which registered binding scope.get() returns, failing if none is
        // registered.
        return UpdateHasLocalDataMigrationAlreadyBeenDoneUseCaseImpl(scope.get())
    }
}
