package com.zensavo.cookeat.uiblock.block

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import com.zensavo.cookeat.R

/**
 * The error state shown in place of a block whose load failed: a message and a button that loads
 * the screen's blocks again.
 */
internal class ErrorBlockUi(private val onRetry: () -> Unit) : BlockUi {

    override val uniqueId: Int = UNIQUE_ID

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        BlockViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_block_error, parent, false))

    override fun bind(viewHolder: BlockViewHolder) {
        viewHolder.itemView.findViewById<Button>(R.id.btBlockErrorRetry).setOnClickListener { onRetry() }
    }

    companion object {
        const val UNIQUE_ID = Int.MIN_VALUE
    }
}
