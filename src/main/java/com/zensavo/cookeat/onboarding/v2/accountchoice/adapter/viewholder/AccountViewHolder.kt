/*
 * Binds an AccountAdapterItem to one list row. It shows only the email, passes the bound item to
 * the caller's callback when the row is tapped, and sets an accessibility click description built
 * from that email.
 */
package com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemAccountChoiceBinding
import com.zensavo.cookeat.extension.setActionClickAccessibilityDescription
import com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.model.AccountAdapterItem

class AccountViewHolder(private val viewBinding: ItemAccountChoiceBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: AccountAdapterItem, onItemClicked: (item: AccountAdapterItem) -> Unit) {
        viewBinding.tvUserEmail.text = item.email
        // Each bind replaces the previous listener, so a recycled row reports only its latest
        // item.
        itemView.setOnClickListener {
            onItemClicked(item)
        }
        viewBinding.root.setActionClickAccessibilityDescription(
            itemView.context.getString(R.string.common_migration_account_connection_screen_accessibility_hint, item.email)
        )
    }
}
