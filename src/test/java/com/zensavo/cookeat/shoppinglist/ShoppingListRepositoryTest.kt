/*
 * Resolves ShoppingListRepository from Koin and clears its Realm schema before each test, so lists
 * saved by other tests do not remain. The test creates a list from four recipe ingredients, then
 * checks the adding up, the checked state and the removal of a recipe through the repository's own
 * reads.
 */
package com.zensavo.cookeat.shoppinglist

import com.zensavo.cookeat.mealplanning.clearRealm
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.SHOPPING_LIST_SCHEMA_NAME
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The repository adds up the recipes' ingredients of one name and unit.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListRepositoryTest {

    /**
     * Looked up in Koin on each access.
     */
    private val repository: ShoppingListRepository get() = GlobalContext.get().koin.get()

    @Before
    fun setUp() = clearRealm(SHOPPING_LIST_SCHEMA_NAME)

    /**
     * Only id, name, quantity, unit and recipe vary; the remaining positional arguments are fixed.
     */
    private fun ingredient(id: String, name: String, quantity: Float, unit: String, recipe: String) =
        ShoppingListIngredient.RecipeIngredient(id, name, quantity, unit, false, recipe, "TOP_$recipe", recipe, null, "PRO_CKT", false)

    @Test
    fun ingredientsOfOneNameAndUnitAreAddedUp() {
        val list = repository.createShoppingList(
            "Week",
            listOf(
                ingredient("1", "Eggs", 2f, "", "A"),
                ingredient("2", "flour", 200f, "g", "A"),
                ingredient("3", " eggs", 3f, "", "B"),
                ingredient("4", "Flour", 0.1f, "kg", "B")
            )
        ).blockingGet()
        // "Eggs" and " eggs", both with an empty unit, merge into 2 + 3 = 5 under the first name.
        // "flour" in g and "Flour" in kg stay apart (200 g and 0.1 kg, with no conversion), so the
        // test expects the name matching to trim spaces and ignore case but keep units separate.
        assertEquals(
            listOf("Eggs" to 5f, "flour" to 200f, "Flour" to 0.1f),
            list.aggregatedIngredients.map { it.name to it.quantity }
        )

        // Checking only ingredient 1 leaves the merged eggs unchecked. Once ingredient 3 is also
        // checked, the merged entry is checked, so the test expects it to be checked only when all
        // of its sources are.
        repository.updateRecipeIngredientsCheckedValue(listOf("1"), true).blockingAwait()
        val eggs = { repository.getShoppingList(list.id).blockingFirst().aggregatedIngredients.first() }
        assertFalse(eggs().isChecked)
        repository.updateRecipeIngredientsCheckedValue(listOf("3"), true).blockingAwait()
        assertTrue(eggs().isChecked)

        repository.deleteRecipeFromShoppingList(list.id, "B").blockingAwait()
        // Removing recipe B takes away its 3 eggs, leaving 2, and drops the kg Flour entry
        // entirely.
        assertEquals(listOf("Eggs" to 2f, "flour" to 200f), repository.getShoppingList(list.id).blockingFirst().aggregatedIngredients.map { it.name to it.quantity })
    }
}
