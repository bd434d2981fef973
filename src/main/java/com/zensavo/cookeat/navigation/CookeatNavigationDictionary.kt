/*
 * Maps screen tags to route strings for the navigation layer. Each nested object pairs a tag,
 * usually its own simple class name, with a string resource id, and some also hold EXTRA_ key
 * constants for passing arguments. At construction the init block turns each listed pair into a
 * NavigationPath by resolving the resource through the supplied Context. getNavigationPaths then
 * hands that prebuilt list to the AbsNavigationDictionary base. Objects whose id field is named
 * PATH_CKT take their tag from the recipe or content dictionaries and are not in that list.
 */
package com.zensavo.cookeat.navigation

import android.content.Context
import com.zensavo.cookeat.R
import com.zensavo.mod.content.navigation.ContentNavigationDictionary
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary

/**
 * The Context is read only during construction, through navigationPathFrom, but it stays held as a
 * field for as long as this dictionary lives.
 */
class CookeatNavigationDictionary(private val context: Context) : AbsNavigationDictionary() {
    /**
     * Assigned once in the init block below. Kotlin accepts a val without an initializer here only
     * because this declaration comes before that block; moving it after init would not compile.
     */
    private val navigationPaths: List<NavigationPath>

    /**
     * Returns the same read-only list on every call. Nothing rebuilds it, so the routes are fixed
     * for the life of this instance.
     */
    override fun getNavigationPaths(): List<NavigationPath> {
        return navigationPaths
    }

    init {
        // Entries keep the order written here, and each costs one getString lookup made now, so
        // the route texts reflect the Context's resources at construction. A path object below
        // that is not added to this list is never returned by getNavigationPaths.
        navigationPaths = listOf(
            navigationPathFrom(SplashScreenPath.TAG, SplashScreenPath.PATH),
            navigationPathFrom(InspirationPath.TAG, InspirationPath.PATH),
            navigationPathFrom(RecommendationDetailPath.TAG, RecommendationDetailPath.PATH),
            navigationPathFrom(NewsArticlePath.TAG, NewsArticlePath.PATH),
            navigationPathFrom(SettingsPath.TAG, SettingsPath.PATH),
            navigationPathFrom(CookiesPath.TAG, CookiesPath.PATH),
            navigationPathFrom(DemoPath.TAG, DemoPath.PATH),
            navigationPathFrom(FeedbackPath.TAG, FeedbackPath.PATH),
            navigationPathFrom(DebugPath.TAG, DebugPath.PATH),
            navigationPathFrom(DebugCompanionPath.TAG, DebugCompanionPath.PATH),
            navigationPathFrom(DebugKitchenScalePath.TAG, DebugKitchenScalePath.PATH),
            navigationPathFrom(DebugActifryPath.TAG, DebugActifryPath.PATH),
            navigationPathFrom(ConfigurationPath.TAG, ConfigurationPath.PATH),
            navigationPathFrom(WeighingPath.TAG, WeighingPath.PATH),
            navigationPathFrom(DebugCookingWheelPath.TAG, DebugCookingWheelPath.PATH),
            navigationPathFrom(ScaleDeclarationPath.TAG, ScaleDeclarationPath.PATH),
            navigationPathFrom(OnBoardingPath.TAG, OnBoardingPath.PATH),
            navigationPathFrom(DebugOptigrillPath.TAG, DebugOptigrillPath.PATH),
            navigationPathFrom(RemoteControlPath.TAG, RemoteControlPath.PATH),
            navigationPathFrom(IotPairingIncitementPath.TAG, IotPairingIncitementPath.PATH),
            navigationPathFrom(IotPairingFindCodePath.TAG, IotPairingFindCodePath.PATH),
            navigationPathFrom(CktMyUniverseMyRecipesPath.TAG, CktMyUniverseMyRecipesPath.PATH),
            navigationPathFrom(CktProfilesPath.TAG, CktProfilesPath.PATH),
            navigationPathFrom(DislikedFoodDeclarationPath.TAG, DislikedFoodDeclarationPath.PATH),
            navigationPathFrom(MyUniverseMyRecipesPath.TAG, MyUniverseMyRecipesPath.PATH),
            navigationPathFrom(MyCreationsRecipesListPath.TAG, MyCreationsRecipesListPath.PATH),
            navigationPathFrom(ShoppingListPath.TAG, ShoppingListPath.PATH),
            navigationPathFrom(ShoppingListAddIngredientPath.TAG, ShoppingListAddIngredientPath.PATH),
            navigationPathFrom(
                ShoppingListDetailManualIngredientsInformationPath.TAG,
                ShoppingListDetailManualIngredientsInformationPath.PATH
            ),
            navigationPathFrom(SearchHomeV2Path.TAG, SearchHomeV2Path.PATH),
            navigationPathFrom(CulinaryTechniquesListPath.TAG, CulinaryTechniquesListPath.PATH),
            navigationPathFrom(SearchHomeV2Path.TAG, SearchHomeV2Path.PATH),
            navigationPathFrom(BasicPreparationCategoriesPath.TAG, BasicPreparationCategoriesPath.PATH),
            navigationPathFrom(BasicPreparationRecipesPath.TAG, BasicPreparationRecipesPath.PATH),
            navigationPathFrom(KitchenwareRecipesPath.TAG, KitchenwareRecipesPath.PATH),
            navigationPathFrom(PerfectMixPath.TAG, PerfectMixPath.PATH),
            navigationPathFrom(PerfectMixHomePath.TAG, PerfectMixHomePath.PATH),
            navigationPathFrom(PerfectMixDetailsPath.TAG, PerfectMixDetailsPath.PATH),
            navigationPathFrom(PerfectMixShakePath.TAG, PerfectMixShakePath.PATH),
            navigationPathFrom(PacksListPath.TAG, PacksListPath.PATH),
            navigationPathFrom(PurchaselyPaywallPath.TAG, PurchaselyPaywallPath.PATH),
            navigationPathFrom(PurchaseListPath.TAG, PurchaseListPath.PATH),
            navigationPathFrom(CktPackDetailPath.TAG, CktPackDetailPath.PATH),
            navigationPathFrom(PackPurchasedPath.TAG, PackPurchasedPath.PATH),
            navigationPathFrom(NewsListPath.TAG, NewsListPath.PATH),
            navigationPathFrom(PurchaselySubscriptionPaywallPath.TAG, PurchaselySubscriptionPaywallPath.PATH),
            navigationPathFrom(MealPlanningPath.TAG, MealPlanningPath.PATH),
            navigationPathFrom(CommentsPath.TAG, CommentsPath.PATH),
            navigationPathFrom(MealPlanningShoppingListPath.TAG, MealPlanningShoppingListPath.PATH),
        )
    }

