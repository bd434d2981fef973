package com.zensavo.cookeat.inspiration.block.pack.usecase

import com.zensavo.cookeat.pack.model.shared.Pack
import io.reactivex.Single

/**
 * The packs the inspiration feed shows.
 */
interface GetInspirationPackUseCase {
    operator fun invoke(): Single<List<Pack>>
}
