package com.zensavo.cookeat.productdomain.usecase

import com.zensavo.cookeat.productdomain.ProductIllustration
import io.reactivex.Single

/**
 * The products of the brand whose apps are installed beside this one, as pictures.
 */
interface GetAvailableProductsIllustrationUseCase {
    operator fun invoke(): Single<List<ProductIllustration>>
}
