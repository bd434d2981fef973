package com.zensavo.modrecipes.ui.recipes

import com.zensavo.modrecipes.ui.BaseActivity

// region Bundle args
const val EXTRA_VARIANT_ID = "extra_variantId"

/**
 * The screens that show a list of recipes (the recipes search): their snackbars sit below a taller
 * header than other screens'.
 */
abstract class RecipesActivity : BaseActivity()
