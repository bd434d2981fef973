/*
 * Turns notebook list items into tiles: the creation item becomes a dotted tile built from a
 * layout, and each notebook becomes a NotebookTile view made in code. Every bound tile sends its
 * item to the listener on click. Notebook tiles stop loading images when recycled.
 */
package com.zensavo.modrecipes.ui.notebook.list.tile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modrecipes.ui.widget.DottedSquareTile
import com.zensavo.modrecipes.ui.widget.tile.NotebookTile

/**
 * The notebooks as tiles, and the tile that creates one; a click on either goes to [listener].
 */
class NotebookListAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClickListener(item: NotebookListItem)
    }

    var items: List<NotebookListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The view type follows the item's kind, not its position, so the creation tile may sit
     * anywhere in the list.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is NotebookListItem.NewNotebookTile) TYPE_NEW_NOTEBOOK else TYPE_NOTEBOOK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = if (viewType == TYPE_NEW_NOTEBOOK) {
            LayoutInflater.from(parent.context).inflate(R.layout.view_myuniverse_notebook_new_notebook_tile, parent, false)
                .also { (it as DottedSquareTile).configure(R.string.recipes_notebook_create_title, R.drawable.ic_add) }
        } else {
            NotebookTile(parent.context)
        }
        // The notebook tile is not inflated against a parent, so layout params are set here for
        // both kinds: full width, with height from the content.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as? NotebookTile)?.setNotebookItem(item)
        holder.itemView.setOnClickListener { listener.onItemClickListener(item) }
    }

    /**
     * Cancels the image loading of the tile's previous notebook before the view is bound again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder.itemView as? NotebookTile)?.cancelImageLoading()
    }

    private companion object {
        const val TYPE_NOTEBOOK = 0
        const val TYPE_NEW_NOTEBOOK = 1
    }
}
