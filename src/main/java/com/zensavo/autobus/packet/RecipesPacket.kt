package com.zensavo.autobus.packet

/**
 * The recipes' user changed: whether a user is now signed in.
 */
data class RecipesPacket(
    val isUserConnected: Boolean,
    override val packetSource: String
) : BusPacket
