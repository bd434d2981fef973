/*
 * Declares the single entry point that migrates all local data.
 */
package com.zensavo.cookeat.brandmigration.usecase

import io.reactivex.Completable

interface MigrateBrandedAppFullLocalDataUseCase {
    operator fun invoke(): Completable
}
