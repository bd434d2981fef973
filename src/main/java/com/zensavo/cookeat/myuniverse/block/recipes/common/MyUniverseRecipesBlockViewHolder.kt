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
 * The frame of a block of the "my recipes" page: a title, a "see all" arrow, a horizontal row of
 * tiles and a line shown instead of the row when it is empty.
 */
class MyUniverseRecipesBlockViewHolder(view: View) : BlockViewHolder(view) {

    val title: TextView = view.findViewById(R.id.tvMyUniverseBlockTitle)
    val seeAll: ImageView = view.findViewById(R.id.ivMyUniverseBlockSeeAll)
    val tiles: RecyclerView = view.findViewById<RecyclerView>(R.id.rvMyUniverseBlock).apply {
        layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    }
    val empty: TextView = view.findViewById(R.id.tvMyUniverseBlockEmpty)

    /** Shows the block's [titleResId], its arrow going to [onSeeAll] (none when null), and [emptyResId] when [isEmpty]. */
    fun bindFrame(@StringRes titleResId: Int, onSeeAll: (() -> Unit)?, isEmpty: Boolean, @StringRes emptyResId: Int) {
        title.setText(titleResId)
        seeAll.visibility = if (onSeeAll == null) View.GONE else View.VISIBLE
        seeAll.setOnClickListener { onSeeAll?.invoke() }
        empty.setText(emptyResId)
        empty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        tiles.visibility = if (isEmpty) View.GONE else View.VISIBLE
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