    /**
     * Resolves the resource id to its text with Context.getString, which throws
     * Resources.NotFoundException for an id with no string, then builds a NavigationPath from tag
     * and text with no other builder options. For example, (SplashScreenPath.TAG,
     * R.string.splashscreen_path) yields a path tagged "SplashScreenPath" whose route is that
     * resource's text.
     */
    private fun navigationPathFrom(tag: String, path: Int): NavigationPath {
        return NavigationPath
            .Builder(tag, context.getString(path))
            .build()
    }

    object SplashScreenPath {
        @JvmField
        val TAG = SplashScreenPath::class.java.simpleName
        /**
         * An Int resource id, not the route text; navigationPathFrom turns it into text.
         */
        val PATH = R.string.splashscreen_path
    }

    object OnBoardingPath {
        /**
         * Taken from the object's simple class name, so renaming the object changes the tag it
         * registers under.
         */
        val TAG = OnBoardingPath::class.java.simpleName
        val PATH = R.string.on_boarding_path
    }

    object CktRecipesPath {
        /**
         * Reuses the recipe module's tag, so this object and RecipesPath share one tag. Only the
         * resource id differs, and it is kept under PATH_CKT rather than PATH.
         */
        val TAG = RecipeNavigationDictionary.RecipesPath.TAG
        val PATH_CKT = R.string.ckt_recipes

        const val EXTRA_QUERY = "EXTRA_QUERY"
        const val EXTRA_SEARCH_CONTEXT_TITLE = "EXTRA_SEARCH_CONTEXT_TITLE"
        const val EXTRA_SEARCH_CONTEXT_SUBTITLE = "EXTRA_SEARCH_CONTEXT_SUBTITLE"
        /**
         * The key text has no EXTRA_ prefix, unlike the constant's name, so both sender and reader
         * must go through this constant.
         */
        const val EXTRA_REQUEST_SEARCH_FOCUS = "REQUEST_SEARCH_FOCUS"
        const val EXTRA_DATATRACKING_SEARCH_CONTEXT = "EXTRA_DATATRACKING_SEARCH_CONTEXT"
        const val EXTRA_FACET_FIELD = "field"
        const val EXTRA_FACET_VALUE = "value"
        /**
         * Same key text as PurchaseListPath.EXTRA_PACK_ID.
         */
        const val EXTRA_PACK_ID = "EXTRA_PACK_ID"
    }

