package com.zensavo.modrecipes.ui.partner.ui.usecase

import com.zensavo.modrecipes.ui.partner.ui.illustration.PartnerIllustration

/**
 * The brand's drawables for the partner page.
 */
interface GetPartnerIllustrationUseCase {
    operator fun invoke(): PartnerIllustration
}
