@file:JvmName("RateCommentsCardViewKt")

package com.zensavo.modrecipes.ui.recipe.detail.view

/**
 * Top of the rating scale, passed by RateCommentsCardView.setRate for accessibility text.
 */
const val MAX_RATING = 5
