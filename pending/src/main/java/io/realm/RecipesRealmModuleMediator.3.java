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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Realm mediator for the recipes module: creates proxy instances for the module's model
 * classes and reports the set of supported model classes.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the set of model classes the mediator reports as supported. Every class in it should
     * have a matching branch in newInstance. A listed class without a branch reaches
     * getMissingProxyClassException when an instance is requested.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Creates the proxy object for the model class clazz, bound to the given realm and row. The
     * row, column info, default-value flag and excluded fields are passed to the proxy through the
     * per-realm object context, not through the proxy constructor, which takes no arguments.
     * Returns an instance of exactly clazz, or throws if the class is not handled here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is taken once, before the try, so the finally block clears the same context
        // object that was filled. Every proxy below is constructed while this context holds the
        // realm, row and column info passed to this call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This step must come before any proxy constructor runs, so that a new proxy is
            // created while the context already holds this call's values. The baseRealm argument
            // is cast to BaseRealm here, so any other type fails with a ClassCastException before
            // a proxy is built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs inside the try. If it throws, the finally block still clears
            // the context that was just set.
            checkClass(clazz);

            // Matching uses exact class equality, so a subclass of a model class matches no branch
            // and falls through to the final else. Each model class appears in only one branch, so
            // the order of the branches does not change the result.
            if (clazz.equals(RecipesRecipeType.class)) {
                // Each proxy name is the model's fully qualified name with dots replaced by
                // underscores, plus "RealmProxy". For example,
                // com.zensavo.modrecipes.api.beans.get.RecipesRecipeType maps to
                // com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy. A model
                // class that moves to another package needs a proxy with the new name.
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy());
            } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy());
            } else if (clazz.equals(RecipesPartner.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy());
            } else if (clazz.equals(RecipesPack.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy());
            } else if (clazz.equals(RecipesOccasion.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy());
            } else if (clazz.equals(RecipesNutrition.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy());
            } else if (clazz.equals(RecipesSlideType.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy());
            } else if (clazz.equals(RecipesFid.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy());
            } else if (clazz.equals(RecipesClassification.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy());
            } else if (clazz.equals(RecipesApplianceGroup.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy());
            } else if (clazz.equals(RecipesYield.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy());
            } else if (clazz.equals(RecipesSlideshow.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy());
            } else if (clazz.equals(RecipesVariant.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy());
            } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy());
            } else if (clazz.equals(RecipesType.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy());
            } else if (clazz.equals(RecipesSequence.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy());
            } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy());
            } else if (clazz.equals(RecipesRecipe.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy());
            } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy());
            } else if (clazz.equals(RecipesMarketingProgram.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy());
            } else if (clazz.equals(RecipesParameter.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy());
            } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy());
            } else if (clazz.equals(RecipesFrequency.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy());
            } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy());
            } else if (clazz.equals(RecipesResourceMedia.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy());
            } else if (clazz.equals(RecipesProgram.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy());
            } else if (clazz.equals(RecipesGroupingId.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy());
            } else if (clazz.equals(RecipesCommunity.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy());
            } else if (clazz.equals(RecipesIngredient.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy());
            } else if (clazz.equals(RecipesStep.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy());
            } else if (clazz.equals(RecipesStepType.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy());
            } else if (clazz.equals(RecipesPremiumData.class)) {
                // RecipesPremiumData lives in the search package rather than get. Its proxy name
                // therefore has "search" where the other proxies have "get".
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy());
            } else if (clazz.equals(RecipesNutrient.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy());
            } else if (clazz.equals(RecipesOperation.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy());
            } else if (clazz.equals(RecipesFood.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy());
            } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy());
            } else if (clazz.equals(RecipesExcludedFood.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy());
            } else if (clazz.equals(RecipesSlide.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy());
            } else if (clazz.equals(RecipesKitchenware.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy());
            } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy());
            } else if (clazz.equals(RecipesCreator.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy());
            } else if (clazz.equals(RecipesUtensil.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy());
            } else if (clazz.equals(RecipesSortParams.class)) {
                // RecipesSortParams lives in search.body, so its proxy name has "search_body" in
                // place of "get".
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy());
            } else if (clazz.equals(RecipesDomain.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy());
            } else if (clazz.equals(RecipesBinary.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy());
            } else if (clazz.equals(RecipesCourses.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy());
            } else if (clazz.equals(RecipesBrand.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy());
            } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy());
            } else if (clazz.equals(RecipesUnit.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy());
            } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy());
            } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy());
            } else if (clazz.equals(RecipesDuration.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy());
            } else if (clazz.equals(RecipesSemanticState.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy());
            } else if (clazz.equals(RecipesTechnique.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy());
            } else if (clazz.equals(RecipesMedia.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy());
            } else if (clazz.equals(RecipesSlideshowType.class)) {
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy());
            } else {
                // Any class that passes the check above but has no branch here ends in this
                // exception. No proxy is created, and the finally block still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // The context is cleared on both the return path and the throw path. A later call can
            // then never pick up this call's realm, row, column info or excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Returns the set of model classes handled by this module.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same set instance is returned on every call, so every caller shares one object.
        return MODEL_CLASSES;
    }

}
