/*
 * Shows a titled, horizontally scrolling row of pack tiles and sends taps to the pack block's
 * click listener. All setup happens once, at construction: the adapter is created, the list is
 * configured, and the title and arrow are wired to the see-all callback. After that, bind only
 * hands a new item list and tile width to the same adapter, so a recycled holder just swaps its
 * content.
 */
package com.zensavo.cookeat.inspiration.block.pack

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ViewInspirationPackBinding
import com.zensavo.cookeat.inspiration.block.pack.adapter.PackListAdapter
import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.service.core.domain.GSDomainService

class PackBlockViewHolder(
    viewBinding: ViewInspirationPackBinding,
    @StringRes private val titleResId: Int,
    isMultiAppliance: Boolean = false,
    domainService: GSDomainService,
    packBlockClickListener: PackBlock.OnPackBlockClickListener,
    inspirationIllustration: InspirationIllustration
) : BlockViewHolder(viewBinding.root) {

    /**
     * Built once per holder; a tap on a pack tile goes straight to the listener's onPackClick
     * through the method reference.
     */
    private val packListAdapter =
        PackListAdapter(
            isMultiAppliance,
            domainService,
            inspirationIllustration,
            packBlockClickListener::onPackClick
        )

    init {
        with(viewBinding) {
            // The binding exposes these views as nullable, so each step is skipped when the
            // inflated layout lacks that view.
            tvInspirationPackTitle?.setText(titleResId)
            rvInspirationPack?.apply {
                adapter = packListAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Added only here and not in bind, so rebinding a recycled holder never stacks
                // extra spacing.
                addItemDecoration(HorizontalSpaceItemDecorator())
            }
            // The title and the arrow share one see-all action, throttled so rapid repeat taps do
            // not fire it twice.
            tvInspirationPackTitle?.setOnClickListenerWithThrottle {
                packBlockClickListener.onSeeAllPacksClick()
            }
            ivInspirationPackArrow?.setOnClickListenerWithThrottle {
                packBlockClickListener.onSeeAllPacksClick()
            }
        }
    }

    fun bind(items: List<PackItemView>, tileWidth: Int) {
        packListAdapter.setItems(items, tileWidth)
    }

}
