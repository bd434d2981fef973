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
 * Mediator that routes Realm model objects to their generated proxy classes.
 * The insert-or-update dispatch resolves the real model class behind a proxy
 * and forwards the call to the matching proxy's insertOrUpdate method.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes obj into realm, adding a row or updating the existing one, by handing it to the proxy
     * of its model class. A null obj is not handled: the instanceof test is false for null, and
     * obj.getClass() then throws NullPointerException. The cache is neither read nor changed here;
     * it goes unchanged to the chosen proxy, so one map can be shared across a whole batch of
     * calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A managed object, or one read back from Realm, is an instance of a proxy subclass that
        // implements RealmObjectProxy, so its own class would match none of the branches below.
        // Going up one superclass gives the model class: the proxy of a RecipesStep resolves to
        // RecipesStep. This holds only while each proxy extends its model class directly.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // Matching uses equals, not instanceof, so each class selects at most one branch and the
        // order of the branches has no effect. A plain subclass of a model that is not a proxy
        // matches nothing and reaches the exception at the end. Every model class in this module
        // needs its own branch here; one left out fails at runtime, not when building.
        if (clazz.equals(RecipesRecipeType.class)) {
            // The cast cannot fail, since clazz equals RecipesRecipeType only when obj is that
            // class or its direct proxy subclass. Each branch pairs a model class with the proxy
            // whose name is the model's full class name with dots turned into underscores,
            // followed by RealmProxy.
            com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insertOrUpdate(realm, (RecipesRecipeType) obj, cache);
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insertOrUpdate(realm, (RecipesDetectedNutrition) obj, cache);
        } else if (clazz.equals(RecipesPartner.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insertOrUpdate(realm, (RecipesPartner) obj, cache);
        } else if (clazz.equals(RecipesPack.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.insertOrUpdate(realm, (RecipesPack) obj, cache);
        } else if (clazz.equals(RecipesOccasion.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insertOrUpdate(realm, (RecipesOccasion) obj, cache);
        } else if (clazz.equals(RecipesNutrition.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insertOrUpdate(realm, (RecipesNutrition) obj, cache);
        } else if (clazz.equals(RecipesSlideType.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insertOrUpdate(realm, (RecipesSlideType) obj, cache);
        } else if (clazz.equals(RecipesFid.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.insertOrUpdate(realm, (RecipesFid) obj, cache);
        } else if (clazz.equals(RecipesClassification.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insertOrUpdate(realm, (RecipesClassification) obj, cache);
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insertOrUpdate(realm, (RecipesApplianceGroup) obj, cache);
        } else if (clazz.equals(RecipesYield.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.insertOrUpdate(realm, (RecipesYield) obj, cache);
        } else if (clazz.equals(RecipesSlideshow.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insertOrUpdate(realm, (RecipesSlideshow) obj, cache);
        } else if (clazz.equals(RecipesVariant.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.insertOrUpdate(realm, (RecipesVariant) obj, cache);
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insertOrUpdate(realm, (RecipesPrivacyLevel) obj, cache);
        } else if (clazz.equals(RecipesType.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.insertOrUpdate(realm, (RecipesType) obj, cache);
        } else if (clazz.equals(RecipesSequence.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insertOrUpdate(realm, (RecipesSequence) obj, cache);
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insertOrUpdate(realm, (RecipesDefaultApplianceGroup) obj, cache);
        } else if (clazz.equals(RecipesRecipe.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insertOrUpdate(realm, (RecipesRecipe) obj, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsGroupMedia) obj, cache);
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insertOrUpdate(realm, (RecipesMarketingProgram) obj, cache);
        } else if (clazz.equals(RecipesParameter.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.insertOrUpdate(realm, (RecipesParameter) obj, cache);
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insertOrUpdate(realm, (RecipesOriginalRecipe) obj, cache);
        } else if (clazz.equals(RecipesFrequency.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insertOrUpdate(realm, (RecipesFrequency) obj, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsGroup) obj, cache);
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insertOrUpdate(realm, (RecipesResourceMedia) obj, cache);
        } else if (clazz.equals(RecipesProgram.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.insertOrUpdate(realm, (RecipesProgram) obj, cache);
        } else if (clazz.equals(RecipesGroupingId.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insertOrUpdate(realm, (RecipesGroupingId) obj, cache);
        } else if (clazz.equals(RecipesCommunity.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insertOrUpdate(realm, (RecipesCommunity) obj, cache);
        } else if (clazz.equals(RecipesIngredient.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insertOrUpdate(realm, (RecipesIngredient) obj, cache);
        } else if (clazz.equals(RecipesStep.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.insertOrUpdate(realm, (RecipesStep) obj, cache);
        } else if (clazz.equals(RecipesStepType.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insertOrUpdate(realm, (RecipesStepType) obj, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // RecipesPremiumData sits in the search package, not get, so its proxy name carries
            // search where the neighbouring branches carry get; a name copied from a nearby branch
            // would point at the wrong package path.
            com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, (RecipesPremiumData) obj, cache);
        } else if (clazz.equals(RecipesNutrient.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insertOrUpdate(realm, (RecipesNutrient) obj, cache);
        } else if (clazz.equals(RecipesOperation.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.insertOrUpdate(realm, (RecipesOperation) obj, cache);
        } else if (clazz.equals(RecipesFood.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.insertOrUpdate(realm, (RecipesFood) obj, cache);
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insertOrUpdate(realm, (RecipesIngredientRelatedRecipe) obj, cache);
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insertOrUpdate(realm, (RecipesExcludedFood) obj, cache);
        } else if (clazz.equals(RecipesSlide.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.insertOrUpdate(realm, (RecipesSlide) obj, cache);
        } else if (clazz.equals(RecipesKitchenware.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insertOrUpdate(realm, (RecipesKitchenware) obj, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsPortion) obj, cache);
        } else if (clazz.equals(RecipesCreator.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insertOrUpdate(realm, (RecipesCreator) obj, cache);
        } else if (clazz.equals(RecipesUtensil.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insertOrUpdate(realm, (RecipesUtensil) obj, cache);
        } else if (clazz.equals(RecipesSortParams.class)) {
            // Worked example of the naming rule:
            // com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams becomes
            // com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.
            com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, (RecipesSortParams) obj, cache);
        } else if (clazz.equals(RecipesDomain.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.insertOrUpdate(realm, (RecipesDomain) obj, cache);
        } else if (clazz.equals(RecipesBinary.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insertOrUpdate(realm, (RecipesBinary) obj, cache);
        } else if (clazz.equals(RecipesCourses.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insertOrUpdate(realm, (RecipesCourses) obj, cache);
        } else if (clazz.equals(RecipesBrand.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.insertOrUpdate(realm, (RecipesBrand) obj, cache);
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insertOrUpdate(realm, (RecipesNutritionNutritionalIndicator) obj, cache);
        } else if (clazz.equals(RecipesUnit.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.insertOrUpdate(realm, (RecipesUnit) obj, cache);
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insertOrUpdate(realm, (RecipesNutritionHierarchicalNutrient) obj, cache);
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insertOrUpdate(realm, (RecipesRecommendedPortion) obj, cache);
        } else if (clazz.equals(RecipesDuration.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.insertOrUpdate(realm, (RecipesDuration) obj, cache);
        } else if (clazz.equals(RecipesSemanticState.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insertOrUpdate(realm, (RecipesSemanticState) obj, cache);
        } else if (clazz.equals(RecipesTechnique.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insertOrUpdate(realm, (RecipesTechnique) obj, cache);
        } else if (clazz.equals(RecipesMedia.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.insertOrUpdate(realm, (RecipesMedia) obj, cache);
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insertOrUpdate(realm, (RecipesSlideshowType) obj, cache);
        } else {
            // Reached for a class outside this module, or for a subclass that is neither a model
            // nor its proxy. getMissingProxyClassException only builds the exception and it is
            // thrown here, so no proxy is called for obj.
            throw getMissingProxyClassException(clazz);
        }
    }
}
