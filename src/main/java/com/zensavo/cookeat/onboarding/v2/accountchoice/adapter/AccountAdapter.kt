/*
 * Lists account rows in a RecyclerView and reports a row tap to the OnClickListener given at
 * construction. The adapter owns its item list; setItems replaces it and uses
 * AccountAdapterDiffCallBack to send only the changed positions to the RecyclerView.
 */
package com.zensavo.cookeat.onboarding.v2.accountchoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemAccountChoiceBinding
import com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.diffcalback.AccountAdapterDiffCallBack
import com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.model.AccountAdapterItem
import com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.viewholder.AccountViewHolder

internal class AccountAdapter(
    private val clickListener: OnClickListener
) : RecyclerView.Adapter<AccountViewHolder>() {

    /**
     * Only changed through setItems, which keeps it in step with the notifications sent.
     */
    private val items = mutableListOf<AccountAdapterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = ItemAccountChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // A position past the end binds nothing instead of throwing.
        val item = items.getOrNull(position)
        item?.apply {
            holder
                .bind(this) { clickListener.onUserAccountClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The old contents are copied before clearing, because clear would empty a plain reference too
     * and the diff would see an empty old list; the new items are stored before dispatching so
     * rebinding reads them. The diff runs synchronously on the caller's thread.
     */
    fun setItems(newItems: List<AccountAdapterItem>) {
        val oldList = items.toList()
        this.items.clear()
        this.items.addAll(newItems)
        val result = DiffUtil.calculateDiff(AccountAdapterDiffCallBack(oldList, newItems))
        result.dispatchUpdatesTo(this)
    }

    interface OnClickListener {
        fun onUserAccountClick(item: AccountAdapterItem)
    }
}
