/*
 * Binds one recipe row per item, with its title, ingredient count and image. Taps pass the row's
 * variant id to the two callbacks the fragment supplies. setItems replaces the list and rebinds
 * every row. Each holder looks its views up once and reuses them when it is recycled.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.adapter.model.ShoppingListDetailRecipesAdapterData
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

/**
 * The recipes of a shopping list: a tap opens the recipe, the bin removes it from the list.
 */
class ShoppingListDetailRecipesAdapter(
    private val onRecipeClick: (recipeVariantId: String) -> Unit,
    private val onRecipeDeleteClick: (recipeVariantId: String) -> Unit
) : RecyclerView.Adapter<ShoppingListDetailRecipesAdapter.ViewHolder>() {

    private var items: List<ShoppingListDetailRecipesAdapterData> = emptyList()

    fun setItems(newItems: List<ShoppingListDetailRecipesAdapterData>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shopping_list_detail_recipe, parent, false))

    /**
     * Delegates to the holder, whose bind sets every view, so nothing from an earlier item
     * remains.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage: ImageView = view.findViewById(R.id.ivShoppingListDetailRecipeImage)
        private val tvTitle: TextView = view.findViewById(R.id.tvShoppingListDetailRecipeTitle)
        private val tvCount: TextView = view.findViewById(R.id.tvShoppingListDetailRecipeCount)
        private val ibDelete: ImageButton = view.findViewById(R.id.ibShoppingListDetailRecipeDelete)

        fun bind(item: ShoppingListDetailRecipesAdapterData) {
            tvTitle.text = item.title
            // The count is passed twice: once to choose the plural form and once as the number
            // placed in the text.
            tvCount.text = itemView.resources.getQuantityString(
                R.plurals.common_shoppinglist_list_item_ingredients_count, item.ingredientsCount, item.ingredientsCount
            )
            // Cleared first so a recycled row never keeps the previous recipe's image. Without an
            // imageUrl, the image stays empty.
            ivImage.setImageDrawable(null)
            item.imageUrl?.let {
                GSImageLoaderManager.getInstance().loadImage(imageView = ivImage, url = it, resolutionType = Resolution.ResolutionType.HALF)
            }
            // Both listeners are rebound on each bind, so a recycled holder reports the item it
            // now shows.
            itemView.setOnClickListener { onRecipeClick(item.recipeVariantId) }
            ibDelete.setOnClickListener { onRecipeDeleteClick(item.recipeVariantId) }
        }
    }
}
