package com.zensavo.cookeat.addons.companion.beans

import com.zensavo.cookeat.addons.companion.CompanionAppliance

/**
 * An action of a recipe step for the cooker: the program [programId] of the step's operation (as
 * the recipe names it) and the cooker's [selection] it runs.
 */
data class CompanionAction(val programId: String, val selection: CompanionAppliance.Selection)
