/*
 * Shows a flat list of rows in which a Day row carries a title and a Meal row carries a
 * MealPlanning. The row's class picks one of two view types, the view type picks the layout, and
 * binding fills that layout's text view. Callers hand over the whole list through setItems, which
 * redraws every row. The more button of a meal row passes that row's MealPlanning to the callback
 * given to the constructor.
 */
package com.zensavo.cookeat.mealplanning.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

/**
 * The plan's days and their meals; each meal has a button for its actions.
 */
class MealPlanningHomeAdapter(
    private val onMealMoreClick: (MealPlanning) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<MealPlanningHomeAdapterItem> = emptyList()

    fun setItems(newItems: List<MealPlanningHomeAdapterItem>) {
        items = newItems
        // Reports no per-row change, so every visible row is rebound after each call.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = if (items[position] is MealPlanningHomeAdapterItem.Day) VIEW_TYPE_DAY else VIEW_TYPE_MEAL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == VIEW_TYPE_DAY) R.layout.item_meal_planning_home_day else R.layout.item_meal_planning_home_meal
        // The holder keeps no view references, so binding looks each view up by id every time.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is MealPlanningHomeAdapterItem.Day ->
                holder.itemView.findViewById<TextView>(R.id.tvMealPlanningHomeDay).text = item.title
            is MealPlanningHomeAdapterItem.Meal -> {
                holder.itemView.findViewById<TextView>(R.id.tvMealPlanningHomeMealTitle).text = item.mealPlanning.name
                // The listener is set again on each bind, replacing the one left by the meal this
                // recycled view showed before, so a click reports the meal shown now.
                holder.itemView.findViewById<ImageButton>(R.id.ibMealPlanningHomeMealMore).setOnClickListener {
                    onMealMoreClick(item.mealPlanning)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    private companion object {
        const val VIEW_TYPE_DAY = 0
        const val VIEW_TYPE_MEAL = 1
    }
}
