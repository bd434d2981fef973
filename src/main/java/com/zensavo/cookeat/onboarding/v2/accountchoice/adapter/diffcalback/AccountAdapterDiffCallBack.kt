/*
 * Tells DiffUtil how two AccountAdapterItem lists differ: rows match by id and count as unchanged
 * only when the whole item is equal.
 */
package com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.diffcalback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.model.AccountAdapterItem

internal class AccountAdapterDiffCallBack(
    private val oldList: List<AccountAdapterItem>,
    private val newList: List<AccountAdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Two rows are the same account when their ids match; a moved id becomes a move rather than a
     * removal and an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.getOrNull(oldItemPosition)?.id == newList.getOrNull(newItemPosition)?.id

    /**
     * Data class equality, so a changed name or email for the same id triggers a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.getOrNull(oldItemPosition) == newList.getOrNull(newItemPosition)
}