    object CktRecipesFiltersPath {
        /**
         * Borrows the recipe module's filters tag and keeps only its own resource id, so it is not
         * in the init list.
         */
        val TAG = RecipeNavigationDictionary.RecipesFiltersPath.TAG
        val PATH_CKT = R.string.ckt_recipes_filters
    }

    object InspirationPath {
        @JvmField
        val TAG = InspirationPath::class.java.simpleName
        val PATH = R.string.inspiration_path
    }

    object RecommendationDetailPath {
        val TAG = RecommendationDetailPath::class.java.simpleName
        val PATH = R.string.recommendation_detail_path
    }

    object NewsArticlePath {
        val TAG = NewsArticlePath::class.java.simpleName
        val PATH = R.string.news_article_path

        /**
         * "id" is also the key text of CktPackDetailPath.EXTRA_PACK_KEY.
         */
        const val EXTRA_ID = "id"
        const val EXTRA_DOMAIN_DEEPLINK = "domain"
    }

    object NewsListPath {
        val TAG = NewsListPath::class.java.simpleName
        val PATH = R.string.news_list_path
    }

    object CktRecipeDetailPath {
        /**
         * Shares RecipeDetailPath's tag. Its id is under PATH_CKT, so init does not register it.
         */
        val TAG = RecipeNavigationDictionary.RecipeDetailPath.TAG
        val PATH_CKT = R.string.ckt_recipe_detail_path

        const val EXTRA_TOP_RECIPE_ID = "topRecipeId"
        const val EXTRA_VARIANT_ID = "variantId"
        const val EXTRA_CURRENT_STEP_INDEX = "EXTRA_CURRENT_STEP_INDEX"
        const val EXTRA_PARENT_RECIPE_VARIANT_ID = "EXTRA_PARENT_RECIPE_VARIANT_ID"
        const val EXTRA_DOMAIN = "EXTRA_DOMAIN"
        /**
         * Same key text as ShoppingListAddIngredientPath.EXTRA_IS_PERSONAL.
         */
        const val EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL"
        const val EXTRA_IS_PRIVATE = "EXTRA_IS_PRIVATE"
    }

    object CktContentsPath : ContentNavigationDictionary.ContentsPath() {
        @JvmField
        val PATH_CKT = R.string.ckt_contents_path
    }

    /**
     * Like CktContentsPath, it extends the content module's type, adds only PATH_CKT, and is not
     * registered by init.
     */
    object CktContentDetailPath : ContentNavigationDictionary.ContentDetailPath() {
        @JvmField
        val PATH_CKT = R.string.ckt_content_detail_path
    }

    object SettingsPath {
        val TAG = SettingsPath::class.java.simpleName
        val PATH = R.string.settings_path
    }

    object CookiesPath {
        @JvmField
        val TAG = CookiesPath::class.java.simpleName
        val PATH = R.string.cookies_path
    }

    object DebugPath {
        @JvmField
        val TAG = DebugPath::class.java.simpleName
        val PATH = R.string.debug_path
    }

    object DebugCompanionPath {
        @JvmField
        val TAG = DebugCompanionPath::class.java.simpleName
        val PATH = R.string.debug_companion_path
    }

    object DebugKitchenScalePath {
        @JvmField
        val TAG = DebugKitchenScalePath::class.java.simpleName
        val PATH = R.string.debug_kitchen_scale_path
    }

    object DebugActifryPath {
        @JvmField
        val TAG = DebugActifryPath::class.java.simpleName
        val PATH = R.string.debug_actifry_path
    }

    object ConfigurationPath {
        val TAG = ConfigurationPath::class.java.simpleName
        val PATH = R.string.configuration_path
    }

    object FeedbackPath {
        @JvmField
        val TAG = FeedbackPath::class.java.simpleName
        val PATH = R.string.feedback_path
    }

    object WeighingPath {
        val TAG = WeighingPath::class.java.simpleName
        val PATH = R.string.weighing_path

        /**
         * These four keys have no EXTRA_ prefix in their text. RECIPE_VARIANT_ID here is a
         * different key from ShoppingListAddIngredientPath's variant-id key.
         */
        const val EXTRA_RECIPE_VARIANT_ID = "RECIPE_VARIANT_ID"
        const val EXTRA_RECIPE_GROUPING_ID = "RECIPE_GROUPING_ID"
        const val EXTRA_FILTERED_INGREDIENTS_ID = "FILTERED_INGREDIENTS_ID"
        const val EXTRA_STARTED_INGREDIENT_ID = "STARTED_INGREDIENT_ID"
    }

    object DebugCookingWheelPath {
        @JvmField
        val TAG = DebugCookingWheelPath::class.java.simpleName
        val PATH = R.string.debug_cooking_wheel_path
    }

