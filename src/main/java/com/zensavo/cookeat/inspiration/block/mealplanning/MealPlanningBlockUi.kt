/*
 * Turns today's plannings into adapter items once, when the block UI is made, then builds the row
 * in two steps. createViewHolder inflates it with a horizontal list and its spacing. bind sets the
 * title's click and a new Adapter whose tiles all share one width. The Adapter picks a recipe or
 * free holder by the item's kind, and each click looks its item up by position before reporting it
 * to clickListener.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemMealPlanningBinding
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningAdapterItem
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningViewHolder
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.toAdapterItem
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.service.core.domain.GSDomainService

/**
 * The row of today's planned meals, its tiles sized to show a little more than one of them across
 * [parentWidth] pixels on a phone, two on a tablet. The appliance icons show when the user has
 * several appliances ([isMultiAppliance]).
 */
class MealPlanningBlockUi(
    override val uniqueId: Int,
    private val isTablet: Boolean,
    mealPlannings: List<MealPlanning>,
    isMultiAppliance: Boolean,
    private val parentWidth: Int,
    domainService: GSDomainService,
    private val clickListener: MealPlanningBlock.OnMealPlanningBlockClickListener
) : BlockUi {

    /**
     * Built once per instance. A when used as a value must cover every case, so Recipe and Free
     * are all the planning kinds, and only recipes take the appliance flag and domain service.
     */
    private val items: List<MealPlanningAdapterItem> = mealPlannings.map {
        when (it) {
            is MealPlanning.Recipe -> it.toAdapterItem(isMultiAppliance, domainService)
            is MealPlanning.Free -> it.toAdapterItem()
        }
    }

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_inspiration_meal_planning, parent, false)
        view.findViewById<RecyclerView>(R.id.rvInspirationMealPlanning).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Added here rather than in bind, so binding again does not add a second spacing.
            addItemDecoration(HorizontalSpaceItemDecorator())
        }
        return BlockViewHolder(view)
    }

    override fun bind(viewHolder: BlockViewHolder) {
        viewHolder.itemView.findViewById<View>(R.id.tvInspirationMealPlanningTitle)
            .setOnClickListenerWithThrottle { clickListener.onMealPlanningClick() }
        // A new Adapter on each bind, with its tile width read from this holder's resources.
        viewHolder.itemView.findViewById<RecyclerView>(R.id.rvInspirationMealPlanning).adapter =
            Adapter(tileWidth(viewHolder.itemView))
    }

    private fun tileWidth(view: View): Int {
        val spanCount = if (isTablet) TABLET_SPAN_COUNT else SMARTPHONE_SPAN_COUNT
        val space = view.resources.getDimensionPixelSize(R.dimen.horizontal_space_item_spacing)
        // The space is counted spanCount + 1 times: before, between and after the tiles. The float
        // result is truncated. Example: 1080 px wide with 16 px space on a phone (span 1.2) gives
        // (1080 − 16 × 2.2) / 1.2 = 1044.8 / 1.2 ≈ 870 px, so part of the next tile shows.
        return ((parentWidth - space * (spanCount + 1)) / spanCount).toInt()
    }

    private inner class Adapter(private val tileWidth: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int =
            if (items[position] is MealPlanningAdapterItem.Recipe) VIEW_TYPE_RECIPE else VIEW_TYPE_FREE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMealPlanningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Every tile gets the same width, replacing the width the layout gives it.
            binding.root.layoutParams = binding.root.layoutParams.apply { width = tileWidth }
            return if (viewType == VIEW_TYPE_RECIPE) {
                // Clicks look the item up with getOrNull, so a position outside the list does
                // nothing; a tile click reports only recipe items.
                MealPlanningViewHolder(
                    binding,
                    onMoreClick = { position -> items.getOrNull(position)?.let { clickListener.onMoreClick(it) } },
                    onTileClick = { position ->
                        (items.getOrNull(position) as? MealPlanningAdapterItem.Recipe)?.let { clickListener.onRecipeClick(it) }
                    }
                )
            } else {
                FreeViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The casts hold because getItemViewType pairs Recipe items with
            // MealPlanningViewHolder and all other items with FreeViewHolder.
            when (val item = items[position]) {
                is MealPlanningAdapterItem.Recipe -> (holder as MealPlanningViewHolder).bind(item)
                is MealPlanningAdapterItem.Free -> (holder as FreeViewHolder).bind(item)
            }
        }

        /**
         * Only recipe holders are asked to release anything; free holders are left as they are.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? MealPlanningViewHolder)?.recycle()
        }
    }

    /**
     * A free note: its title, and the more button to its actions.
     */
    private inner class FreeViewHolder(private val binding: ItemMealPlanningBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivItemMore.setOnClickListenerWithThrottle {
                // bindingAdapterPosition is -1 while the holder is unbound, and getOrNull then
                // gives null, so the tap is dropped.
                items.getOrNull(bindingAdapterPosition)?.let { clickListener.onMoreClick(it) }
            }
        }

        fun bind(item: MealPlanningAdapterItem.Free) = with(binding) {
            tvItemRecipeTitle.text = item.title
            // A free note has no picture, product, duration or yield, so it shows a placeholder
            // image and hides the other fields.
            ivItemRecipeImage.setImageResource(R.drawable.placeholder)
            ivItemRecipeProduct.isVisible = false
            tvRecipeDuration.isVisible = false
            tvRecipeYield.isVisible = false
        }
    }

    private companion object {
        const val VIEW_TYPE_RECIPE = 0
        const val VIEW_TYPE_FREE = 1
        /**
         * Fractional counts leave part of the next tile showing at the edge of the row.
         */
        const val SMARTPHONE_SPAN_COUNT = 1.2f
        const val TABLET_SPAN_COUNT = 2.2f
    }
}
