/*
 * Defines one bus message for the second onboarding flow. Each packet pairs a sealed Action, which
 * names the step just finished or requested along with its data, with the source string that
 * BusPacket requires.
 */
package com.zensavo.cookeat.onboarding.v2.packet

import com.zensavo.autobus.packet.BusPacket

data class OnBoardingV2Packet(
        val action: Action,
        override val packetSource: String
) : BusPacket {

    /**
     * Because Action is sealed, any exhaustive when that switches on it must handle every new
     * subtype added here.
     */
    sealed class Action {

        /**
         * The flag defaults to false, so Start() with no argument means the user has no product.
         */
        data class Start(val doesUserHaveProduct: Boolean = false) : Action()
        data class WelcomeDone(val doesUserHaveProduct: Boolean, val userNickname: String?) : Action()
        data class ApplianceSelectionDone(val fromDiscoverWay: Boolean) : Action()
        data class FeaturesDone(val isSkipLoggingInAsked: Boolean) : Action()
        /**
         * Skipping is a separate case rather than an empty WithData, so receivers can tell a skip
         * apart from zero guests or no exclusions.
         */
        sealed class ProfileEditionDone : Action() {
            data class WithData(
                    val guestCount: Int,
                    val selectedExcludedFoods: List<String>
            ) : ProfileEditionDone()

            object BySkipping : ProfileEditionDone()
        }

        sealed class MigrationAccount : Action() {
            object Done : MigrationAccount()
            object Skip : MigrationAccount()
        }

        sealed class MigrateLocalData : Action() {
            data class Done(val doesUserHaveAppliances: Boolean, val userNickname: String?) : MigrateLocalData()
            object Skip : MigrateLocalData()
            /**
             * This Start is distinct from Action.Start, so code that refers to both must qualify
             * the name.
             */
            object Start : MigrateLocalData()
        }

        object OnBoardingDone : Action()
    }
}
