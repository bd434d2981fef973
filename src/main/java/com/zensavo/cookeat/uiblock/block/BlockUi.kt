package com.zensavo.cookeat.uiblock.block

import android.view.ViewGroup

/**
 * What a block shows once loaded: it makes its view holder and fills it.
 */
interface BlockUi {

    /**
     * The id of the block this UI shows.
     */
    val uniqueId: Int

    /**
     * Makes the view of the block in [parent].
     */
    fun createViewHolder(parent: ViewGroup): BlockViewHolder

    /**
     * Fills [viewHolder], made by [createViewHolder] of a UI of the same class.
     */
    fun bind(viewHolder: BlockViewHolder)
}
