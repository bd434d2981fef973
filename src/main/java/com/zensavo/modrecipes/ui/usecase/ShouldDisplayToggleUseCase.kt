package com.zensavo.modrecipes.ui.usecase

import io.reactivex.Single

/**
 * Whether the signed-in user's profile asks for the display toggle.
 */
interface ShouldDisplayToggleUseCase {
    operator fun invoke(): Single<Boolean>
}
