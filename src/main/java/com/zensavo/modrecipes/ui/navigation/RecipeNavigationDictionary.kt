/*
 * Maps each recipe screen's tag to a route string for a navigation layer built on
 * AbsNavigationDictionary, and holds the bundle keys each screen's arguments use. Each nested
 * holder pairs a TAG, taken from its own simple class name, with a PATH string resource id. The
 * dictionary resolves every PATH through the supplied Context once, at construction, and hands out
 * the resulting list. Callers write and read extras with the EXTRA_ constants, so both sides must
 * use the same key string for a value to survive the trip.
 */
package com.zensavo.modrecipes.ui.navigation

import android.content.Context
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath
import com.zensavo.modrecipes.ui.R

/**
 * Construct with a Context that can resolve this module's string resources, since every route is
 * read from it while the instance is being built.
 */
class RecipeNavigationDictionary(private val context: Context) : AbsNavigationDictionary() {

    /**
     * Built eagerly in the initializer, so the route strings reflect the Context's configuration
     * at construction and are not re-read later. Every holder below with both a TAG and a PATH
     * appears here once; a new screen holder must also be added here or getNavigationPaths will
     * not expose it.
     */
    private val navigationPaths: List<NavigationPath> = listOf(
        navigationPathFrom(RecipesPath.TAG, RecipesPath.PATH),
        navigationPathFrom(RecipesFiltersPath.TAG, RecipesFiltersPath.PATH),
        navigationPathFrom(RecipeDetailPath.TAG, RecipeDetailPath.PATH),
        navigationPathFrom(FoodCookingListPath.TAG, FoodCookingListPath.PATH),
        navigationPathFrom(FoodCookingPath.TAG, FoodCookingPath.PATH),
        navigationPathFrom(VocalSlideshowPath.TAG, VocalSlideshowPath.PATH),
        navigationPathFrom(PackDetailPath.TAG, PackDetailPath.PATH),
        navigationPathFrom(MyFridgeRecipesListPath.TAG, MyFridgeRecipesListPath.PATH),
        navigationPathFrom(MyFridgeSummaryPath.TAG, MyFridgeSummaryPath.PATH),
        navigationPathFrom(MarketingFoodSelection.TAG, MarketingFoodSelection.PATH),
        navigationPathFrom(KitchenwareDeclarationPath.TAG, KitchenwareDeclarationPath.PATH),
        navigationPathFrom(SearchRecipesFiltersPath.TAG, SearchRecipesFiltersPath.PATH),
        navigationPathFrom(MyCreationsPath.TAG, MyCreationsPath.PATH),
        navigationPathFrom(NotebookDetailPath.TAG, NotebookDetailPath.PATH),
        navigationPathFrom(CookingPreferencesPath.TAG, CookingPreferencesPath.PATH),
        navigationPathFrom(NutritionalInformationPath.TAG, NutritionalInformationPath.PATH),
        navigationPathFrom(PersonalizedAdaptationPresentationPath.TAG, PersonalizedAdaptationPresentationPath.PATH),
        navigationPathFrom(PersonalizedAdaptationPath.TAG, PersonalizedAdaptationPath.PATH),
        navigationPathFrom(PersonalizedAdaptationListPath.TAG, PersonalizedAdaptationListPath.PATH),
        navigationPathFrom(NotebookListPath.TAG, NotebookListPath.PATH),
        navigationPathFrom(ProfilePartnerPath.TAG, ProfilePartnerPath.PATH),
        navigationPathFrom(NutritionalInformationSheetPath.TAG, NutritionalInformationSheetPath.PATH),
        navigationPathFrom(VideoPlayerPath.TAG, VideoPlayerPath.PATH),
        navigationPathFrom(KitchenwareDetailPath.TAG, KitchenwareDetailPath.PATH),
        navigationPathFrom(ImprovedRecipePath.TAG, ImprovedRecipePath.PATH)
    )

    /**
     * Returns the same list instance on every call rather than rebuilding it.
     */
    override fun getNavigationPaths(): List<NavigationPath> = navigationPaths

