package com.zensavo.cookeat.myuniverse.block.profile.guestcount

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.user.UserPreferencesHelper
import com.zensavo.cookeat.widget.guestcount.GuestCountPickerView
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable

/**
 * How many people the signed-in user cooks for, from their profile, with a picker that changes
 * it; left out while nobody is signed in. [span] is the number of columns of the block's row it
 * takes.
 */
class GuestCountBlock(
    override val uniqueId: Int,
    val span: Int,
    val onValueChangeListener: OnValueChangeListener,
    val userPreferencesHelper: UserPreferencesHelper,
    private val userApi: UserApi
) : Block {

    override fun load(): Observable<BlockState> =
        if (userApi.isUserAuthenticated()) {
            userApi.profile.map(GuestCountStateMapper(this)).toObservable().startWith(BlockState.Pending)
        } else {
            Observable.just(BlockState.Empty())
        }

    /** Told each time the user picks another guest count. */
    interface OnValueChangeListener {
        fun onGuestCountChanged(guestCount: Int)
    }
}

/**
 * The guest count picker, showing [nbPerson].
 */
class GuestCountBlockUi(
    override val uniqueId: Int,
    val span: Int,
    private val onValueChangeListener: GuestCountBlock.OnValueChangeListener,
    val nbPerson: Int
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        BlockViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_guest_count_block, parent, false))

    override fun bind(viewHolder: BlockViewHolder) {
        val picker = viewHolder.itemView.findViewById<GuestCountPickerView>(R.id.gcpGuestCount)
        picker.setValue(nbPerson)
        picker.valueChanges().skipInitialValue().subscribe { onValueChangeListener.onGuestCountChanged(it) }
    }
}
