/*
 * Constructs the migration-status check use case for Koin from a single dependency resolved in the
 * scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.brandmigration.usecase.HasLocalDataMigrationAlreadyBeenDoneUseCase
import com.zensavo.cookeat.brandmigration.usecase.HasLocalDataMigrationAlreadyBeenDoneUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building a [HasLocalDataMigrationAlreadyBeenDoneUseCase] from the branded app migration repository.
 */
internal object HasLocalDataMigrationAlreadyBeenDoneDefinition : Function2<Scope, DefinitionParameters, HasLocalDataMigrationAlreadyBeenDoneUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HasLocalDataMigrationAlreadyBeenDoneUseCase {
        // Koin infers the dependency type from the implementation's constructor, so changing that
        // parameter changes which binding must be registered, and the parameters are not read.
        return HasLocalDataMigrationAlreadyBeenDoneUseCaseImpl(scope.get())
    }
}
