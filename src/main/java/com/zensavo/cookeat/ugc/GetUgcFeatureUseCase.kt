package com.zensavo.cookeat.ugc

import com.zensavo.modrecipes.api.feature.UgcFeature

/**
 * The user-generated content feature as the platform set it for this app and locale; null until
 * it does.
 */
fun interface GetUgcFeatureUseCase {
    operator fun invoke(): UgcFeature?
}
