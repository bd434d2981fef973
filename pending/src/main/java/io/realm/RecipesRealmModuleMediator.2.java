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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Routes each model class of this module to its generated proxy class, one if-chain per operation.
 * Both chains below must list the same model classes. A class present in one chain but not the
 * other works for one lookup and throws from the other. Each proxy name is the model's package
 * with dots replaced by underscores, followed by the simple name and "RealmProxy". For example,
 * com.zensavo.modrecipes.api.beans.get.RecipesUnit maps to
 * com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column layout for one model class by delegating to that class's proxy.
     * schemaInfo is handed through unchanged, so every proxy reads its columns from the same
     * schema snapshot the caller supplied.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Every branch below calls clazz.equals, so any check on clazz has to happen here, before
        // the first comparison dereferences it.
        checkClass(clazz);

        // Matching uses Class.equals, which is identity for Class objects. Only the exact model
        // class matches. A subclass, including a generated proxy class that extends the model,
        // falls through every branch to the exception at the end. Every branch returns, and no
        // class appears twice, so the branch order changes only how many comparisons run before a
        // match, never which proxy is chosen.
        if (clazz.equals(RecipesRecipeType.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesDetectedNutrition.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesPartner.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesPack.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesOccasion.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesNutrition.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesSlideType.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesFid.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesClassification.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesApplianceGroup.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesYield.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesSlideshow.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesVariant.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesPrivacyLevel.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesType.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesSequence.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesRecipe.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesMarketingProgram.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesParameter.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesOriginalRecipe.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesFrequency.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesResourceMedia.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesProgram.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesGroupingId.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesCommunity.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesIngredient.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesStep.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesStepType.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        // This model lives in the search package, not get, so its proxy name carries "search" in
        // place of "get". Moving a model class to another package changes its proxy name, and this
        // branch must be updated to match.
        if (clazz.equals(RecipesPremiumData.class)) {
            return com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesNutrient.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesOperation.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesFood.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesExcludedFood.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesSlide.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesKitchenware.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesCreator.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesUtensil.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createColumnInfo(schemaInfo);
        }
        // Here the package is two levels deeper.
        // com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams becomes
        // com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy, with every
        // dot of the package turned into an underscore.
        if (clazz.equals(RecipesSortParams.class)) {
            return com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesDomain.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesBinary.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesCourses.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesBrand.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesUnit.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesRecommendedPortion.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesDuration.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesSemanticState.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesTechnique.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipesMedia.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.createColumnInfo(schemaInfo);
        }
        // Last entry in the chain. A lookup for this class pays one equals call for every class
        // listed above it before it matches.
        if (clazz.equals(RecipesSlideshowType.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only for a class that none of the branches above matched. The exception is built
        // by the helper and then thrown here. That is why the method never returns normally for an
        // unknown class and needs no trailing return statement.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the simple class name for a model class, as a hard-coded string per class. The set
     * of classes and the fall-through behaviour mirror createColumnInfo above, and the two chains
     * need to change together.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, clazz is dereferenced by every comparison below, so checks on it
        // must run first.
        checkClass(clazz);

        // The returned names are string literals, not clazz.getSimpleName(). Renaming a model
        // class leaves the old string here until it is edited to match. The package is not part of
        // the name, so two model classes with the same simple name in different packages would
        // both return the same string. Simple names therefore have to stay unique across this
        // module.
        if (clazz.equals(RecipesRecipeType.class)) {
            return "RecipesRecipeType";
        }
        if (clazz.equals(RecipesDetectedNutrition.class)) {
            return "RecipesDetectedNutrition";
        }
        if (clazz.equals(RecipesPartner.class)) {
            return "RecipesPartner";
        }
        if (clazz.equals(RecipesPack.class)) {
            return "RecipesPack";
        }
        if (clazz.equals(RecipesOccasion.class)) {
            return "RecipesOccasion";
        }
        if (clazz.equals(RecipesNutrition.class)) {
            return "RecipesNutrition";
        }
        if (clazz.equals(RecipesSlideType.class)) {
            return "RecipesSlideType";
        }
        if (clazz.equals(RecipesFid.class)) {
            return "RecipesFid";
        }
        if (clazz.equals(RecipesClassification.class)) {
            return "RecipesClassification";
        }
        if (clazz.equals(RecipesApplianceGroup.class)) {
            return "RecipesApplianceGroup";
        }
        if (clazz.equals(RecipesYield.class)) {
            return "RecipesYield";
        }
        if (clazz.equals(RecipesSlideshow.class)) {
            return "RecipesSlideshow";
        }
        if (clazz.equals(RecipesVariant.class)) {
            return "RecipesVariant";
        }
        if (clazz.equals(RecipesPrivacyLevel.class)) {
            return "RecipesPrivacyLevel";
        }
        if (clazz.equals(RecipesType.class)) {
            return "RecipesType";
        }
        if (clazz.equals(RecipesSequence.class)) {
            return "RecipesSequence";
        }
        if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return "RecipesDefaultApplianceGroup";
        }
        if (clazz.equals(RecipesRecipe.class)) {
            return "RecipesRecipe";
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return "RecipesHierarchicalPnnsGroupMedia";
        }
        if (clazz.equals(RecipesMarketingProgram.class)) {
            return "RecipesMarketingProgram";
        }
        if (clazz.equals(RecipesParameter.class)) {
            return "RecipesParameter";
        }
        if (clazz.equals(RecipesOriginalRecipe.class)) {
            return "RecipesOriginalRecipe";
        }
        if (clazz.equals(RecipesFrequency.class)) {
            return "RecipesFrequency";
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return "RecipesHierarchicalPnnsGroup";
        }
        if (clazz.equals(RecipesResourceMedia.class)) {
            return "RecipesResourceMedia";
        }
        if (clazz.equals(RecipesProgram.class)) {
            return "RecipesProgram";
        }
        if (clazz.equals(RecipesGroupingId.class)) {
            return "RecipesGroupingId";
        }
        if (clazz.equals(RecipesCommunity.class)) {
            return "RecipesCommunity";
        }
        if (clazz.equals(RecipesIngredient.class)) {
            return "RecipesIngredient";
        }
        if (clazz.equals(RecipesStep.class)) {
            return "RecipesStep";
        }
        if (clazz.equals(RecipesStepType.class)) {
            return "RecipesStepType";
        }
        if (clazz.equals(RecipesPremiumData.class)) {
            return "RecipesPremiumData";
        }
        if (clazz.equals(RecipesNutrient.class)) {
            return "RecipesNutrient";
        }
        if (clazz.equals(RecipesOperation.class)) {
            return "RecipesOperation";
        }
        if (clazz.equals(RecipesFood.class)) {
            return "RecipesFood";
        }
        if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return "RecipesIngredientRelatedRecipe";
        }
        if (clazz.equals(RecipesExcludedFood.class)) {
            return "RecipesExcludedFood";
        }
        if (clazz.equals(RecipesSlide.class)) {
            return "RecipesSlide";
        }
        if (clazz.equals(RecipesKitchenware.class)) {
            return "RecipesKitchenware";
        }
        if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return "RecipesHierarchicalPnnsPortion";
        }
        if (clazz.equals(RecipesCreator.class)) {
            return "RecipesCreator";
        }
        if (clazz.equals(RecipesUtensil.class)) {
            return "RecipesUtensil";
        }
        // This returns "RecipesSortParams" even though the class sits under search.body. The
        // package path that appears in the proxy name above is dropped here.
        if (clazz.equals(RecipesSortParams.class)) {
            return "RecipesSortParams";
        }
        if (clazz.equals(RecipesDomain.class)) {
            return "RecipesDomain";
        }
        if (clazz.equals(RecipesBinary.class)) {
            return "RecipesBinary";
        }
        if (clazz.equals(RecipesCourses.class)) {
            return "RecipesCourses";
        }
        if (clazz.equals(RecipesBrand.class)) {
            return "RecipesBrand";
        }
        if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return "RecipesNutritionNutritionalIndicator";
        }
        if (clazz.equals(RecipesUnit.class)) {
            return "RecipesUnit";
        }
        if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return "RecipesNutritionHierarchicalNutrient";
        }
        if (clazz.equals(RecipesRecommendedPortion.class)) {
            return "RecipesRecommendedPortion";
        }
        if (clazz.equals(RecipesDuration.class)) {
            return "RecipesDuration";
        }
        if (clazz.equals(RecipesSemanticState.class)) {
            return "RecipesSemanticState";
        }
        if (clazz.equals(RecipesTechnique.class)) {
            return "RecipesTechnique";
        }
        if (clazz.equals(RecipesMedia.class)) {
            return "RecipesMedia";
        }
        if (clazz.equals(RecipesSlideshowType.class)) {
            return "RecipesSlideshowType";
        }
        // Same fall-through as createColumnInfo. An unlisted class throws rather than returning
        // null, so callers never see a null name.
        throw getMissingProxyClassException(clazz);
    }

}
