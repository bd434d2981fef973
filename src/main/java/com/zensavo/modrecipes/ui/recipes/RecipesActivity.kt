package com.zensavo.modrecipes.ui.recipes

// region Bundle args
const val EXTRA_VARIANT_ID = "extra_variantId"
