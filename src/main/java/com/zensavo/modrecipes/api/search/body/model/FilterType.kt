package com.zensavo.modrecipes.api.search.body.model

import com.zensavo.modrecipes.api.R
import java.io.Serializable

/**
 * key is what fromValue matches, ignoring case, so keys must stay distinct regardless of case or
 * only the first declared entry is found. isMultiValue and isFacet are set per entry below.
 */
enum class FilterType(
        val key: String,
        val titleStringRes: Int,
        val isMultiValue: Boolean,
        /**
         * Each filter that is displayed on the list page will have a "count" attached to it, according to the content of the current list
         * For example, if you select the filter "less than 30 minutes", and you have 10 recipes matching to this criteria, you may want to
         * know that you gonna get 10 recipes.
         * That's a "facet", that contains an aggregation of each "value" of the selected filter, which gives a an "item count".
         */
        val isFacet: Boolean
) : Serializable {

    PRODUCT("applianceGroups.reference.key", R.string.recipes_filters_product_title, true, false),
    DOMAIN("domain.key", R.string.recipes_filters_domain_title_android, true, false),
    COURSE("courses", R.string.recipes_filters_courses_title, true, true),
    DIFFICULTY("difficulty", R.string.recipes_filters_difficulty_title, true, false),
    DURATION("durations.totalTime", R.string.recipes_filters_duration_title, false, false),
    RATING("rating", R.string.recipes_filters_rate_title, false, true),
    RICH_IN("richIn", R.string.recipes_filters_rich_in_title, true, true),
    RECIPE_TYPE("topRecipe.type.key", R.string.recipes_filters_recipe_type_title, false, false),
    DISLIKED_FOOD("excludedFoods", R.string.recipes_filters_culinary_preferences_title, false, false),
    OCCASIONS("occasions", R.string.recipes_filters_occasions_title, true, true),
    CATEGORIES("categories", R.string.recipes_filters_categories_title, true, true),
    PACKS("filteredPacks", R.string.recipes_filters_pack_title, true, true),
    /**
     * -1 here, on PRIVACY_LEVEL and on STATUS means no title resource. It is not a resource id, so
     * check for it before resolving a title.
     */
    KITCHENWARE_FACET("kitchenwaresByApplianceGroup", -1, true, true),
    PACK_FILTER("packs.key", R.string.recipes_filters_pack_title, true, false),
    KITCHENWARE("topRecipe.kitchenwares.key", R.string.recipes_filters_kitchenware_not_selected, true, false),
    PRIVACY_LEVEL("privacyLevel.key", -1, false, false),
    STATUS("status.key", -1, false, false);

    companion object {
        /**
         * Case-insensitive match on key. A null or unknown value returns null.
         */
        fun fromValue(value: String?): FilterType? = FilterType.values().firstOrNull { it.key.equals(value, ignoreCase = true) }

        /**
         * Matches the enum constant name, ignoring case, not the key.
         */
        fun fromName(name: String) = FilterType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
