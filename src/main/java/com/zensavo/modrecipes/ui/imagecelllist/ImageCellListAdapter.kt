/*
 * Displays image cells in a RecyclerView. Each view holder is built over an inflated item binding
 * and gets the adapter's one click listener, which may be null. Binding hands the holder the item
 * at its position. When a view is recycled, the holder's own recycle runs before the base
 * adapter's handling.
 */
package com.zensavo.modrecipes.ui.imagecelllist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.databinding.ItemImageCellListBinding

/**
 * The cells of an image-cell list, each reporting its click to [onItemClickListener].
 */
class ImageCellListAdapter(
    private val onItemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<ImageCellListViewHolder>() {

    /**
     * Hears the click of a cell.
     */
    interface OnItemClickListener {
        fun onImageCellClick(item: ImageCellItem)
    }

    /**
     * Any new list, even an identical one, notifies that the whole data set changed, so every
     * visible cell binds again.
     */
    var items: List<ImageCellItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCellListViewHolder =
        ImageCellListViewHolder(
            ItemImageCellListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClickListener
        )

    override fun onBindViewHolder(holder: ImageCellListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * recycle is called on every holder the RecyclerView recycles, and always before
     * super.onViewRecycled.
     */
    override fun onViewRecycled(holder: ImageCellListViewHolder) {
        holder.recycle()
        super.onViewRecycled(holder)
    }
}
