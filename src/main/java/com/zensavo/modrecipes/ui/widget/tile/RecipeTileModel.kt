package com.zensavo.modrecipes.ui.widget.tile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.modrecipes.api.RecipesConstants.RecipePremiumStatus

/**
 * What a [RecipeTile] shows of one recipe.
 *
 * @property imageUrl cover image url, with a "{size}" marker or an "/original/" segment for the
 * image loader to size; null when the recipe has no image
 * @property totalTime total duration in minutes; 0 or less when unknown
 * @property rating community rating; 0 when the recipe is not rated
 * @property domainImageResId icon of the recipe's appliance domain, only set when the user has
 * several appliances (the tile then tells their recipes apart); null otherwise
 * @property domainNameResId name of that domain, spoken for its icon
 * @property creatorPartner partner credited on the tile, shown in priority
 * @property creatorBrand brand credited on the tile when there is no partner
 * @property isSelectable the list is picking recipes: the tile shows its selection and no actions
 */
data class RecipeTileModel(
    val title: String,
    val imageUrl: String?,
    val totalTime: Int,
    val rating: Float,
    @DrawableRes val domainImageResId: Int?,
    @StringRes val domainNameResId: Int?,
    val premiumStatus: RecipePremiumStatus,
    val isPersonalizedAdaptation: Boolean,
    val creatorPartner: RecipeTileCreatorPartnerModel?,
    val creatorBrand: RecipeTileCreatorBrandModel?,
    val isSelectable: Boolean = false,
    val isSelected: Boolean = false
)
