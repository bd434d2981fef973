package com.zensavo.modrecipes.ui.recipe.sbs.addon

/**
 * The add-ons of the step by step (the connected appliances that cook with the user).
 */
class AddonManager {

    /**
     * Whether a user is signed in: the add-ons reach the user's connected appliances only then.
     */
    var isUserConnected: Boolean = false
        private set

    fun onUserStatusChanged(isUserConnected: Boolean) {
        this.isUserConnected = isUserConnected
    }
}
