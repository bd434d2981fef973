package com.zensavo.cookeat.myuniverse.block.recipes.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

/**
 * The frame of a block of the "my recipes" page: a title, a "see all" arrow and a horizontal row of
 * tiles.
 */
class MyUniverseRecipesBlockViewHolder(view: View) : BlockViewHolder(view) {

    val title: TextView = view.findViewById(R.id.tvMyUniverseBlockTitle)
    val seeAll: ImageView = view.findViewById(R.id.ivMyUniverseBlockSeeAll)
    val tiles: RecyclerView = view.findViewById<RecyclerView>(R.id.rvMyUniverseBlock).apply {
        layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /** Shows the block's [titleResId] and its arrow going to [onSeeAll]. */
    fun bindFrame(@StringRes titleResId: Int, onSeeAll: () -> Unit) {
        title.setText(titleResId)
        seeAll.setOnClickListener { onSeeAll() }
    }

    companion object {
        fun create(parent: ViewGroup) = MyUniverseRecipesBlockViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_recipes_block, parent, false)
        )
    }
}

/**
 * A row of tiles: [count] views that [create] makes for the view type that [viewTypeOf] gives a
 * position, with the tile [width] (their own when null), and that [bind] fills.
 */
class TileRowAdapter(
    private val count: Int,
    private val width: Int?,
    private val create: (ViewGroup, Int) -> View,
    private val bind: (View, Int) -> Unit,
    private val viewTypeOf: (Int) -> Int = { 0 }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = count

    override fun getItemViewType(position: Int): Int = viewTypeOf(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = create(parent, viewType)
        view.layoutParams = RecyclerView.LayoutParams(width ?: ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder.itemView, position)
}
