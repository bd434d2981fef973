/*
 * Serves the brand's profilePartnerIllustration from the app configuration as the partner
 * illustration. The return type is non-null, so a value is always handed back.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.partner.ui.illustration.PartnerIllustration
import com.zensavo.modrecipes.ui.partner.ui.usecase.GetPartnerIllustrationUseCase

class GetPartnerIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetPartnerIllustrationUseCase {

    override fun invoke(): PartnerIllustration = appConfigurationApi.brand.profilePartnerIllustration
}
