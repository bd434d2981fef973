package com.zensavo.modrecipes.api.utils

import android.content.Context
import com.zensavo.modrecipes.api.R
import com.zensavo.modrecipes.api.beans.get.RecipesDomain
import com.zensavo.modrecipes.api.beans.get.RecipesFid
import com.zensavo.modrecipes.api.beans.get.RecipesGroupingId
import com.zensavo.modrecipes.api.beans.get.RecipesMedia
import com.zensavo.modrecipes.api.beans.get.RecipesPack
import com.zensavo.modrecipes.api.beans.get.RecipesPartner
import com.zensavo.modrecipes.api.beans.get.RecipesPrivacyLevel
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.get.RecipesRecipeType
import com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia
import com.zensavo.modrecipes.api.beans.search.RecipesSearchMedia
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipe
import io.realm.RealmList

object RecipesUtils {

    /**
     * Formats a duration of [seconds] as minutes, or hours and minutes from one hour: 1500 gives
     * "25 min", 5400 gives "1 h 30".
     */
    @JvmStatic
    fun formatDuration(context: Context, seconds: Int): String {
        val totalMinutes = seconds / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        return when {
            hours == 0 -> context.getString(R.string.recipe_tile_duration_minutes, minutes)
            minutes == 0 -> context.getString(R.string.recipe_tile_duration_hours, hours)
            else -> context.getString(R.string.recipe_tile_duration_hours_minutes, hours, minutes)
        }
    }

    /**
     * A search result as a recipe: what the search gives of it (its cover as its only media, its
     * core classifications, its packs' keys).
     */
    @JvmStatic
    fun transformToRecipe(searchRecipe: RecipesSearchRecipe): RecipesRecipe {
        val recipe = RecipesRecipe()
            .setFid(RecipesFid().setFunctionalId(searchRecipe.identifier?.functionalId))
            .setGroupingId(RecipesGroupingId().setFunctionalId(searchRecipe.groupingId))
            .setTitle(searchRecipe.title)
            .setTips(searchRecipe.tips)
            .setDomain(RecipesDomain().setKey(searchRecipe.domain))
            .setRecipeType(RecipesRecipeType().setKey(searchRecipe.recipeType))
            .setPrivacyLevel(RecipesPrivacyLevel().setKey(searchRecipe.privacyLevel))
            .setPublicationDate(searchRecipe.publicationDate)
            .setReworked(searchRecipe.isReworked)
            .setPersonalizedAdaptation(searchRecipe.isPersonalizedAdaptation)
            .setMarketingFood(searchRecipe.marketingFood)
            .setDurations(searchRecipe.durations)
            .setBrand(searchRecipe.brand)
            .setCommunityTopRecipe(searchRecipe.community)
            .setPremiumData(searchRecipe.premiumData)
        searchRecipe.coreClassifications?.let { recipe.setClassifications(RealmList(*it.toTypedArray())) }
        searchRecipe.packsKeys?.let { keys -> recipe.setPacks(RealmList(*keys.map { RecipesPack().setKey(it) }.toTypedArray())) }
        searchRecipe.cover?.media?.let { recipe.setResourceMedias(RealmList(it.toResourceMedia(isCover = true))) }
        searchRecipe.partnerDetails?.let { partner ->
            recipe.setPartner(
                RecipesPartner().setKey(partner.key).setName(partner.name)
                    .setResourceMedia(RealmList<RecipesResourceMedia>().apply { partner.media?.let { add(it.toResourceMedia(isCover = false)) } })
            )
        }
        return recipe
    }

    private fun RecipesSearchMedia.toResourceMedia(isCover: Boolean): RecipesResourceMedia =
        RecipesResourceMedia()
            .setIsCover(isCover)
            .setMedia(RecipesMedia().setType(type).setOriginal(original).setThumbnail(thumbnail))
}
