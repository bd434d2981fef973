/*
 * Holds a ready list of pack tiles and hands it to a PackBlockViewHolder. createViewHolder builds
 * the holder with the row's title, the appliance flag, the domain lookup, the click listener and
 * the illustrations. bind then passes the tiles and their width to it.
 */
package com.zensavo.cookeat.inspiration.block.pack

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewInspirationPackBinding
import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modcore.service.core.domain.GSDomainService

/**
 * The packs row, with [items] as its tiles of [tileWidth] pixels.
 */
class PackBlockUi(
    override val uniqueId: Int,
    private val items: List<PackItemView>,
    private val isMultiAppliance: Boolean,
    private val tileWidth: Int,
    private val domainService: GSDomainService,
    private val inspirationIllustration: InspirationIllustration,
    private val clickListener: PackBlock.OnPackBlockClickListener
) : BlockUi {

    /**
     * The title goes in as a string resource id, and the holder resolves it.
     */
    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        PackBlockViewHolder(
            ViewInspirationPackBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            R.string.inspiration_pack_title,
            isMultiAppliance,
            domainService,
            clickListener,
            inspirationIllustration
        )

    /**
     * The cast assumes the holder came from this class's createViewHolder; a holder of any other
     * type throws a ClassCastException here.
     */
    override fun bind(viewHolder: BlockViewHolder) {
        (viewHolder as PackBlockViewHolder).bind(items, tileWidth)
    }
}
