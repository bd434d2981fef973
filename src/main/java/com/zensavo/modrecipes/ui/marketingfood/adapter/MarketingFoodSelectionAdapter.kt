/*
 * Binds the marketing foods into RecyclerView rows. Each row is a CheckedTextView showing the
 * name, checked when isSelected, and tagged with the food key. Replacing the list redraws all
 * rows. The fast-scroll recycler view asks the adapter for section names by position.
 */
package com.zensavo.modrecipes.ui.marketingfood.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import com.zensavo.modrecipes.ui.R

/**
 * The marketing foods the user can choose, one checkable row each; the fast-scroll thumb shows the
 * first letter of the row under it.
 */
class MarketingFoodSelectionAdapter(
    private val onItemClick: (MarketingFoodSelectionItem) -> Unit
) : RecyclerView.Adapter<MarketingFoodSelectionAdapter.ViewHolder>(), FastScrollRecyclerView.SectionedAdapter {

    var items: List<MarketingFoodSelectionItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The item layout's root must be a CheckedTextView; otherwise this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_marketing_food_selection, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.view.text = item.name
        holder.view.isChecked = item.isSelected
        holder.view.tag = item.id
        // The listener captures the item bound at this moment, and a rebind replaces it, so a
        // click reports the food the row currently shows.
        holder.view.setOnClickListener { onItemClick(item) }
    }

    /**
     * For example, "Apple" gives "A". An empty name or a position outside the list gives "".
     */
    override fun getSectionName(position: Int): String = items.getOrNull(position)?.name?.take(1).orEmpty()

    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
