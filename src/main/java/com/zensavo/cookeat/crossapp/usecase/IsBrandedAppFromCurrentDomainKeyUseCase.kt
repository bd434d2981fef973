/*
 * Declares a single argument-less invoke operator that returns a Boolean.
 */
package com.zensavo.cookeat.crossapp.usecase

interface IsBrandedAppFromCurrentDomainKeyUseCase {
    operator fun invoke(): Boolean
}
