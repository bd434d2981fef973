package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Realm mediator for the recipes module's model classes.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a Realm model object from a JSON stream by dispatching on the model's class
     * to its matching proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // The requested class is validated before any branch runs, so the dispatch below only ever
        // sees a class that has passed the base mediator's check.
        checkClass(clazz);

        // Each branch matches with Class.equals, which is an exact match. A subclass of a model
        // class matches no branch and ends at the exception at the bottom. Every branch tests a
        // different class, so branch order does not change the result. Adding a model class means
        // adding one branch here that names its proxy.
        if (clazz.equals(RecipesRecipeType.class)) {
            // A proxy's name is the model's full package path with dots turned into underscores,
            // followed by "RealmProxy". The proxy reads the object from the reader's current
            // position, and JsonReader only moves forward. After a return or an IOException the
            // stream is not rewound. clazz.cast only re-types the result to E, which in this
            // branch is exactly RecipesRecipeType.
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesPartner.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesPack.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesOccasion.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesNutrition.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesSlideType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesFid.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesClassification.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesYield.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesVariant.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesSequence.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesRecipe.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesParameter.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesFrequency.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesProgram.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesCommunity.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesIngredient.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesStep.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesStepType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // RecipesPremiumData sits in the search package, not get, so its proxy name carries
            // "search" where the other branches have "get". A branch copied from a neighbour has
            // to change that part of the name.
            return clazz.cast(com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesNutrient.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesOperation.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.
                    createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesFood.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSlide.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesCreator.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesUtensil.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesSortParams.class)) {
            // RecipesSortParams is two levels deeper, under search.body, and both levels appear in
            // its proxy name.
            return clazz.cast(com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesDomain.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesBinary.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesCourses.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesBrand.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesUnit.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy
                    .createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesDuration.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.
                    createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesTechnique.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesMedia.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.createUsingJsonStream(
                    realm, reader));
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.
                    createUsingJsonStream(realm, reader));
        } else {
            // This is reached only for a class that passed the check above but has no branch in
            // the chain. The helper builds the exception and this line throws it, so the method
            // never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }
}
