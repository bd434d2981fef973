/*
 * Pairs a recipe tile model with the ids and domain key that the holder passes back to the
 * listener on clicks.
 */
package com.zensavo.modrecipes.ui.partner.ui.adapter.model

import com.zensavo.modrecipes.ui.widget.tile.RecipeTileModel

data class ProfilePartnerRecipesAdapterItem(val recipe: RecipeTileModel,
                                            val topRecipeId: String,
                                            val variantId: String,
                                            val domainKey: String)
