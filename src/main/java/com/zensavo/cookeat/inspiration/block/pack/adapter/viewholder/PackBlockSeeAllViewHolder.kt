/*
 * Holds the trailing see-all tile of the pack row; its arrow is rotated once at creation to follow
 * the layout direction.
 */
package com.zensavo.cookeat.inspiration.block.pack.adapter.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modrecipes.ui.extension.isRtlMode

class PackBlockSeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val ivArrow: ImageView = itemView.findViewById(R.id.iv_see_all_image)

    init {
        // Turning 180 degrees in right-to-left mode makes the arrow point toward the reading
        // direction.
        ivArrow.rotation = if (itemView.context.isRtlMode()) 180f else 0f
    }

    /**
     * Replaces any earlier click handler, so rebinding never leaves a stale callback.
     */
    fun bind(onItemClick: () -> Unit) {
        itemView.setOnClickListenerWithThrottle { onItemClick() }
    }
}
