/*
 * Page-load analytics event for the adaptation intro. It passes a fixed section label and element
 * type, plus the caller's query id and search position, to its parent.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.presentation.analytics

import com.zensavo.modrecipes.ui.analytics.CookeatPageLoad

private const val SECTION_LABEL = "ADAPTATION"

private const val ELEMENT_TYPE = "Adaptation_Edit_Intro"

class PersonalizedAdaptationPresentationPageLoad(
    queryId: String,
    recipeSearchPosition: Int,
) : CookeatPageLoad(
    sectionLabel = SECTION_LABEL,
    elementType = ELEMENT_TYPE,
    queryId = queryId,
    recipeSearchPosition = recipeSearchPosition,
)
