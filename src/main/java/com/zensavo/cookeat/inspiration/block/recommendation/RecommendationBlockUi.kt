/*
 * Draws the recommendations row as a title above a horizontal list of recipe tiles, and sends
 * every tap on the title or on a tile to the same onRecommendationClick callback. createViewHolder
 * sets up the horizontal layout and the spacing once per view. bind wires the title and installs a
 * fresh inner Adapter that reads this instance's recipes and tile width.
 */
package com.zensavo.cookeat.inspiration.block.recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemListRecommendationBlockBinding
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.modrecipes.ui.widget.tile.RecipeTileModel

/**
 * The recommendations row: its title and its recipe tiles of [tileWidth] pixels, all leading to
 * the recommendations list.
 */
class RecommendationBlockUi(
    override val uniqueId: Int,
    private val recipes: List<RecipeTileModel>,
    private val tileWidth: Int,
    private val onRecommendationClick: () -> Unit
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_inspiration_recommendation, parent, false)
        view.findViewById<RecyclerView>(R.id.rvInspirationRecommendation).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Added only here, at creation: addItemDecoration adds one more decorator on each
            // call, so doing it in bind would stack extra spacing on every bind.
            addItemDecoration(HorizontalSpaceItemDecorator())
        }
        return BlockViewHolder(view)
    }

    override fun bind(viewHolder: BlockViewHolder) {
        viewHolder.itemView.findViewById<android.view.View>(R.id.tvInspirationRecommendationTitle)
            .setOnClickListenerWithThrottle { onRecommendationClick() }
        // A new adapter on every bind, so the list shows this instance's recipes even when the
        // view was created for another instance.
        viewHolder.itemView.findViewById<RecyclerView>(R.id.rvInspirationRecommendation).adapter = Adapter()
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = recipes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemListRecommendationBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The click is set at creation because every tile leads to the same list, whatever
            // recipe it later shows.
            binding.root.setOnClickListenerWithThrottle { onRecommendationClick() }
            // An anonymous holder is enough, since binding reads nothing beyond itemView.
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each tile gets the fixed width from the block rather than its layout's width. The
            // layout's root must be a RecipeTile, or the cast on the next line throws.
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = tileWidth }
            (holder.itemView as RecipeTile).setRecipe(recipes[position], FEATURES)
        }
    }

    private companion object {
        /**
         * The row's tiles lead to the list: they offer no action of their own.
         */
        val FEATURES = listOf(
            RecipeTile.RecipeTileFeature.DURATION,
            RecipeTile.RecipeTileFeature.RATING,
            RecipeTile.RecipeTileFeature.DOMAIN,
            RecipeTile.RecipeTileFeature.CREATOR
        )
    }
}
