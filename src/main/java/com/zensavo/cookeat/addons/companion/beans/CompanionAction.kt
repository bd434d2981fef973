package com.zensavo.cookeat.addons.companion.beans

/**
 * An action of a recipe step for the cooker: the program [programId] of the step's operation (as
 * the recipe names it).
 */
data class CompanionAction(val programId: String)
