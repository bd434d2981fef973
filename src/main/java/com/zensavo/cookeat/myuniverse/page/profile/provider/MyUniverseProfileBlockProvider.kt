/*
 * Lists the four profile blocks, each with a fixed id from BlockType and only the collaborators it
 * uses. All four receive the userApi. The listener reaches three of them: the log-in block and the
 * guest count block take it whole, and the user info block gets only onUserInfoEntryClick as a
 * method reference. Each call to getBlocks builds new block instances.
 */
package com.zensavo.cookeat.myuniverse.page.profile.provider

import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.DislikedFoodBlock
import com.zensavo.cookeat.myuniverse.block.profile.guestcount.GuestCountBlock
import com.zensavo.cookeat.myuniverse.block.profile.loginincitement.LogInIncitementBlock
import com.zensavo.cookeat.myuniverse.block.profile.loginincitement.LogInIncitementBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.UserInfoBlock
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter.UserInfoEntry
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockProvider
import com.zensavo.cookeat.user.UserPreferencesHelper
import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import com.zensavo.moduser.api.user.UserApi

/**
 * The blocks of the profile page, in order: the sign-in incitement (signed out), then the
 * account entries, the guest count and the disliked foods (signed in).
 */
class MyUniverseProfileBlockProvider(
    private val userApi: UserApi,
    private val myUniverseIllustration: MyUniverseIllustration,
    private val isDislikedFoodEnabled: Boolean,
    private val marketingFoodDataSource: MarketingFoodRemoteDataSource,
    private val userInfoEntries: List<UserInfoEntry>,
    private val listener: Listener
) : BlockProvider {

    /**
     * Each value is passed as the matching block's uniqueId: 1 for log-in incitement through 4 for
     * disliked food.
     */
    enum class BlockType(val uniqueId: Int) { LogInIncitement(1), UserInfo(2), GuestCount(3), DislikedFood(4) }

    /** Told of the profile page's clicks and changes. */
    interface Listener : LogInIncitementBlockClickListener, GuestCountBlock.OnValueChangeListener {
        /**
         * Called by the user info block with the tapped entry, through the method reference given
         * in getBlocks.
         */
        fun onUserInfoEntryClick(entry: UserInfoEntry)
    }

    override fun getBlocks(): List<Block> = listOf(
        LogInIncitementBlock(BlockType.LogInIncitement.uniqueId, userApi, myUniverseIllustration, listener),
        UserInfoBlock(BlockType.UserInfo.uniqueId, userApi, userInfoEntries, listener::onUserInfoEntryClick),
        GuestCountBlock(BlockType.GuestCount.uniqueId, 1, listener, UserPreferencesHelper(), userApi),
        DislikedFoodBlock(BlockType.DislikedFood.uniqueId, isDislikedFoodEnabled, userApi, marketingFoodDataSource)
    )
}
