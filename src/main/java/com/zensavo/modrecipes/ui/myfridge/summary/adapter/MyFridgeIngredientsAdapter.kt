/*
 * Shows the fridge's ingredients followed by one fixed row for adding more, so the list always has
 * at least that row. The last position is the add row, and every earlier one maps to items by
 * index. Each bind wires the row's button or the row itself to the caller's removal or addition
 * callback. When an illustration is given, its pictures replace the ones the layouts carry; when
 * it is null, the layouts keep their own.
 */
package com.zensavo.modrecipes.ui.myfridge.summary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.myfridge.illustration.MyFridgeIllustration

/**
 * The ingredients of the fridge, each with a button removing it, then a row adding ingredients
 * (with the picture of the empty fridge while there is none).
 */
class MyFridgeIngredientsAdapter(
    private val illustration: MyFridgeIllustration?,
    private val onRemoveClick: (MyFridgeIngredientItem) -> Unit,
    private val onAddClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment redraws the whole list.
     */
    var items: List<MyFridgeIngredientItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * One more than the items: three ingredients take positions 0 to 2, and position 3 is the add
     * row.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position < items.size) TYPE_INGREDIENT else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = if (viewType == TYPE_INGREDIENT) R.layout.item_my_fridge_ingredient else R.layout.item_my_fridge_add_ingredient
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (getItemViewType(position) == TYPE_INGREDIENT) {
            val item = items[position]
            view.findViewById<TextView>(R.id.tv_my_fridge_ingredient_name).text = item.name
            view.findViewById<ImageButton>(R.id.ib_my_fridge_ingredient_delete).apply {
                illustration?.let { setImageResource(it.deleteResId) }
                contentDescription = context.getString(R.string.recipes_myfridge_remove_ingredient, item.name)
                setOnClickListener { onRemoveClick(item) }
            }
        } else {
            view.findViewById<ImageView>(R.id.iv_my_fridge_empty).apply {
                illustration?.let { setImageResource(it.myFridgeEmptyPageResId) }
                // The empty-fridge picture shows only when there is no ingredient, that is, when
                // the add row is the only row.
                visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
            view.setOnClickListener { onAddClick() }
        }
    }

    private companion object {
        const val TYPE_INGREDIENT = 0
        const val TYPE_ADD = 1
    }
}
