package com.zensavo.cookeat.appfeedback.illustration

import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration

/**
 * Non-premium set for AppFeedbackIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object AppFeedbackNonPremiumIllustration : AppFeedbackIllustration
