/*
 * Contract that blocks a user by functionalId and reports the outcome as a Completable.
 */
package com.zensavo.modrecipes.ui.ugc.usecase

import io.reactivex.Completable

interface BlockUGCUserUseCase {

    fun invoke(functionalId: String): Completable

}
