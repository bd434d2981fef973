package com.zensavo.modrecipes.ui.personalizedadaptation.redirection

import android.content.Context

/**
 * Leads the user, once their personalized adaptation is created, to the screen that lists it.
 */
interface NavigatePostPersonalizedAdaptationCreationUseCase {
    operator fun invoke(context: Context)
}
