/*
 * Contract for reading whether the in-search flag is set.
 */
package com.zensavo.modrecipes.ui.usecase

interface IsInSearchUseCase {
    operator fun invoke(): Boolean
}
