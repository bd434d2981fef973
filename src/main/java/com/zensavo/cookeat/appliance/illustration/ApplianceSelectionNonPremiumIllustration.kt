package com.zensavo.cookeat.appliance.illustration

import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration

/**
 * Non-premium set for ApplianceSelectionIllustration. The interface has no members yet, so there
 * is nothing to supply; entries arrive with the screen that reads them.
 */
object ApplianceSelectionNonPremiumIllustration : ApplianceSelectionIllustration
