/*
 * Shows a list of PackItemView as two kinds of tiles, a pack tile and a see-all tile, and picks
 * the kind at each position from the item's class. setItems fills the adapter; until it runs, the
 * list is empty and the width is WRAP_CONTENT. Each bind sets the tile's width, then sends a click
 * on either kind to the single onPackClick callback with the tapped item.
 */
package com.zensavo.cookeat.inspiration.block.pack.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.pack.adapter.viewholder.PackBlockSeeAllViewHolder
import com.zensavo.cookeat.inspiration.block.pack.adapter.viewholder.PackViewHolder
import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.modcore.service.core.domain.GSDomainService

/**
 * The tiles of the packs row. A pack shows its domain's icon only when the user has several
 * appliances.
 */
class PackListAdapter(
    private val isMultiAppliance: Boolean,
    private val domainService: GSDomainService,
    private val inspirationIllustration: InspirationIllustration,
    private val onPackClick: (PackItemView) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<PackItemView> = emptyList()
    /**
     * WRAP_CONTENT is a negative layout constant, not a pixel count, so tiles size to their
     * content until setItems gives a width.
     */
    private var tileWidth: Int = RecyclerView.LayoutParams.WRAP_CONTENT

    fun setItems(items: List<PackItemView>, tileWidth: Int) {
        this.items = items
        this.tileWidth = tileWidth
        // Redraws every tile, since a new width applies to all of them at once.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is PackItemView.SeeAll) TYPE_SEE_ALL else TYPE_PACK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SEE_ALL) {
            val view = inflater.inflate(R.layout.item_inspiration_pack_see_all, parent, false)
            // The see-all image does not depend on the item, so it is set once, when the tile is
            // created.
            view.findViewById<ImageView>(R.id.iv_see_all_image).setImageResource(inspirationIllustration.seeAllPacksResId)
            PackBlockSeeAllViewHolder(view)
        } else {
            PackViewHolder(inflater.inflate(R.layout.item_inspiration_pack, parent, false), inspirationIllustration)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The width is set on every bind, because a recycled holder may still carry the width from
        // an earlier setItems call.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = tileWidth }
        when (val item = items[position]) {
            is PackItemView.SeeAll -> (holder as PackBlockSeeAllViewHolder).bind { onPackClick(item) }
            is PackItemView.PackItem -> {
                val domainIconResId = if (isMultiAppliance) {
                    // A domain key with no match falls back to the unknown-domain icon instead of
                    // hiding the icon: a pack whose domain is missing from domainService.domains
                    // still shows an icon.
                    domainService.domains.firstOrNull { it.key == item.domain }?.imageResourceId ?: R.drawable.ic_unknown_domain
                } else {
                    // Null tells the holder to hide the domain icon.
                    null
                }
                (holder as PackViewHolder).bind(item, domainIconResId) { onPackClick(item) }
            }
        }
    }

    /**
     * These numbers must agree with getItemViewType and onCreateViewHolder, where any type other
     * than TYPE_SEE_ALL builds a pack tile.
     */
    private companion object {
        const val TYPE_PACK = 0
        const val TYPE_SEE_ALL = 1
    }
}
