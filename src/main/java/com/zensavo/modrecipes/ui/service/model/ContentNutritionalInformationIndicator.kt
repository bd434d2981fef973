/*
 * Holds a nutritional indicator's description and URL, either of which may be null.
 */
package com.zensavo.modrecipes.ui.service.model

data class ContentNutritionalInformationIndicator(
    val description: String?,
    val url: String?
)
