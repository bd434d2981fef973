/*
 * Binds one kitchenware item to its card: it sets the name, picks a selected or normal card
 * background from the current theme, loads the image at quarter resolution when a URL is present,
 * and wires the card click to the caller's callback. recycle clears the image and cancels any
 * pending load, so a reused holder does not show a stale picture.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter.model.KitchenwareSelectionFilterAdapterItem

internal class KitchenwareSelectionFilterViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val tvKitchenwareName: TextView =
        itemView.findViewById(R.id.tv_kitchenware_name)
    private val ivKitchenware: ImageView =
        itemView.findViewById(R.id.iv_kitchenware_image)
    private val vMain: View =
        itemView.findViewById(R.id.cv_kitchenware)

    fun bind(kitchenwareItem: KitchenwareSelectionFilterAdapterItem, onClick: () -> Unit) {

        tvKitchenwareName.text = kitchenwareItem.translatedName

        // Card background depends on the selection state, resolved from the theme
        val shapeCardItemAttrResourceId =
            if (kitchenwareItem.isSelected) R.attr.gs_shape_card_item_selected else R.attr.gs_shape_card_item_normal

        // The theme attribute resolves to a drawable resource id, with 0 as the fallback when the
        // attribute is unset. The TypedArray is recycled once it has been read.
        val styledAttributes =
            itemView.context.theme.obtainStyledAttributes(intArrayOf(shapeCardItemAttrResourceId))
        val styledAttributesId = styledAttributes.getResourceId(0, 0)
        vMain.background = ContextCompat.getDrawable(itemView.context, styledAttributesId)
        styledAttributes.recycle()

        // With a null URL no load starts, so an earlier image can remain unless recycle has
        // cleared it.
        kitchenwareItem.imageUrl?.also {
            GSImageLoaderManager.getInstance().loadImage(
                ivKitchenware,
                it,
                Resolution.ResolutionType.QUARTER
            )
        }

        vMain.setOnClickListener {
            onClick()
        }
    }

    fun recycle(){
        ivKitchenware.setImageDrawable(null)
        GSImageLoaderManager.getInstance().cancelLoad(ivKitchenware)
    }
}
