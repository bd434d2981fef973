/*
 * Keeps references to a pack tile's views so that each bind only writes data into them. The pack
 * icon comes from the illustrations once, at creation. Title, cover, domain icon and click are
 * rewritten on every bind, because the holder may be reused for another pack.
 */
package com.zensavo.cookeat.inspiration.block.pack.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

/**
 * A pack tile: its cover, its title, the brand's pack icon and, when given, its domain's icon.
 */
class PackViewHolder(itemView: View, inspirationIllustration: InspirationIllustration) : RecyclerView.ViewHolder(itemView) {

    private val ivImage: ImageView = itemView.findViewById(R.id.ivInspirationPackItemImage)
    private val ivDomain: ImageView = itemView.findViewById(R.id.ivInspirationPackItemDomain)
    private val tvTitle: TextView = itemView.findViewById(R.id.tvInspirationPackItemTitle)

    init {
        itemView.findViewById<ImageView>(R.id.ivInspirationPackItemIcon).setImageResource(inspirationIllustration.packIconResId)
    }

    fun bind(item: PackItemView.PackItem, @DrawableRes domainIconResId: Int?, onClick: () -> Unit) {
        tvTitle.text = item.title
        // Clears the previous cover first, so a recycled tile does not show the last pack's image
        // while the new one loads.
        ivImage.setImageDrawable(null)
        GSImageLoaderManager.getInstance().loadImage(ivImage, item.imageUrl, Resolution.ResolutionType.HALF)
        // Visibility is set both ways, because a recycled tile may have shown an icon for its
        // previous pack.
        ivDomain.isVisible = domainIconResId != null
        domainIconResId?.let { ivDomain.setImageResource(it) }
        // Replaces the listener from the previous bind, so a tap reaches the pack the tile now
        // shows.
        itemView.setOnClickListenerWithThrottle { onClick() }
    }
}
