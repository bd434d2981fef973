/*
 * Maps meal plans to list adapter items: recipe plans become recipe items with display fields and
 * an appliance icon taken from the domain service, and free plans become free items with only
 * their ids, title and date.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.ui.extension.getImageOrDefault

/**
 * The quantity is turned into text for the cutlery field, and the icon is resolved here so the
 * view holder only sets a resource id.
 */
fun MealPlanning.Recipe.toAdapterItem(
    showApplianceIcon: Boolean,
    domainService: GSDomainService
): MealPlanningAdapterItem.Recipe =
    MealPlanningAdapterItem.Recipe(
        recipeVariantId = recipeVariantId,
        mealPlanningId = mealPlanningId,
        domain = domain,
        name = name,
        plannedDate = plannedDate,
        durationInSecond = durationInSecond,
        showApplianceIcon = showApplianceIcon,
        isPersonalizedAdaptation = isPersonalizedAdaptation,
        imageUrl = imageUrl,
        cutlery = quantity.toString(),
        unit = abbreviation,
        applianceIconResId = getApplianceIconResId(domainService, domain),
        isAfterCurrentDate = !MealPlanningDateUtils.isDateTodayOrFuture(mealPlanning = this)
    )

fun MealPlanning.Free.toAdapterItem(): MealPlanningAdapterItem.Free =
    MealPlanningAdapterItem.Free(
        recipeVariantId = recipeVariantId,
        title = name,
        domain = domain,
        mealPlanningId = mealPlanningId,
        plannedDate = plannedDate
    )

/**
 * Looks up the first domain whose key equals the recipe's domain; if no domain matches, the
 * unknown-domain drawable is used.
 */
private fun getApplianceIconResId(
    domainService: GSDomainService,
    domainKey: String
): Int =
    domainService.domains.firstOrNull { it.key == domainKey }?.getImageOrDefault() ?: R.drawable.ic_unknown_domain
