package com.zensavo.cookeat.recipes.listener

import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Kitchenware

/**
 * Gives the recipes module the user's kitchenware: [RecipesGateway.kitchenware] holds the key of
 * each one the user has, once.
 */
class RecipesUserKitchenwareChangeListener(private val recipesGateway: RecipesGateway) : UserKitchenwareChangeListener {

    override fun onUserKitchenwareChange(userKitchenwareList: List<UserKitchenware>) {
        recipesGateway.kitchenware.onNext(userKitchenwareList.mapNotNull { it.kitchenwareKey }.map(::Kitchenware).toSet())
    }
}
