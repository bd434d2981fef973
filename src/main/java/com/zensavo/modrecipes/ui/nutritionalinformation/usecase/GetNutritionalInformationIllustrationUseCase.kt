package com.zensavo.modrecipes.ui.nutritionalinformation.usecase

import com.zensavo.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration

/**
 * The illustrations of the running brand for the nutritional information. A brand may have none (null).
 */
interface GetNutritionalInformationIllustrationUseCase {
    operator fun invoke(): NutritionalInformationIllustration?
}
