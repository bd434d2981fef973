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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator that maps Realm model classes to their generated proxies.
 * The detached-copy dispatch finds the model's superclass and
 * delegates the copy to the matching proxy class.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Makes an unmanaged copy of a managed object by handing it to the generated proxy for its
     * model class. The copy starts at depth 0, and maxDepth limits how far the proxy follows
     * linked objects. The cache map is passed to the proxy untouched; this method neither reads it
     * nor clears it. A null realmObject fails with a NullPointerException at getClass() before any
     * branch runs.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The lookup keys on the superclass, not the object's own class, because a managed object
        // is an instance of a generated proxy that extends the model class. So this only matches
        // when realmObject's direct superclass is one of the listed models. A plain model instance
        // has its own superclass tested instead, and it reaches the exception unless that
        // superclass happens to be listed.
        Class clazz = realmObject.getClass().getSuperclass();

        // Each test uses equals on exact classes, and each model is listed once, so the order of
        // the branches does not change the result. Each model has to keep its class test and its
        // proxy call in the same branch. A new model needs its own branch here, or copies of it
        // reach the exception at the end.
        if (clazz.equals(RecipesRecipeType.class)) {
            // clazz.cast checks the copy against the model class at run time. The (E) cast is
            // unchecked because of erasure, so the caller's E must be the model class or one of
            // its supertypes. If E is taken as the proxy type, the mismatch only shows up as a
            // ClassCastException at the caller.
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createDetachedCopy((RecipesRecipeType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createDetachedCopy((RecipesDetectedNutrition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesPartner.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createDetachedCopy((RecipesPartner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesPack.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.createDetachedCopy((RecipesPack) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesOccasion.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createDetachedCopy((RecipesOccasion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesNutrition.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createDetachedCopy((RecipesNutrition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSlideType.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createDetachedCopy((RecipesSlideType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesFid.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.createDetachedCopy((RecipesFid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesClassification.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createDetachedCopy((RecipesClassification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createDetachedCopy((RecipesApplianceGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesYield.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.createDetachedCopy((RecipesYield) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createDetachedCopy((RecipesSlideshow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesVariant.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.createDetachedCopy((RecipesVariant) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createDetachedCopy((RecipesPrivacyLevel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesType.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.createDetachedCopy((RecipesType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSequence.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createDetachedCopy((RecipesSequence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createDetachedCopy((RecipesDefaultApplianceGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesRecipe.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createDetachedCopy((RecipesRecipe) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createDetachedCopy((RecipesHierarchicalPnnsGroupMedia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createDetachedCopy((RecipesMarketingProgram) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesParameter.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.createDetachedCopy((RecipesParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createDetachedCopy((RecipesOriginalRecipe) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesFrequency.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createDetachedCopy((RecipesFrequency) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createDetachedCopy((RecipesHierarchicalPnnsGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createDetachedCopy((RecipesResourceMedia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesProgram.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.createDetachedCopy((RecipesProgram) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createDetachedCopy((RecipesGroupingId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesCommunity.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createDetachedCopy((RecipesCommunity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesIngredient.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createDetachedCopy((RecipesIngredient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesStep.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.createDetachedCopy((RecipesStep) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesStepType.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createDetachedCopy((RecipesStepType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // This model comes from the search package, not the get package. The proxy name
            // follows the full package path with dots turned into underscores, so
            // com.zensavo.modrecipes.api.beans.search.RecipesPremiumData pairs with
            // com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createDetachedCopy((RecipesPremiumData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesNutrient.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createDetachedCopy((RecipesNutrient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesOperation.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.createDetachedCopy((RecipesOperation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesFood.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.createDetachedCopy((RecipesFood) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createDetachedCopy((RecipesIngredientRelatedRecipe) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createDetachedCopy((RecipesExcludedFood) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSlide.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.createDetachedCopy((RecipesSlide) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createDetachedCopy((RecipesKitchenware) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createDetachedCopy((RecipesHierarchicalPnnsPortion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesCreator.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createDetachedCopy((RecipesCreator) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesUtensil.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createDetachedCopy((RecipesUtensil) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSortParams.class)) {
            // The name rule covers nested packages too, so search.body.RecipesSortParams maps to
            // com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy. Moving a
            // model to another package changes its proxy name, and this call has to change with
            // it.
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createDetachedCopy((RecipesSortParams) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesDomain.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.createDetachedCopy((RecipesDomain) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesBinary.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createDetachedCopy((RecipesBinary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesCourses.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createDetachedCopy((RecipesCourses) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesBrand.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.createDetachedCopy((RecipesBrand) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createDetachedCopy((RecipesNutritionNutritionalIndicator) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesUnit.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.createDetachedCopy((RecipesUnit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createDetachedCopy((RecipesNutritionHierarchicalNutrient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createDetachedCopy((RecipesRecommendedPortion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesDuration.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.createDetachedCopy((RecipesDuration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createDetachedCopy((RecipesSemanticState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesTechnique.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createDetachedCopy((RecipesTechnique) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesMedia.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.createDetachedCopy((RecipesMedia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createDetachedCopy((RecipesSlideshowType) realmObject, 0, maxDepth, cache));
        } else {
            // This is reached by any class not listed above, including an object whose superclass
            // is not a model of this module. The exception is thrown, not returned, so nothing is
            // copied and the cache is left as it was passed in.
            throw getMissingProxyClassException(clazz);
        }
    }
}
