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
import java.util.Set;

/**
 * Realm module mediator for the 56 recipe model classes. isEmbedded and updateEmbeddedObject each
 * test the same classes in the same order, so a class added to or removed from the module needs a
 * matching branch in both chains.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every class this module knows answers false, so none of these models is embedded; only a
     * class outside the list throws. A null clazz fails with a NullPointerException on the first
     * equals call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Class.equals is an exact match, so a subclass of a listed model matches no branch and
        // ends in the missing-proxy exception. Branch order does not change any answer because the
        // classes are distinct; it only sets how many comparisons run before a match, up to 56 for
        // the last one.
        if (clazz.equals(RecipesRecipeType.class)) {
            return false;
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return false;
        } else if (clazz.equals(RecipesPartner.class)) {
            return false;
        } else if (clazz.equals(RecipesPack.class)) {
            return false;
        } else if (clazz.equals(RecipesOccasion.class)) {
            return false;
        } else if (clazz.equals(RecipesNutrition.class)) {
            return false;
        } else if (clazz.equals(RecipesSlideType.class)) {
            return false;
        } else if (clazz.equals(RecipesFid.class)) {
            return false;
        } else if (clazz.equals(RecipesClassification.class)) {
            return false;
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return false;
        } else if (clazz.equals(RecipesYield.class)) {
            return false;
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return false;
        } else if (clazz.equals(RecipesVariant.class)) {
            return false;
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return false;
        } else if (clazz.equals(RecipesType.class)) {
            return false;
        } else if (clazz.equals(RecipesSequence.class)) {
            return false;
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return false;
        } else if (clazz.equals(RecipesRecipe.class)) {
            return false;
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return false;
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return false;
        } else if (clazz.equals(RecipesParameter.class)) {
            return false;
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return false;
        } else if (clazz.equals(RecipesFrequency.class)) {
            return false;
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return false;
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return false;
        } else if (clazz.equals(RecipesProgram.class)) {
            return false;
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return false;
        } else if (clazz.equals(RecipesCommunity.class)) {
            return false;
        } else if (clazz.equals(RecipesIngredient.class)) {
            return false;
        } else if (clazz.equals(RecipesStep.class)) {
            return false;
        } else if (clazz.equals(RecipesStepType.class)) {
            return false;
        } else if (clazz.equals(RecipesPremiumData.class)) {
            return false;
        } else if (clazz.equals(RecipesNutrient.class)) {
            return false;
        } else if (clazz.equals(RecipesOperation.class)) {
            return false;
        } else if (clazz.equals(RecipesFood.class)) {
            return false;
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return false;
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return false;
        } else if (clazz.equals(RecipesSlide.class)) {
            return false;
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return false;
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return false;
        } else if (clazz.equals(RecipesCreator.class)) {
            return false;
        } else if (clazz.equals(RecipesUtensil.class)) {
            return false;
        } else if (clazz.equals(RecipesSortParams.class)) {
            return false;
        } else if (clazz.equals(RecipesDomain.class)) {
            return false;
        } else if (clazz.equals(RecipesBinary.class)) {
            return false;
        } else if (clazz.equals(RecipesCourses.class)) {
            return false;
        } else if (clazz.equals(RecipesBrand.class)) {
            return false;
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return false;
        } else if (clazz.equals(RecipesUnit.class)) {
            return false;
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return false;
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return false;
        } else if (clazz.equals(RecipesDuration.class)) {
            return false;
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return false;
        } else if (clazz.equals(RecipesTechnique.class)) {
            return false;
        } else if (clazz.equals(RecipesMedia.class)) {
            return false;
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return false;
        } else {
            // Reached for any class outside this module, so the caller gets an exception rather
            // than a false answer for a class this module cannot handle.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Because isEmbedded answers false for every class here, no branch in this method completes
     * normally: each known class throws a not-embedded exception and any other class throws the
     * missing-proxy exception. The cache, flags, realm and unmanagedObject arguments are never
     * read. A null managedObject fails with a NullPointerException at getClass.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a proxy subclass; its superclass is the model class
        Class clazz = managedObject.getClass().getSuperclass();
        // The lookup assumes managedObject is a proxy instance. For an instance of the model class
        // itself, getSuperclass yields that model's parent class, so the test is made against the
        // wrong type and normally lands in the missing-proxy branch.
        if (clazz.equals(RecipesRecipeType.class)) {
            // Each message carries the fully qualified name of the class matched on the line
            // above. The string is written out by hand, so renaming or moving a model class means
            // editing both the Class reference and this text.
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesRecipeType");
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesDetectedNutrition");
        } else if (clazz.equals(RecipesPartner.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesPartner");
        } else if (clazz.equals(RecipesPack.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesPack");
        } else if (clazz.equals(RecipesOccasion.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesOccasion");
        } else if (clazz.equals(RecipesNutrition.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesNutrition");
        } else if (clazz.equals(RecipesSlideType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesSlideType");
        } else if (clazz.equals(RecipesFid.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesFid");
        } else if (clazz.equals(RecipesClassification.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesClassification");
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesApplianceGroup");
        } else if (clazz.equals(RecipesYield.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesYield");
        } else if (clazz.equals(RecipesSlideshow.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesSlideshow");
        } else if (clazz.equals(RecipesVariant.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesVariant");
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesPrivacyLevel");
        } else if (clazz.equals(RecipesType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesType");
        } else if (clazz.equals(RecipesSequence.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesSequence");
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesDefaultApplianceGroup");
        } else if (clazz.equals(RecipesRecipe.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesRecipe");
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia");
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesMarketingProgram");
        } else if (clazz.equals(RecipesParameter.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesParameter");
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesOriginalRecipe");
        } else if (clazz.equals(RecipesFrequency.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesFrequency");
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup");
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia");
        } else if (clazz.equals(RecipesProgram.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesProgram");
        } else if (clazz.equals(RecipesGroupingId.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesGroupingId");
        } else if (clazz.equals(RecipesCommunity.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesCommunity");
        } else if (clazz.equals(RecipesIngredient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesIngredient");
        } else if (clazz.equals(RecipesStep.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesStep");
        } else if (clazz.equals(RecipesStepType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesStepType");
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // This model sits in the search package rather than get, so its name string differs
            // from its neighbours in package. Copying a neighbouring line as a template would
            // produce a name for a class that does not exist.
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.search.RecipesPremiumData");
        } else if (clazz.equals(RecipesNutrient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesNutrient");
        } else if (clazz.equals(RecipesOperation.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesOperation");
        } else if (clazz.equals(RecipesFood.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesFood");
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe");
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesExcludedFood");
        } else if (clazz.equals(RecipesSlide.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesSlide");
        } else if (clazz.equals(RecipesKitchenware.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesKitchenware");
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion");
        } else if (clazz.equals(RecipesCreator.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesCreator");
        } else if (clazz.equals(RecipesUtensil.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesUtensil");
        } else if (clazz.equals(RecipesSortParams.class)) {
            // Same as above, one level deeper in search.body. The string must follow this class's
            // own package, not the get package used by most of the branches.
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams");
        } else if (clazz.equals(RecipesDomain.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesDomain");
        } else if (clazz.equals(RecipesBinary.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesBinary");
        } else if (clazz.equals(RecipesCourses.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesCourses");
        } else if (clazz.equals(RecipesBrand.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesBrand");
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator");
        } else if (clazz.equals(RecipesUnit.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesUnit");
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient");
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesRecommendedPortion");
        } else if (clazz.equals(RecipesDuration.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesDuration");
        } else if (clazz.equals(RecipesSemanticState.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesSemanticState");
        } else if (clazz.equals(RecipesTechnique.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesTechnique");
        } else if (clazz.equals(RecipesMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesMedia");
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType");
        } else {
            // Mirrors the final else in isEmbedded, so a class outside this module gets the same
            // missing-proxy exception from both methods rather than a not-embedded exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always true for this module. It reports that the model classes were rewritten so that field
     * access goes through the proxies the branches above rely on.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
