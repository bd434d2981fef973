/*
 * Binds one planned recipe tile of the meal planning list: title, duration, yield, image,
 * appliance icon and overlay. The click listeners are set once in init and read
 * bindingAdapterPosition when clicked, so the callbacks get the tile's current position, not the
 * one it had at bind time. recycle cancels the image load, so a late result doesn't land on a
 * reused tile.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemMealPlanningBinding
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modrecipes.api.utils.RecipesUtils

class MealPlanningViewHolder(
    private val viewBinding: ItemMealPlanningBinding,
    private val onMoreClick: (position: Int) -> Unit,
    private val onTileClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
        viewBinding.run {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the tile is clicked while
            // it is being removed, and the callbacks receive it unchecked.
            root.setOnClickListenerWithThrottle { onTileClick(bindingAdapterPosition) }
            ivItemMore.setOnClickListenerWithThrottle {
                // Ignore the "more" click while the overlay is invisible
                if (viewBinding.vItemRecipeOverlay.visibility != View.INVISIBLE) {
                    onMoreClick(bindingAdapterPosition)
                }
            }
        }
    }

    fun bind(item: MealPlanningAdapterItem.Recipe) = with(viewBinding) {
        tvItemRecipeTitle.text = item.name
        tvRecipeDuration.text = RecipesUtils.formatDuration(
            tvRecipeDuration.context,
            item.durationInSecond
        )
        // The yield starts as the quantity and unit run together, for example "4" followed by the
        // unit, and is reworked in the posted block below.
        val originalCutleryAndUnitDisplay = "${item.quantityDisplay}${item.unitToDisplay}"
        tvRecipeYield.text = originalCutleryAndUnitDisplay
        // The block runs after the current message queue, so posts from a quick rebind run in
        // order and the newest item's text is set last.
        tvRecipeYield.post {
            if (tvRecipeYield.context.isTablet()) {
                // Tablets replace the text with a formatted string, plural for quantities above 1
                // (such as 4) and singular for 1 or less. A quantity that is not an integer would
                // throw here.
                if (item.quantityDisplay.toInt() > 1) {
                    tvRecipeYield.text =
                        tvRecipeYield.context.getString(R.string.common_mealplanning_cutlery_unit_plural_android, item.quantityDisplay)
                } else {
                    tvRecipeYield.text =
                        tvRecipeYield.context.getString(R.string.common_mealplanning_cutlery_unit_android, item.quantityDisplay)
                }
            } else {
                // On phones the text is cut to the bare quantity only if, by the time the block
                // runs, it no longer equals the string set at bind time.
                if (tvRecipeYield.text != originalCutleryAndUnitDisplay) {
                    tvRecipeYield.text = item.quantityDisplay
                }
            }
        }

        // The placeholder is set first so a reused view shows it, not the previous recipe's image,
        // until the half-resolution load finishes.
        ivItemRecipeImage.setImageResource(com.zensavo.cookeat.R.drawable.placeholder)
        GSImageLoaderManager.getInstance()
            .loadImage(
                imageView = ivItemRecipeImage,
                url = item.imageUrl,
                resolutionType = Resolution.ResolutionType.HALF
            )

        ivItemRecipeProduct.isVisible = item.showApplianceIcon
        ivItemRecipeProduct.setImageResource(item.applianceIconResId)

        // isInvisible keeps the more button's space, so the tile's layout does not shift when the
        // overlay is shown.
        ivItemMore.isInvisible = item.showOverlay
        vItemRecipeOverlay.isVisible = item.showOverlay
    }

    fun recycle() {
        GSImageLoaderManager.getInstance().cancelLoad(viewBinding.ivItemRecipeImage)
    }
}
