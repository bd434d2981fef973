/*
 * Builds the profile block that lists the foods the signed-in user dislikes. load checks the
 * feature switch and the sign-in state before any request and returns Empty when either fails.
 * Otherwise it emits Pending, waits for the profile, then fetches every marketing ingredient and
 * maps each excluded id to that food's name. The resulting list goes into a Succeeded state that
 * carries DislikedFoodBlockUi, which joins the names into one text line.
 */
package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.DislikedFoodBlockUiDislikedFood
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.mapper.toBlockUiData
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modrecipes.api.marketingfood.model.sharedmodel.MarketingFood
import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable

/**
 * The foods the signed-in user dislikes, from their platform profile, named from the marketing
 * foods; left out when the app does not offer disliked foods or nobody is signed in.
 */
class DislikedFoodBlock(
    override val uniqueId: Int,
    private val isDislikedFoodEnabled: Boolean,
    private val userApi: UserApi,
    private val marketingFoodDataSource: MarketingFoodRemoteDataSource
) : Block {

    override fun load(): Observable<BlockState> {
        // Both checks run once, when load is called, so a sign-in that happens later is only seen
        // on the next call to load.
        if (!isDislikedFoodEnabled || !userApi.isUserAuthenticated()) {
            return Observable.just(BlockState.Empty())
        }
        // The ingredient list is requested only after the profile arrives, because its result is
        // needed to name the profile's excluded ids.
        return userApi.profile
            .flatMap { profile ->
                marketingFoodDataSource.getAllIngredients().map { foods ->
                    val names = foods.associateBy { it.id }
                    // The list keeps the order of excludedFoods and drops any id with no matching
                    // ingredient. For example, excluded [3, 7, 9] with ingredients 3 and 9 gives
                    // two entries, 3 then 9. A repeated excluded id is listed twice.
                    profile.excludedFoods.mapNotNull { id -> names[id]?.let { MarketingFood(it.id, it.name).toBlockUiData() } }
                }
            }
            .map<BlockState> { BlockState.Succeeded(DislikedFoodBlockUi(uniqueId, it)) }
            .toObservable()
            .startWith(BlockState.Pending)
    }
}

/**
 * The disliked foods under the block's title; a line tells when there are none.
 */
class DislikedFoodBlockUi(
    override val uniqueId: Int,
    val dislikedFoods: List<DislikedFoodBlockUiDislikedFood>
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        BlockViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_disliked_food_block, parent, false))

    override fun bind(viewHolder: BlockViewHolder) {
        val foods = viewHolder.itemView.findViewById<TextView>(R.id.tvDislikedFoods)
        // An empty list still shows the block, with a line saying there are none.
        if (dislikedFoods.isEmpty()) {
            foods.setText(R.string.common_myuniverse_profile_disliked_food_none)
        } else {
            // For example, two foods named Celery and Peanuts give "Celery, Peanuts".
            foods.text = dislikedFoods.joinToString(", ") { it.name }
        }
        // Set after both branches, so the text view is shown whichever text it got.
        foods.visibility = View.VISIBLE
    }
}
