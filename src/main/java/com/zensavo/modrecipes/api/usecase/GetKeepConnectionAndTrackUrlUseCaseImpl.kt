/*
 * Builds the final web address in two steps: first the keeping-connection address for url, or url
 * itself when that Maybe completes empty, then the tracking context added to whichever address
 * came out.
 */
package com.zensavo.modrecipes.api.usecase

import io.reactivex.Single

/**
 * Without a keeping-connection address, [url] itself is tracked.
 */
class GetKeepConnectionAndTrackUrlUseCaseImpl(
    private val getKeepingConnectionUrlUseCase: GetKeepingConnectionUrlUseCase,
    private val getTrackedUrlUseCase: GetTrackedUrlUseCase
) : GetKeepConnectionAndTrackUrlUseCase {

    override fun invoke(url: String, shouldUseRcuBrandedUrl: Boolean): Single<String> =
        getKeepingConnectionUrlUseCase(url, shouldUseRcuBrandedUrl)
            .defaultIfEmpty(url)
            .toSingle()
            .map { getTrackedUrlUseCase(it) }
}
