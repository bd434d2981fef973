/*
 * Builds the account block for a signed-in user, showing a fixed list of entries such as personal
 * information and log out. load emits a single state at call time and fetches nothing. Its UI
 * fills a vertical RecyclerView from the entries, and a tap on a row passes that row's entry to
 * onEntryClick.
 */
package com.zensavo.cookeat.myuniverse.block.profile.userinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter.UserInfoEntry
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter.UserInfoEntryViewHolder
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable

/**
 * The signed-in user's account entries (personal information, sign-in identifiers, newsletters,
 * log out); left out while nobody is signed in.
 */
class UserInfoBlock(
    override val uniqueId: Int,
    private val userApi: UserApi,
    private val entries: List<UserInfoEntry>,
    private val onEntryClick: (UserInfoEntry) -> Unit
) : Block {

    /**
     * The same entries list and callback go into every UI built, so the rows depend only on what
     * the constructor received.
     */
    override fun load(): Observable<BlockState> = Observable.just(
        if (userApi.isUserAuthenticated()) BlockState.Succeeded(UserInfoBlockUi(uniqueId, entries, onEntryClick))
        else BlockState.Empty()
    )
}

/**
 * Shows entries in the given order, one row each.
 */
class UserInfoBlockUi(
    override val uniqueId: Int,
    private val entries: List<UserInfoEntry>,
    private val onEntryClick: (UserInfoEntry) -> Unit
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        BlockViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_user_info_block, parent, false))

    /**
     * Each bind installs a fresh layout manager and adapter, so the rows are rebuilt from entries
     * every time the block is bound.
     */
    override fun bind(viewHolder: BlockViewHolder) {
        viewHolder.itemView.findViewById<RecyclerView>(R.id.rvUserInfo).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<UserInfoEntryViewHolder>() {
                // An empty entries list shows an empty list and no rows.
                override fun getItemCount() = entries.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserInfoEntryViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_user_info_entry, parent, false)
                )
                override fun onBindViewHolder(holder: UserInfoEntryViewHolder, position: Int) {
                    val entry = entries[position]
                    // The lambda captures this position's entry, so a recycled row reports the
                    // entry it was last bound to.
                    holder.bindView(entry) { onEntryClick(entry) }
                }
            }
        }
    }
}
