/*
 * Reads the consent on each subscription. Only an unanswered consent (null) yields true.
 */
package com.zensavo.moddatatracking.api.legal.usecase

import com.zensavo.moddatatracking.api.legal.repository.LegalConsentRepository
import io.reactivex.Single

class ShouldShowLegalWebViewUseCaseImpl(private val repository: LegalConsentRepository) : ShouldShowLegalWebViewUseCase {

    override fun invoke(): Single<Boolean> = Single.fromCallable { repository.getCookiesConsent() == null }
}