    /**
     * Pairs the tag with the resolved text, e.g. RecipeDetailPath.TAG "RecipeDetailPath" with the
     * text of R.string.recipe_detail_path; path is a resource id, not the route itself.
     */
    private fun navigationPathFrom(tag: String, path: Int): NavigationPath =
        NavigationPath.Builder(tag, context.getString(path)).build()

    object RecipeDetailPath {
        // @JvmField exposes TAG to Java as a static field; holders without it are reached from
        // Java through INSTANCE and a getter instead.
        @JvmField
        val TAG: String = RecipeDetailPath::class.java.simpleName
        // Kept as a resource id rather than text, so only the dictionary, which has a Context,
        // turns it into a route.
        val PATH = R.string.recipe_detail_path

        // These first two keys and EXTRA_DOMAIN_DEEPLINK are short lowercase strings, while the
        // rest repeat their constant names; senders and receivers must agree on the string value,
        // not on the constant name.
        const val EXTRA_TOP_RECIPE_ID = "topRecipeId"
        const val EXTRA_VARIANT_ID = "variantId"
        const val EXTRA_PARENT_RECIPE_VARIANT_ID = "EXTRA_PARENT_RECIPE_VARIANT_ID"
        const val EXTRA_CURRENT_STEP_INDEX = "EXTRA_CURRENT_STEP_INDEX"
        const val EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL"
        const val EXTRA_IS_PRIVATE = "EXTRA_IS_PRIVATE"
        const val EXTRA_DOMAIN = "EXTRA_DOMAIN"
        const val EXTRA_IS_FROM_NOTEBOOK = "EXTRA_IS_FROM_NOTEBOOK"
        // "domain" differs from EXTRA_DOMAIN's value, so a value stored under one of these keys is
        // not found under the other.
        const val EXTRA_DOMAIN_DEEPLINK = "domain"
    }

    object RecipesPath {
        @JvmField
        val TAG = RecipesPath::class.java.simpleName
        val PATH = R.string.recipes_path

        const val EXTRA_QUERY = "EXTRA_QUERY"
        const val EXTRA_FACET_FIELD = "field"
        const val EXTRA_FACET_VALUE = "value"
        const val EXTRA_PACK_ID = "EXTRA_PACK_ID"
        const val EXTRA_SEARCH_CONTEXT_TITLE = "EXTRA_SEARCH_CONTEXT_TITLE"
        const val EXTRA_SEARCH_CONTEXT_SUBTITLE = "EXTRA_SEARCH_CONTEXT_SUBTITLE"
        const val EXTRA_DATATRACKING_SEARCH_CONTEXT = "EXTRA_DATATRACKING_SEARCH_CONTEXT"
        /**
         * The key string lacks the EXTRA_ prefix that its constant has; renaming the constant
         * leaves the key unchanged.
         */
        const val EXTRA_REQUEST_SEARCH_FOCUS = "REQUEST_SEARCH_FOCUS"

        /**
         * Send value, not name: SEE_ALL_RECIPES.name is "SEE_ALL_RECIPES", while
         * SEE_ALL_RECIPES.value is "See_All_Recipes".
         */
        enum class DataTrackingSearchContext(val value: String) {
            SEE_ALL_RECIPES("See_All_Recipes"), EXPRESS_SEARCH("Express_Search"), IN_MY_FRIDGE("In_My_Fridge"),
            MANUAL_SEARCH("Manual_Search"), SEARCH_HISTORY("Search_History");
        }
    }

    object VocalSlideshowPath {
        @JvmField
        val TAG = VocalSlideshowPath::class.java.simpleName
        val PATH = R.string.vocal_slideshow_path
    }

    /**
     * Unlike the object holders, this is an open class whose protected constructor lets only
     * subclasses create instances; its members live in the companion and are still read as
     * PackDetailPath.TAG. TAG comes from PackDetailPath itself, giving "PackDetailPath" rather
     * than the companion's name.
     */
    open class PackDetailPath protected constructor() {
        companion object {
            val TAG = PackDetailPath::class.java.simpleName
            val PATH = R.string.pack_detail_path

            /**
             * Shares the string "id" with ProfilePartnerPath.EXTRA_PARTNER_KEY, so both screens
             * read a bundle entry of the same name.
             */
            const val EXTRA_PACK_KEY = "id"
        }
    }

