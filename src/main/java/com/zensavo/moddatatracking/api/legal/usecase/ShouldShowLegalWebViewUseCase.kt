package com.zensavo.moddatatracking.api.legal.usecase

import io.reactivex.Single

/**
 * True while the user has not answered the cookies consent.
 */
interface ShouldShowLegalWebViewUseCase {
    operator fun invoke(): Single<Boolean>
}
