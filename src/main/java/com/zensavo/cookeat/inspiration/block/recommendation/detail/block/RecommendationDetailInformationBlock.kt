/*
 * Supplies a static information card that is ready at once, with no Pending state. Its close
 * button reports the block's id to the listener, which is left to remove the card.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.detail.listener.RecommendationDetailInformationClickedListener
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import io.reactivex.Observable

/**
 * What the recommendations are, above their list, until the user closes it.
 */
class RecommendationDetailInformationBlock(
    override val uniqueId: Int,
    private val listener: RecommendationDetailInformationClickedListener
) : Block {

    /**
     * Observable.just emits this single Succeeded state and then completes.
     */
    override fun load(): Observable<BlockState> = Observable.just(BlockState.Succeeded(Ui()))

    private inner class Ui : BlockUi {
        override val uniqueId: Int = this@RecommendationDetailInformationBlock.uniqueId

        override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
            BlockViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_recommendation_detail_information, parent, false))

        override fun bind(viewHolder: BlockViewHolder) {
            // Passes the block's id so the listener knows which block was closed.
            viewHolder.itemView.findViewById<View>(R.id.ibRecommendationDetailInformationClose).setOnClickListener {
                listener.onRecommendationDetailInformationClicked(uniqueId)
            }
        }
    }
}
