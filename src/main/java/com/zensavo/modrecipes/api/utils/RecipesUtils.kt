package com.zensavo.modrecipes.api.utils

import android.content.Context
import com.zensavo.modrecipes.api.R
import com.zensavo.modrecipes.api.beans.get.RecipesDomain
import com.zensavo.modrecipes.api.beans.get.RecipesFid
import com.zensavo.modrecipes.api.beans.get.RecipesGroupingId
import com.zensavo.modrecipes.api.beans.get.RecipesMedia
import com.zensavo.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.modrecipes.api.beans.get.RecipesPack
import com.zensavo.modrecipes.api.beans.get.RecipesPartner
import com.zensavo.modrecipes.api.beans.get.RecipesPrivacyLevel
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.get.RecipesRecipeType
import com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia
import com.zensavo.modrecipes.api.beans.get.RecipesStep
import com.zensavo.modrecipes.api.beans.search.RecipesSearchMedia
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipe
import io.realm.RealmList

object RecipesUtils {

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

    /**
     * A duration in minutes as it reads, e.g. "25 min" or "1 h 25 min" ("1 h" for a round hour).
     */
    @JvmStatic
    fun formatDuration(context: Context, minutes: Int): String {
        val hours = minutes / 60
        val rest = minutes % 60
        return when {
            hours == 0 -> context.getString(R.string.recipes_duration_minutes, rest)
            rest == 0 -> context.getString(R.string.recipes_duration_hours, hours)
            else -> context.getString(R.string.recipes_duration_hours_minutes, hours, rest)
        }
    }

    /**
     * The operations of [step] for the appliance group [applianceGroupId] (its sequences of that
     * group, in order); those of all its sequences without a group.
     */
    @JvmStatic
    fun getOperationsForApplianceGroup(step: RecipesStep, applianceGroupId: String?): List<RecipesOperation> =
        step.sequences.orEmpty().filterNotNull()
            .filter { applianceGroupId == null || it.applianceGroup?.key == applianceGroupId }
            .flatMap { it.operations.orEmpty().filterNotNull() }

    private fun RecipesSearchMedia.toResourceMedia(isCover: Boolean): RecipesResourceMedia =
        RecipesResourceMedia()
            .setIsCover(isCover)
            .setMedia(RecipesMedia().setType(type).setOriginal(original).setThumbnail(thumbnail))
}
