/*
 * Returns a plain synchronous Boolean; the implementation below reads it from the brand.
 */
package com.zensavo.cookeat.usecase

interface IsBrandPremiumUseCase {
    operator fun invoke(): Boolean
}
