/*
 * Checks which screen NavigateFromRecipeClickUseCase opens for a recipe: each test builds a recipe
 * with recipe(), lets the use case start an activity from a bare AppCompatActivity, and compares
 * the started intent's data URI. The tests cover three cases: a food-cooking classification, a
 * payable recipe not purchased, and a free or purchased one.
 */
package com.zensavo.modrecipes.ui.recipes

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.modrecipes.api.beans.get.RecipesClassification
import com.zensavo.modrecipes.api.beans.get.RecipesDomain
import com.zensavo.modrecipes.api.beans.get.RecipesFid
import com.zensavo.modrecipes.api.beans.get.RecipesGroupingId
import com.zensavo.modrecipes.api.beans.get.RecipesPack
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.RecipesPremiumData
import com.zensavo.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Where a recipe tile leads.
 */
@RunWith(RobolectricTestRunner::class)
class NavigateFromRecipeClickUseCaseTest {

    /**
     * Built and brought to the resumed state for each test instance, so no started intents carry
     * over from another test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Only the premium status and the food-cooking classification vary; the ids, domain, title and
     * pack are fixed and appear in the expected URIs.
     */
    private fun recipe(premiumStatus: String = "FREE", foodCooking: Boolean = false): RecipesRecipe =
        RecipesRecipe()
            .setFid(RecipesFid().setFunctionalId("REC_1"))
            .setGroupingId(RecipesGroupingId().setFunctionalId("TOP_1"))
            .setDomain(RecipesDomain().setKey("PRO_CKT"))
            .setTitle("Basmati rice")
            .setMarketingFood("RICE")
            .setPremiumData(RecipesPremiumData().apply { setPremiumStatus(premiumStatus); setDigitalAssetType("PACK") })
            .setPacks(RealmList(RecipesPack().setKey("PACK_1")))
            .setResourceMedias(RealmList())
            .setClassifications(
                if (foodCooking) RealmList(RecipesClassification().setType("FOOD_COOKING").setKey("IS_FOOD_COOKING")) else RealmList()
            )

    private fun open(recipe: RecipesRecipe): String {
        // GlobalContext.get() throws unless Koin is already started when the test runs.
        GlobalContext.get().koin.get<NavigateFromRecipeClickUseCase>().invoke(activity, recipe)
        // nextStartedActivity removes the intent it returns, so calling open twice in one test
        // reads each call's own intent.
        return shadowOf(activity).nextStartedActivity.data.toString()
    }

    @Test
    fun aFoodCookingGuideOpensItsPageEvenWhenPayable() {
        // The food-cooking classification wins over the unpurchased status; the space in the title
        // is encoded as %20.
        assertEquals(
            "cookeat://food-cooking?EXTRA_MARKETING_FOOD=RICE&EXTRA_RECIPE_NAME=Basmati%20rice",
            open(recipe(premiumStatus = "PREMIUM_NOT_PURCHASED", foodCooking = true))
        )
    }

    @Test
    fun aPayableRecipeNotPurchasedOpensItsPack() {
        // PACK_1 comes from the recipe's packs.
        assertEquals("cookeat://pack-detail?id=PACK_1", open(recipe(premiumStatus = "PREMIUM_NOT_PURCHASED")))
    }

    @Test
    fun aFreeOrPurchasedRecipeOpensItsDetail() {
        val detail = "cookeat://recipe-detail?topRecipeId=TOP_1&variantId=REC_1&EXTRA_DOMAIN=PRO_CKT&EXTRA_IS_PERSONAL=false&EXTRA_IS_FROM_NOTEBOOK=false"
        assertEquals(detail, open(recipe()))
        // FREE and PREMIUM_PURCHASED lead to the same detail URI.
        assertEquals(detail, open(recipe(premiumStatus = "PREMIUM_PURCHASED")))
    }
}
