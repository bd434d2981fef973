package com.zensavo.modrecipes.ui.foodcooking.detail

/**
 * Helpers of the food cooking screens.
 */
object FoodCookingUtils {

    private const val SEPARATOR = " · "

    /**
     * The facets of a food cooking recipe on one line, in the order freshness, cutting, yield,
     * cooking; missing or blank ones are left out.
     */
    @JvmStatic
    fun buildSummaryString(freshness: String?, cutting: String?, yield: String?, cooking: String?): String =
        listOf(freshness, cutting, yield, cooking).filterNot { it.isNullOrBlank() }.joinToString(SEPARATOR)
}
