package com.zensavo.modrecipes.ui.imagecelllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ItemImageCellListBinding

/**
 * A class representing a [RecyclerView.ViewHolder] for [ImageCellListAdapter].
 *
 * @constructor Instantiate a new [ImageCellListViewHolder] with view provided by [ItemImageCellListBinding].
 *
 * @property viewBinding View binding used by the [ImageCellListViewHolder] to display the image cell.
 *
 */
class ImageCellListViewHolder(
    private val viewBinding: ItemImageCellListBinding,
    private val onItemClickListener: ImageCellListAdapter.OnItemClickListener?
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Bind given cell information with the view.
     *
     * @param listItem The item to bind the view with.
     *
     */
    fun bind(listItem: ImageCellItem) {
        viewBinding.run {
            tvCellTitle.text = listItem.title?.trim() ?: ""
            // Set the default drawable first, so a recycled view never keeps the previous item's
            // image while the remote one loads, or when there is no url.
            ivCellBackground.setImageResource(
                listItem.defaultImageDrawableRes ?: R.drawable.img_filters_smartphone
            )

            // Set again on every bind so a click reports the current item, not one bound earlier.
            itemView.setOnClickListener { onItemClickListener?.onImageCellClick(listItem) }

            listItem.imageUrl?.let {
                // Every "thumb" in the url becomes the "{size}" marker, the same one
                // ImageLoaderSizeFormatter replaces.
                GSImageLoaderManager.getInstance().loadImage(
                    ivCellBackground,
                    it.replace("thumb", "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }

            // Both branches set visibility, since a recycled view may still show the previous
            // item's action icon.
            listItem.actionImageDrawableRes?.let {
                ivCellAction.visibility = View.VISIBLE
                ivCellAction.setImageResource(it)
            } ?: run { ivCellAction.visibility = View.GONE }

            when (listItem.chipLabel) {
                null -> {
                    tvCellChip.visibility = View.GONE
                }
                else -> {
                    tvCellChip.visibility = View.VISIBLE
                    tvCellChip.text = listItem.chipLabel.toString(tvCellChip.resources)
                }
            }
        }
    }

    /**
     * Recycle resources (i.e.: cancel any pending load in this view).
     */
    fun recycle() {
        GSImageLoaderManager.getInstance().cancelLoad(viewBinding.ivCellBackground)
    }
}
