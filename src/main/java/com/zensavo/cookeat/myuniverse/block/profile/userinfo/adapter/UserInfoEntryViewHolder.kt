/*
 * Holds one row of the user info entry list. Binding shows the entry title, applies the theme's
 * non-rounded card background and makes the whole row clickable with the given listener.
 */
package com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils

class UserInfoEntryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val tvEntryName: TextView = itemView.findViewById(R.id.tv_settings_user_info_item)

    fun bindView(entryItem: UserInfoEntry, clickListener: View.OnClickListener) {
        tvEntryName.text = entryItem.title
        // The background is resolved from a theme attribute through the view's context on each
        // bind, so it follows the current theme.
        itemView.setBackgroundResource(CharteUtils.getResourceId(itemView.context, R.attr.gs_card_background_not_round))
        itemView.setOnClickListener(clickListener)
    }
}
