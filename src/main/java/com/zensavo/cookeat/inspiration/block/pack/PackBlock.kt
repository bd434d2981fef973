package com.zensavo.cookeat.inspiration.block.pack

import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import com.zensavo.cookeat.inspiration.block.pack.model.toPackItemView
import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCase
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modcore.service.core.domain.GSDomainService
import io.reactivex.Observable

/**
 * The packs row of the inspiration feed: the first packs of the user's domains, then a tile to all
 * packs. Without any pack the block is empty.
 */
class PackBlock(
    override val uniqueId: Int,
    private val getInspirationPack: GetInspirationPackUseCase,
    private val isMultiAppliance: Boolean,
    private val tileWidth: Int,
    private val domainService: GSDomainService,
    private val inspirationIllustration: InspirationIllustration,
    private val clickListener: OnPackBlockClickListener
) : Block {

    override fun load(): Observable<BlockState> =
        getInspirationPack()
            .map<BlockState> { packs ->
                if (packs.isEmpty()) {
                    BlockState.Empty()
                } else {
                    BlockState.Succeeded(
                        PackBlockUi(
                            uniqueId,
                            packs.map { it.toPackItemView() } + PackItemView.SeeAll,
                            isMultiAppliance,
                            tileWidth,
                            domainService,
                            inspirationIllustration,
                            clickListener
                        )
                    )
                }
            }
            .toObservable()
            .startWith(BlockState.Pending)

    interface OnPackBlockClickListener {
        /**
         * A tap on an item of the row: a pack, or the tile to all packs.
         */
        fun onPackClick(item: PackItemView)

        fun onSeeAllPacksClick()
    }
}
