/*
 * Turns a sign-in status into a RecipesPacket on the shared bus, tagged with the simple name of
 * this object's class.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.recipes

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.RecipesPacket

class PublishRecipesPacketUseCaseImpl(private val autoBus: IAutoBus<BusPacket>) : PublishRecipesPacketUseCase {

    override fun invoke(isUserConnected: Boolean) {
        autoBus.publish(RecipesPacket(isUserConnected, javaClass.simpleName))
    }
}
