package com.zensavo.cookeat.brandmigration.usecase

import io.reactivex.Completable

/**
 * This use case retrieve the user information from a brand app.
 */
interface MigrateBrandedAppUserDataUseCase {
    /**
     * openIdToken selects which stored brand-app token set is saved.
     */
    operator fun invoke(openIdToken: String): Completable
}
