package com.zensavo.cookeat.user.usecase.withuserstatus.recipes

interface PublishRecipesPacketUseCase {
    /**
     * Publishes on the bus that a user is now signed in ([isUserConnected]) or not.
     */
    operator fun invoke(isUserConnected: Boolean)
}
