package com.zensavo.cookeat.myuniverse.usecase

import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration

/**
 * The brand's drawables for the My Universe screen.
 */
fun interface GetMyUniverseIllustrationUseCase {
    operator fun invoke(): MyUniverseIllustration
}
