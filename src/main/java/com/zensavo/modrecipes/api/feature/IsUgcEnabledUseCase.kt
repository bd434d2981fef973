package com.zensavo.modrecipes.api.feature

/**
 * Whether the platform turned the user-generated content feature on.
 */
fun interface IsUgcEnabledUseCase {
    operator fun invoke(): Boolean
}
