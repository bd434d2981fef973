package com.zensavo.autobus.packet

/**
 * The billing SDK started: the id it knows this device's user by while nobody is signed in.
 */
data class MonetizationPacket(
    val anonymousUserId: String,
    override val packetSource: String
) : BusPacket
