package com.zensavo.autobus.packet

/**
 * What travels on the bus.
 *
 * @property packetSource who published it (its class's simple name)
 */
interface BusPacket {
    val packetSource: String
}
