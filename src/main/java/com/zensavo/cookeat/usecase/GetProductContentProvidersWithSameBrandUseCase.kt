/*
 * Declares a synchronous call that returns content provider names as plain strings.
 */
package com.zensavo.cookeat.usecase

interface GetProductContentProvidersWithSameBrandUseCase {
    operator fun invoke(): List<String>
}