    object ScaleDeclarationPath {
        val TAG = ScaleDeclarationPath::class.java.simpleName
        val PATH = R.string.scale_declaration_path
    }

    object DemoPath {
        val TAG = DemoPath::class.java.simpleName
        val PATH = R.string.demo_path
    }

    object DebugOptigrillPath {
        @JvmField
        val TAG = DebugOptigrillPath::class.java.simpleName
        val PATH = R.string.debug_optigrill_path
    }

    object RemoteControlPath {
        val TAG = RemoteControlPath::class.java.simpleName
        val PATH = R.string.remote_control_path
        const val EXTRA_ADDON_ID = "EXTRA_ADDON_ID"
    }

    object IotPairingIncitementPath {
        val TAG = IotPairingIncitementPath::class.java.simpleName
        val PATH = R.string.iot_pairing_incitement_path
        /**
         * Same key text as IotPairingFindCodePath.EXTRA_APPLIANCE_ID, so both pairing screens use
         * one key.
         */
        const val EXTRA_APPLIANCE_ID = "appliance_id"
    }

    object IotPairingFindCodePath {
        val TAG = IotPairingFindCodePath::class.java.simpleName
        val PATH = R.string.iot_pairing_find_code_path
        const val EXTRA_APPLIANCE_ID = "appliance_id"
    }

    object CktMyUniverseMyRecipesPath {
        val TAG = CktMyUniverseMyRecipesPath::class.java.simpleName
        /**
         * Same resource as MyUniverseMyRecipesPath.PATH, so init adds two entries with identical
         * route text that differ only in tag.
         */
        val PATH = R.string.cookeat_myuniverse_recipes_path

        const val EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY = "EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY"
    }

    object CktProfilesPath {
        val TAG = CktProfilesPath::class.java.simpleName
        val PATH = R.string.cookeat_profile_path
    }

    object DislikedFoodDeclarationPath {
        val TAG = DislikedFoodDeclarationPath::class.java.simpleName
        val PATH = R.string.disliked_food_declaration_path
    }

    object MyUniverseMyRecipesPath {
        val TAG = MyUniverseMyRecipesPath::class.java.simpleName
        /**
         * Shares its resource with CktMyUniverseMyRecipesPath but carries none of that object's
         * extras.
         */
        val PATH = R.string.cookeat_myuniverse_recipes_path
    }

    object MyCreationsRecipesListPath {
        val TAG = MyCreationsRecipesListPath::class.java.simpleName
        val PATH = R.string.creations_recipes_list
    }

    object ShoppingListPath {
        val TAG = ShoppingListPath::class.java.simpleName
        val PATH = R.string.shoppinglist_path

        const val EXTRA_SHOPPING_LIST_ID = "EXTRA_SHOPPING_LIST_ID"
    }

    object ShoppingListAddIngredientPath {
        val TAG = ShoppingListAddIngredientPath::class.java.simpleName
        val PATH = R.string.shoppinglist_add_ingredient_path

        /**
         * The key text is "EXTRA_RECIPE_ID" even though the constant names a variant id, so
         * callers must use this constant and not spell the key.
         */
        const val EXTRA_RECIPE_VARIANT_ID = "EXTRA_RECIPE_ID"
        const val EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL"
    }

    object ShoppingListDetailManualIngredientsInformationPath {
        val TAG = ShoppingListDetailManualIngredientsInformationPath::class.java.simpleName
        val PATH = R.string.shoppinglist_detail_manual_ingredients_information_path
    }

    object MealPlanningPath {
        val TAG = MealPlanningPath::class.java.simpleName
        val PATH = R.string.meal_planning_path

        const val EXTRA_PLAN_DATE = "extra_plan_date"
    }

    object MealPlanningShoppingListPath {
        val TAG = MealPlanningShoppingListPath::class.java.simpleName
        val PATH = R.string.meal_planning_shoppinglist_path

        /**
         * Start and end go under separate keys; the shown code gives no rule linking the two
         * values.
         */
        const val EXTRA_START_DATE = "extra_start_date"
        const val EXTRA_END_DATE = "extra_end_date"
    }

    object CommentsPath {
        val TAG = CommentsPath::class.java.simpleName
        val PATH = R.string.comments_path

        /**
         * These three keys use a lower-case "extra_" prefix, unlike most EXTRA_ keys in this
         * dictionary.
         */
        const val EXTRA_VARIANT_ID = "extra_variantId"
        const val EXTRA_RATE = "extra_rate"
        const val EXTRA_RATERS = "extra_raters"
    }

