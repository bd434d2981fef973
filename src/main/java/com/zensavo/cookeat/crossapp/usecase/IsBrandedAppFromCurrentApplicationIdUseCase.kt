/*
 * Declares one argument-less invoke operator that returns a Boolean.
 */
package com.zensavo.cookeat.crossapp.usecase

interface IsBrandedAppFromCurrentApplicationIdUseCase {
    operator fun invoke(): Boolean
}
