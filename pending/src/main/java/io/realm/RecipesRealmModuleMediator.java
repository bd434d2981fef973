package io.realm;

import com.zensavo.modrecipes.api.beans.get.RecipesApplianceGroup;
import com.zensavo.modrecipes.api.beans.get.RecipesBinary;
import com.zensavo.modrecipes.api.beans.get.RecipesBrand;
import com.zensavo.modrecipes.api.beans.get.RecipesClassification;
import com.zensavo.modrecipes.api.beans.get.RecipesCommunity;
import com.zensavo.modrecipes.api.beans.get.RecipesCourses;
import com.zensavo.modrecipes.api.beans.get.RecipesCreator;
import com.zensavo.modrecipes.api.beans.get.RecipesDefaultApplianceGroup;
import com.zensavo.modrecipes.api.beans.get.RecipesDetectedNutrition;
import com.zensavo.modrecipes.api.beans.get.RecipesDomain;
import com.zensavo.modrecipes.api.beans.get.RecipesDuration;
import com.zensavo.modrecipes.api.beans.get.RecipesExcludedFood;
import com.zensavo.modrecipes.api.beans.get.RecipesFid;
import com.zensavo.modrecipes.api.beans.get.RecipesFood;
import com.zensavo.modrecipes.api.beans.get.RecipesFrequency;
import com.zensavo.modrecipes.api.beans.get.RecipesGroupingId;
import com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup;
import com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia;
import com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion;
import com.zensavo.modrecipes.api.beans.get.RecipesIngredient;
import com.zensavo.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe;
import com.zensavo.modrecipes.api.beans.get.RecipesKitchenware;
import com.zensavo.modrecipes.api.beans.get.RecipesMarketingProgram;
import com.zensavo.modrecipes.api.beans.get.RecipesMedia;
import com.zensavo.modrecipes.api.beans.get.RecipesNutrient;
import com.zensavo.modrecipes.api.beans.get.RecipesNutrition;
import com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient;
import com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator;
import com.zensavo.modrecipes.api.beans.get.RecipesOccasion;
import com.zensavo.modrecipes.api.beans.get.RecipesOperation;
import com.zensavo.modrecipes.api.beans.get.RecipesOriginalRecipe;
import com.zensavo.modrecipes.api.beans.get.RecipesPack;
import com.zensavo.modrecipes.api.beans.get.RecipesParameter;
import com.zensavo.modrecipes.api.beans.get.RecipesPartner;
import com.zensavo.modrecipes.api.beans.get.RecipesPrivacyLevel;
import com.zensavo.modrecipes.api.beans.get.RecipesProgram;
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.modrecipes.api.beans.get.RecipesRecipeType;
import com.zensavo.modrecipes.api.beans.get.RecipesRecommendedPortion;
import com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia;
import com.zensavo.modrecipes.api.beans.get.RecipesSemanticState;
import com.zensavo.modrecipes.api.beans.get.RecipesSequence;
import com.zensavo.modrecipes.api.beans.get.RecipesSlide;
import com.zensavo.modrecipes.api.beans.get.RecipesSlideType;
import com.zensavo.modrecipes.api.beans.get.RecipesSlideshow;
import com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType;
import com.zensavo.modrecipes.api.beans.get.RecipesStep;
import com.zensavo.modrecipes.api.beans.get.RecipesStepType;
import com.zensavo.modrecipes.api.beans.get.RecipesTechnique;
import com.zensavo.modrecipes.api.beans.get.RecipesType;
import com.zensavo.modrecipes.api.beans.get.RecipesUnit;
import com.zensavo.modrecipes.api.beans.get.RecipesUtensil;
import com.zensavo.modrecipes.api.beans.get.RecipesVariant;
import com.zensavo.modrecipes.api.beans.get.RecipesYield;
import com.zensavo.modrecipes.api.beans.search.RecipesPremiumData;
import com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy mediator for the recipe model classes: collects the set of
 * model classes and maps each one to its expected Realm object schema
 * information.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed list of every model class this mediator covers. The static block fills it once, when
     * the class is initialized. The keys of getExpectedObjectSchemaInfoMap must stay in step with
     * it: a class added here but not there has no schema info, and a class added there but not
     * here is not among the listed model classes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 56 is exactly the number of add calls below. It is only a sizing hint, not a limit.
        // HashSet rounds it up to a 64-slot table with a 0.75 load factor, so the set resizes
        // once, after the 48th entry.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(56);
        // Order of the adds has no meaning, because a HashSet does not keep insertion order. A
        // class added twice would be silently kept once, while the 56 hint would no longer match
        // the real count.
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesRecipeType.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesDetectedNutrition.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesPartner.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesPack.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesOccasion.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesNutrition.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesSlideType.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesFid.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesClassification.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesApplianceGroup.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesYield.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesSlideshow.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesVariant.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesPrivacyLevel.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesType.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesSequence.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesDefaultApplianceGroup.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesRecipe.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesMarketingProgram.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesParameter.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesOriginalRecipe.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesFrequency.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesProgram.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesGroupingId.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesCommunity.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesIngredient.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesStep.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesStepType.class);
        // RecipesPremiumData comes from the search package rather than get. It still has to be
        // listed here, because membership depends only on being a model of this module, not on its
        // package.
        modelClasses.add(com.zensavo.modrecipes.api.beans.search.RecipesPremiumData.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesNutrient.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesOperation.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesFood.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesExcludedFood.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesSlide.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesKitchenware.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesCreator.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesUtensil.class);
        // RecipesSortParams sits one level deeper, in search.body. Its proxy name therefore
        // carries both segments; see the matching put below.
        modelClasses.add(com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesDomain.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesBinary.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesCourses.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesBrand.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesUnit.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesRecommendedPortion.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesDuration.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesSemanticState.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesTechnique.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesMedia.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType.class);
        // The unmodifiable view stops callers from adding or removing classes. The backing set is
        // a local variable that nothing else keeps, so after this line the contents cannot change.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call and keeps no cache. Each call also runs every proxy's
     * getExpectedObjectSchemaInfo again. Callers own the returned map and may change it without
     * affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized to 56 for the same reason as the class set: one entry per model class. Each key
        // here must also appear in MODEL_CLASSES, and each value must come from that same class's
        // proxy. Pairing a class with another class's proxy would attach the wrong schema to it.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(56);
        // The proxy type name is the model's fully qualified name with dots replaced by
        // underscores, plus a RealmProxy suffix, placed in io.realm. For example,
        // com.zensavo.modrecipes.api.beans.get.RecipesRecipeType maps to
        // io.realm.com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy. Moving or
        // renaming a model class changes both the key and the proxy name on its line, and the add
        // above has to change with them.
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesRecipeType.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesDetectedNutrition.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesPartner.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesPack.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesOccasion.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesNutrition.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesSlideType.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesFid.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesClassification.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesApplianceGroup.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesYield.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesSlideshow.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesVariant.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesPrivacyLevel.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesType.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesSequence.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesDefaultApplianceGroup.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesRecipe.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesMarketingProgram.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesParameter.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesOriginalRecipe.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesFrequency.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesProgram.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesGroupingId.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesCommunity.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesIngredient.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesStep.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesStepType.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.getExpectedObjectSchemaInfo());
        // The search package appears as a search_ segment in place of get_. This follows the same
        // naming rule, so the proxy name follows where the class lives.
        infoMap.put(com.zensavo.modrecipes.api.beans.search.RecipesPremiumData.class, io.realm.com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesNutrient.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesOperation.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesFood.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesExcludedFood.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesSlide.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesKitchenware.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesCreator.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesUtensil.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.getExpectedObjectSchemaInfo());
        // The nested search.body package becomes search_body in the proxy name, one underscore per
        // package separator.
        infoMap.put(com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams.class, io.realm.com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesDomain.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesBinary.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesCourses.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesBrand.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesUnit.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesRecommendedPortion.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesDuration.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesSemanticState.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesTechnique.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesMedia.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.getExpectedObjectSchemaInfo());
        // Unlike MODEL_CLASSES, this map is returned as a plain mutable HashMap. It is not
        // wrapped, because each call hands out its own copy.
        return infoMap;
    }

}