    object SearchHomeV2Path {
        val TAG = SearchHomeV2Path::class.java.simpleName
        val PATH = R.string.ckt_search_home_path
    }

    object CulinaryTechniquesListPath {
        val TAG = CulinaryTechniquesListPath::class.java.simpleName
        val PATH = R.string.culinary_techniques_list_path
    }

    object BasicPreparationCategoriesPath {
        val TAG = BasicPreparationCategoriesPath::class.java.simpleName
        val PATH = R.string.basic_preparation_categories
    }

    object BasicPreparationRecipesPath {
        val TAG = BasicPreparationRecipesPath::class.java.simpleName
        val PATH = R.string.basic_preparation_recipes
        /**
         * Category key and display name travel as separate extras.
         */
        const val EXTRA_BASIC_PREPARATION_CATEGORY_KEY = "EXTRA_BASIC_PREPARATION_CATEGORY_KEY"
        const val EXTRA_BASIC_PREPARATION_CATEGORY_NAME = "EXTRA_BASIC_PREPARATION_CATEGORY_NAME"
    }

    object KitchenwareRecipesPath {
        val TAG = KitchenwareRecipesPath::class.java.simpleName
        val PATH = R.string.kitchenware_recipes
        const val EXTRA_KITCHENWARE_KEY = "EXTRA_KITCHENWARE_KEY"
        /**
         * Same key text as CktRecipesPath.EXTRA_SEARCH_CONTEXT_TITLE.
         */
        const val EXTRA_SEARCH_CONTEXT_TITLE = "EXTRA_SEARCH_CONTEXT_TITLE"
    }

    object PerfectMixPath {
        val TAG = PerfectMixPath::class.java.simpleName
        val PATH = R.string.perfect_mix_path
    }

    object PerfectMixHomePath {
        val TAG = PerfectMixHomePath::class.java.simpleName
        val PATH = R.string.perfect_mix_home_path
    }

    object PerfectMixDetailsPath {
        val TAG = PerfectMixDetailsPath::class.java.simpleName
        val PATH = R.string.perfect_mix_details_path
    }

    object PacksListPath {
        val TAG = PacksListPath::class.java.simpleName
        val PATH = R.string.packs_list_path
    }

    /**
     * Extends the recipe module's PackDetailPath and republishes its TAG and PATH. Because
     * navigationPathFrom takes an Int, that PATH is a resource id resolved through this
     * dictionary's Context. Unlike the other objects that borrow a tag, this one is in the init
     * list.
     */
    object CktPackDetailPath : RecipeNavigationDictionary.PackDetailPath() {
        val TAG = RecipeNavigationDictionary.PackDetailPath.TAG
        val PATH = RecipeNavigationDictionary.PackDetailPath.PATH
        /**
         * "id" here differs from PackPurchasedPath.EXTRA_PACK_KEY ("packKey"), although both
         * constants share a name.
         */
        const val EXTRA_PACK_KEY = "id"
    }

    object PerfectMixShakePath {
        val TAG = PerfectMixShakePath::class.java.simpleName
        val PATH = R.string.perfect_mix_shake_path
    }

    object PurchaseListPath {
        val TAG = PurchaseListPath::class.java.simpleName
        val PATH = R.string.purchase_list_path
        /**
         * The pack id key text matches CktRecipesPath.EXTRA_PACK_ID. Asset key and type are passed
         * as two separate extras.
         */
        const val EXTRA_PACK_ID = "EXTRA_PACK_ID"
        const val EXTRA_DIGITAL_ASSET_KEY = "EXTRA_DIGITAL_ASSET_KEY"
        const val EXTRA_DIGITAL_ASSET_TYPE = "EXTRA_DIGITAL_ASSET_TYPE"
    }

    object PurchaselyPaywallPath {
        val TAG = PurchaselyPaywallPath::class.java.simpleName
        val PATH = R.string.purchasely_paywall_path
        const val EXTRA_ASSET_ID = "EXTRA_ASSET_ID"
    }

    object PackPurchasedPath {
        val TAG = PackPurchasedPath::class.java.simpleName
        val PATH = R.string.pack_purchased_path
        /**
         * "packKey" is distinct from CktPackDetailPath's "id", so a bundle built for one pack
         * screen does not carry the key the other declares.
         */
        const val EXTRA_PACK_KEY = "packKey"
    }

    object PurchaselySubscriptionPaywallPath {
        val TAG = PurchaselySubscriptionPaywallPath::class.java.simpleName
        /**
         * Uses its own resource, separate from PurchaselyPaywallPath's, and declares no extras.
         */
        val PATH = R.string.premium_subscription_purchasely_path
    }
}
