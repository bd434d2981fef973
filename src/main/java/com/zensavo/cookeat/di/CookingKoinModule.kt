package com.zensavo.cookeat.di

import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource
import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationLocalDataSource
import com.zensavo.cookeat.addons.ConnectedApplianceAddon
import com.zensavo.cookeat.addons.companion.CompanionAddon
import com.zensavo.modrecipes.api.RecipesApi
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The product domains of the connected appliances the app drives.
 */
private val CONNECTED_APPLIANCE_DOMAINS = listOf("PRO_COM", "PRO_COO")

/**
 * The product domain of the connected cooker, whose addon also sends each step's programs.
 */
private const val COMPANION_DOMAIN = "PRO_COM"

/**
 * Cooking step by step: the recipes module's settings (the weighing with a kitchen scale), the
 * declaration of the user's scale, and the addons of the connected appliances, made with the app.
 */
val cookingModule = module {
    single { RecipesApi().apply { initialize() } }
    single<ScaleDeclarationDataSource> { ScaleDeclarationLocalDataSource() }
    CONNECTED_APPLIANCE_DOMAINS.forEach { domain ->
        single(named(domain), createdAtStart = true) {
            val addonManager = get<AddonManager>()
            val addon = if (domain == COMPANION_DOMAIN) CompanionAddon(addonManager.newAddonId(), domain)
            else ConnectedApplianceAddon(addonManager.newAddonId(), domain)
            addon.also(addonManager::addAddon)
        }
    }
}
