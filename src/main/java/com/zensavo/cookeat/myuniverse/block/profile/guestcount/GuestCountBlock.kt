/*
 * Builds the guest count block state from a user profile, using the stored guest count preference
 * or a default of four. It always yields a succeeded state carrying the block's id, span and
 * value-change listener.
 */
package com.zensavo.cookeat.myuniverse.block.profile.guestcount

import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile

private const val GUEST_COUNT_INIT_VALUE = 4

internal class GuestCountStateMapper(private val block: GuestCountBlock) : (Profile) -> BlockState {

    override fun invoke(profile: Profile): BlockState {
        val guestCountPreference = block.userPreferencesHelper.getGuestCountPreference(profile)
        // Only a null preference falls back to 4, so a stored zero is kept as is.
        val nbPerson = guestCountPreference ?: GUEST_COUNT_INIT_VALUE
        val ui: GuestCountBlockUi = GuestCountBlockUi(block.uniqueId, block.span, block.onValueChangeListener, nbPerson)
        return BlockState.Succeeded(ui)
    }
}
