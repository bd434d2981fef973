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
     * A duration of [seconds], formatted as [formatDuration] formats its text form.
     */
    @JvmStatic
    fun formatDuration(context: Context, seconds: Int): String = formatDuration(context, seconds.toString())

    /**
     * A duration given in seconds ([durationInSeconds], a whole number) as minutes ("25 min"), or
     * hours and minutes from one hour on ("1 h 05"); a started minute counts as a whole one. Text
     * that is not a number shows as it is.
     */
    @JvmStatic
    fun formatDuration(context: Context, durationInSeconds: String): String {
        val seconds = durationInSeconds.trim().toLongOrNull() ?: return durationInSeconds
        val minutes = ((seconds.coerceAtLeast(0) + 59) / 60).toInt()
        return if (minutes >= 60) {
            context.getString(R.string.recipe_tile_duration_hours_minutes, minutes / 60, minutes % 60)
        } else {
            context.getString(R.string.recipe_tile_duration_minutes, minutes)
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
