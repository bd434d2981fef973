package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modcore.ui.TextResource

import io.reactivex.Single

/**
 * Usecase to get the name of the domain defined by his [domainKey]
 */
interface GetDisplayDomainNameUseCase {
    /**
     * Get the name of the domain defined by his [domainKey]
     */
    fun invoke(domainKey: String): Single<TextResource>

}
