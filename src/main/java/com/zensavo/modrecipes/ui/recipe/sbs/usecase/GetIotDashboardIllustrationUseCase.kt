/*
 * Declares a use case that returns an IotDashboardIllustration when invoked.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.usecase

import com.zensavo.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration

interface GetIotDashboardIllustrationUseCase {
    operator fun invoke(): IotDashboardIllustration
}
