package com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration

/**
 * Drawables a brand supplies for the appliance selection screens. No members yet: they come with
 * the screen that reads them, and each brand's premium and non-premium object then gains the
 * matching entries.
 */
interface ApplianceSelectionIllustration
