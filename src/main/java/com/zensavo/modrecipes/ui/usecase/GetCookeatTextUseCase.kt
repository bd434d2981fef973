/*
 * Contract exposing read-only display strings for improved-activity notices, removed-recipe errors
 * and the yield activity, with separate accessibility texts for the checkbox's checked and
 * unchecked states. Implementations decide where the strings come from.
 */
package com.zensavo.modrecipes.ui.usecase

interface GetCookeatTextUseCase{

    val improvedActivityLabelText: String
    val improvedActivityText: String
    val improvedActivityButtonText: String
    val improvedFlagLabelText: String
    val recipeRemovedErrorTitleText: String
    val recipeRemovedErrorText: String
    val recipeRemovedErrorButtonText: String
    val yieldActivityCheckboxText: String
    val yieldActivityCheckboxCheckedTextAccessibility: String
    val yieldActivityCheckboxUnCheckedTextAccessibility: String
    val yieldActivityWarningText: String
    val yieldActivityFingerText: String
    val yieldActivityProfileText: String
    val yieldActivityButtonText: String



}
