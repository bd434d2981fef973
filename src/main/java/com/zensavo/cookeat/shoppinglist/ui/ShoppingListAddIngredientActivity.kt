package com.zensavo.cookeat.shoppinglist.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.ShoppingListAddIngredientPath
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.ShoppingListPath
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

/**
 * [ShoppingListAddIngredientPath]: over the screen that opened it, asks which list the recipe's
 * ingredients go to and adds them, then closes with the list's id
 * ([ShoppingListPath.EXTRA_SHOPPING_LIST_ID]) as its result; closed without a choice, it gives
 * no result.
 */
class ShoppingListAddIngredientActivity : AppCompatActivity() {

    private val shoppingListRepository: ShoppingListRepository by inject()
    private var chooser: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recipeVariantId = intent.data?.getQueryParameter(ShoppingListAddIngredientPath.EXTRA_RECIPE_VARIANT_ID).orEmpty()
        val isPersonal = intent.data?.getBooleanQueryParameter(ShoppingListAddIngredientPath.EXTRA_IS_PERSONAL, false) ?: false
        chooser = chooseShoppingListForRecipe(
            this,
            shoppingListRepository,
            recipeVariantId,
            isPersonal,
            getString(R.string.common_mealplanning_add_to_shopping_list_new_list),
            onCancel = { finish() }
        ) { shoppingListId ->
            setResult(RESULT_OK, Intent().putExtra(ShoppingListPath.EXTRA_SHOPPING_LIST_ID, shoppingListId))
            finish()
        }
    }

    override fun onDestroy() {
        chooser?.dispose()
        super.onDestroy()
    }
}