    object MyFridgeRecipesListPath {
        val TAG = MyFridgeRecipesListPath::class.java.simpleName
        val PATH = R.string.my_fridge_recipes_list_path

        /**
         * Uses the same "EXTRA_QUERY" string as RecipesPath and SearchRecipesFiltersPath, so a
         * query put under any of these constants can be read back through the others.
         */
        const val EXTRA_QUERY = "EXTRA_QUERY"
    }

    object MyFridgeSummaryPath {
        @JvmField
        val TAG = MyFridgeSummaryPath::class.java.simpleName
        val PATH = R.string.my_fridge_summary_path

        const val EXTRA_HEADER = "header"
    }

    object MarketingFoodSelection {
        val TAG = MarketingFoodSelection::class.java.simpleName
        val PATH = R.string.marketing_food_selection_path

        /**
         * Unlike most keys here, these are camelCase strings that do not repeat their constant
         * names.
         */
        const val EXTRA_SELECTED_INGREDIENT = "marketingFoodsKeys"
        const val EXTRA_MAX_SELECTED_INGREDIENT = "maxSelectedIngredient"
        const val EXTRA_VALIDATION_BUTTON_ANALYTICS_ACTION_VALUE = "validationButtonAnalyticsActionValue"
    }

    object RecipesFiltersPath {
        @JvmField
        val TAG = RecipesFiltersPath::class.java.simpleName
        val PATH = R.string.recipes_filters_path
    }

    object KitchenwareDeclarationPath {
        @JvmField
        val TAG = KitchenwareDeclarationPath::class.java.simpleName
        val PATH = R.string.kitchenware_declaration_path

        /**
         * These keys carry the same strings as the KitchenwareDetailPath keys of the same names,
         * whereas AbsStartPairingIotPath uses "appliance_id" for its appliance key.
         */
        const val EXTRA_KITCHENWARE_KEYS = "EXTRA_KITCHENWARE_KEYS"
        const val EXTRA_APPLIANCE_GROUP = "EXTRA_APPLIANCE_GROUP"
        const val EXTRA_APPLIANCE_ID = "EXTRA_APPLIANCE_ID"
    }

    object SearchRecipesFiltersPath {
        val TAG = SearchRecipesFiltersPath::class.java.simpleName
        val PATH = R.string.search_recipes_filters_path

        const val EXTRA_QUERY = "EXTRA_QUERY"
        const val EXTRA_SEARCH_BODY_TYPE = "EXTRA_SEARCH_BODY_TYPE"
    }

    object FoodCookingPath {
        @JvmField
        val TAG = FoodCookingPath::class.java.simpleName
        val PATH = R.string.food_cooking_path

        const val EXTRA_MARKETING_FOOD = "EXTRA_MARKETING_FOOD"
        const val EXTRA_RECIPE_IMAGE_URL = "EXTRA_RECIPE_IMAGE_URL"
        const val EXTRA_RECIPE_NAME = "EXTRA_RECIPE_NAME"
    }

    object FoodCookingListPath {
        @JvmField
        val TAG = FoodCookingListPath::class.java.simpleName
        val PATH = R.string.food_cooking_list_path
    }

    object MyCreationsPath {
        val TAG = MyCreationsPath::class.java.simpleName
        val PATH = R.string.my_creations_path
    }

    object NotebookDetailPath {
        val TAG = NotebookDetailPath::class.java.simpleName
        val PATH = R.string.notebook_detail_path

        const val EXTRA_NOTEBOOK_FUNCTIONAL_ID = "EXTRA_NOTEBOOK_FUNCTIONAL_ID"
        const val EXTRA_NOTEBOOK_NAME = "EXTRA_NOTEBOOK_NAME"
        const val EXTRA_IS_NOTEBOOK_DEFAULT_TYPE = "EXTRA_IS_NOTEBOOK_DEFAULT_TYPE"
    }

