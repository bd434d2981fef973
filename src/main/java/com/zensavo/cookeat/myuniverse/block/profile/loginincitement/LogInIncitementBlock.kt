/*
 * Offers a sign-in invitation that appears only while nobody is signed in, the reverse of the
 * other profile blocks. load decides synchronously and emits one state. The UI inflates its layout
 * into a dedicated view holder that gets the illustration, and bind passes that holder the click
 * listener. LogInIncitementClickHandler adapts a Unit-valued click callback into a call to the
 * listener.
 */
package com.zensavo.cookeat.myuniverse.block.profile.loginincitement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable

/**
 * Invites a signed-out user to sign in; left out once somebody is signed in.
 */
class LogInIncitementBlock(
    override val uniqueId: Int,
    private val userApi: UserApi,
    private val myUniverseIllustration: MyUniverseIllustration,
    private val clickListener: LogInIncitementBlockClickListener
) : Block {

    /**
     * Nothing is fetched, so there is no Pending state, only one final state chosen at call time.
     */
    override fun load(): Observable<BlockState> = Observable.just(
        if (userApi.isUserAuthenticated()) BlockState.Empty()
        else BlockState.Succeeded(LogInIncitementBlockUi(uniqueId, myUniverseIllustration, clickListener))
    )
}

/** Told when the user asks to sign in from the block. */
interface LogInIncitementBlockClickListener {
    fun onLogInClick()
}

/** Hands a click of the sign-in button to [listener]. */
class LogInIncitementClickHandler(private val listener: LogInIncitementBlockClickListener) : (Unit) -> Unit {
    /**
     * The Unit argument carries nothing and is ignored.
     */
    override fun invoke(click: Unit) = listener.onLogInClick()
}

/**
 * Renders the invitation from the illustration and forwards sign-in clicks to the listener.
 */
class LogInIncitementBlockUi(
    override val uniqueId: Int,
    private val myUniverseIllustration: MyUniverseIllustration,
    private val clickListener: LogInIncitementBlockClickListener
) : BlockUi {

    /**
     * bind depends on this exact holder type.
     */
    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = LogInIncitementBlockViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_login_incitement_block, parent, false),
        myUniverseIllustration
    )

    /**
     * The cast holds only for holders made by this class's createViewHolder; any other
     * BlockViewHolder throws ClassCastException here.
     */
    override fun bind(viewHolder: BlockViewHolder) {
        (viewHolder as LogInIncitementBlockViewHolder).bind(clickListener)
    }
}
