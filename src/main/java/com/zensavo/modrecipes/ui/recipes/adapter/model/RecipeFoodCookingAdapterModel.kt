/*
 * Full-span row showing a recipe's title and cover image, tagged FOOD_COOKING. Binding sets the
 * title and shows a placeholder. It then loads the cover thumbnail at half resolution when the
 * recipe's media yield a valid cover. Recycling does nothing.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.core.MediaInformation
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.viewholder.RecipeFoodCookingViewHolder

class RecipeFoodCookingAdapterModel(layoutId: Int, clickListener: OnAdapterItemClick?, val recipe: RecipesRecipe?) : AbsAdapterModel(layoutId, true,clickListener) {

    override fun getType(): String {
        return RecipeFoodCookingAdapterModel.TYPE
    }

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return RecipeFoodCookingViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Unchecked cast: a holder of any other type throws ClassCastException.
        val itemHolder = viewHolder as RecipeFoodCookingViewHolder

        if (recipe != null) {
            itemHolder.setRecipeName(recipe.title)
            val imageView = itemHolder.ivRecipeImage
            // The placeholder is set first so that a reused holder does not keep the previous
            // recipe's image while loading, or when no valid cover exists.
            imageView.setImageResource(R.drawable.placeholder)

            val mediaInformation = MediaInformation.getCoverMediaInformation(recipe.resourceMedias)
            if (mediaInformation.isValid) {
                // Replaces every "thumb" in the thumbnail URI with "{size}". A null URI gives a
                // null url.
                val url = mediaInformation.mediaThumbnailUri?.replace("thumb", "{size}")
                GSImageLoaderManager.getInstance().loadImage(imageView, url, Resolution.ResolutionType.HALF)
            }
        }
    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {

    }

    companion object {
        const val TYPE = "FOOD_COOKING"
    }
}