    object CookingPreferencesPath {
        @JvmField
        val TAG = CookingPreferencesPath::class.java.simpleName
        val PATH = R.string.cooking_preferences_path

        const val EXTRA_COOKING_PREFERENCE_NAMES = "EXTRA_COOKING_PREFERENCE_NAMES"
        const val EXTRA_STEP_ID = "EXTRA_STEP_ID"
    }

    object NutritionalInformationPath {
        val TAG = NutritionalInformationPath::class.java.simpleName
        val PATH = R.string.nutritional_information_path

        const val EXTRA_VARIANT_RECIPE_ID = "EXTRA_VARIANT_RECIPE_ID"
        const val EXTRA_APPLIANCE_GROUP_ID = "EXTRA_APPLIANCE_GROUP_ID"
    }

    object PersonalizedAdaptationPresentationPath {
        val TAG = PersonalizedAdaptationPresentationPath::class.java.simpleName
        val PATH = R.string.personalized_adaptation_presentation_path

        const val EXTRA_URL = "EXTRA_URL"
    }

    object PersonalizedAdaptationPath {
        val TAG = PersonalizedAdaptationPath::class.java.simpleName
        val PATH = R.string.personalized_adaptation_path

        const val EXTRA_SHOULD_SHOW_PRESENTATION = "SHOULD_SHOW_PRESENTATION"
        /**
         * Same "EXTRA_URL" string as PersonalizedAdaptationPresentationPath.EXTRA_URL; the
         * presentation flag's key again drops the EXTRA_ prefix.
         */
        const val EXTRA_URL = "EXTRA_URL"
    }

    object PersonalizedAdaptationListPath {
        val TAG = PersonalizedAdaptationListPath::class.java.simpleName
        val PATH = R.string.personalized_adaptation_list_path
    }

    object NotebookListPath {
        val TAG = NotebookListPath::class.java.simpleName
        val PATH = R.string.notebook_list_path
    }

    object ProfilePartnerPath {
        val TAG = ProfilePartnerPath::class.java.simpleName
        val PATH = R.string.profile_partner_path

        const val EXTRA_PARTNER_KEY = "id"
    }

    object NutritionalInformationSheetPath {
        val TAG = NutritionalInformationSheetPath::class.java.simpleName
        val PATH = R.string.nutritional_information_sheet_path

        const val EXTRA_DATA = "EXTRA_DATA"
    }

    object VideoPlayerPath {
        val TAG = VideoPlayerPath::class.java.simpleName
        val PATH = R.string.video_player_path

        const val EXTRA_MEDIA_URI = "EXTRA_MEDIA_URI"
    }

    /**
     * This holder and the next declare only keys, with no TAG or PATH, so they are not entries in
     * navigationPaths.
     */
    object AbsRemoteControlPath {
        const val EXTRA_ADDON_ID = "EXTRA_ADDON_ID"
    }

    object AbsStartPairingIotPath {
        const val EXTRA_APPLIANCE_ID = "appliance_id"
    }

    object KitchenwareDetailPath {
        val TAG: String = KitchenwareDetailPath::class.java.simpleName
        val PATH = R.string.kitchenware_detail_path

        const val EXTRA_KITCHENWARE_KEY = "EXTRA_KITCHENWARE_KEY"
        const val EXTRA_APPLIANCE_ID = "EXTRA_APPLIANCE_ID"
        const val EXTRA_APPLIANCE_GROUP = "EXTRA_APPLIANCE_GROUP"
        const val EXTRA_IS_SELECTED_ACCESSORY = "EXTRA_IS_SELECTED_ACCESSORY"
        const val EXTRA_IS_FROM_RECIPE_CONTEXT = "EXTRA_IS_FROM_RECIPE_CONTEXT"
    }

    /**
     * The last holder registered above; like every TAG here, its TAG is the nested class's simple
     * name, "ImprovedRecipePath", without the outer class name.
     */
    object ImprovedRecipePath {
        @JvmField
        val TAG = ImprovedRecipePath::class.java.simpleName
        val PATH = R.string.improved_recipe_path
    }
}
