/*
 * Routes each persistence request for 56 recipe model classes to the static helpers of the
 * matching proxy class. MODEL_CLASSES and getExpectedObjectSchemaInfoMap describe the whole
 * module. Every other method takes a Class, or reads one off an object, and walks an equals chain
 * in one fixed order until it finds the model, then passes its arguments on. Methods that receive
 * an object get the model class from getSuperclass, in some methods every time and in others only
 * when the object is a RealmObjectProxy. A class that no chain lists ends in
 * getMissingProxyClassException, and updateEmbeddedObject throws for every class, in step with
 * isEmbedded answering false for all 56.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Realm module mediator. Creating or updating a model object from a JSON
 * object is routed to the proxy class for the requested model type.
 */
/**
 * Realm proxy mediator for the recipe model classes: collects the set of
 * model classes and maps each one to its expected Realm object schema
 * information.
 *
 * Routes each model class of this module to its generated proxy class, one if-chain per operation.
 * Both chains below must list the same model classes. A class present in one chain but not the
 * other works for one lookup and throws from the other. Each proxy name is the model's package
 * with dots replaced by underscores, followed by the simple name and "RealmProxy". For example,
 * com.zensavo.modrecipes.api.beans.get.RecipesUnit maps to
 * com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.
 *
 * Realm mediator for the recipes module: creates proxy instances for the module's model
 * classes and reports the set of supported model classes.
 *
 * Module mediator for the recipe model classes. It maps each model class to its generated proxy
 * helper, whose name is the model's full package and class name joined with underscores and
 * followed by RealmProxy.
 *
 * Mediator that routes Realm model objects to their generated proxy classes.
 * The insert-or-update dispatch resolves the real model class behind a proxy
 * and forwards the call to the matching proxy's insertOrUpdate method.
 *
 * Realm module mediator that routes each model class to its proxy class. Every model class it
 * handles must appear in both dispatch chains of insertOrUpdate; a class listed in only one of
 * them either throws or has its remaining elements left unwritten.
 *
 * Realm mediator for the recipes module's model classes.
 *
 * Mediator that maps Realm model classes to their generated proxies.
 * The detached-copy dispatch finds the model's superclass and
 * delegates the copy to the matching proxy class.
 *
 * Realm module mediator for the 56 recipe model classes. isEmbedded and updateEmbeddedObject each
 * test the same classes in the same order, so a class added to or removed from the module needs a
 * matching branch in both chains.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed list of every model class this mediator covers. The static block fills it once, when
     * the class is initialized. The keys of getExpectedObjectSchemaInfoMap must stay in step with
     * it: a class added here but not there has no schema info, and a class added there but not
     * here is not among the listed model classes.
     *
     * This is the set of model classes the mediator reports as supported. Every class in it should
     * have a matching branch in newInstance. A listed class without a branch reaches
     * getMissingProxyClassException when an instance is requested.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The argument 56 is only a capacity hint for the backing HashMap and equals the number of
        // add calls below; it does not limit the set, so a class added here without changing the
        // number is still stored. A duplicate add would be ignored by the set, but every class
        // below is distinct, so the finished set holds exactly 56 entries, the same count of keys
        // that getExpectedObjectSchemaInfoMap produces and the same count of branches in each
        // dispatch chain.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(56);
        // A HashSet keeps no insertion order, so callers of getModelClasses may see these classes
        // in any order; only membership matters here. Every dispatch chain in this class tests the
        // models in this same sequence, starting with RecipesRecipeType and ending with
        // RecipesSlideshowType, which makes a missing or extra branch easier to spot when a chain
        // is compared with this list line by line.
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
        // RecipesRecipe is 18th in this list and 18th in every chain below, so any lookup for it
        // performs 18 Class.equals comparisons before its branch runs. Position in the chains
        // costs a few comparisons per call and has no other effect on the result, because each
        // model has exactly one matching test.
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
        // RecipesPremiumData comes from the search package and RecipesSortParams from search.body;
        // the other 54 classes all come from the get package. Every proxy name and every fully
        // qualified literal written for these two classes carries their own package segments,
        // because the proxy names are built from the full package path of the model.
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
        // RecipesSortParams, 43rd here, is the only class whose package has two segments after
        // beans, search and body. Its proxy name carries search_body, and its not-embedded message
        // in updateEmbeddedObject carries the full search.body path.
        modelClasses.add(com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesDomain.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesBinary.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesCourses.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesBrand.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class);
        // RecipesUnit is 49th, so a Unit lookup in any chain does 49 comparisons before reaching
        // its branch; several worked examples further down trace this class and use that figure.
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesUnit.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesRecommendedPortion.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesDuration.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesSemanticState.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesTechnique.class);
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesMedia.class);
        // RecipesSlideshowType is the last of the 56 entries and the last branch of each chain. A
        // class appended after this line also needs its schema-map entry and a branch ahead of the
        // closing throw in each chain; without its isEmbedded branch, for instance, that method
        // would throw for the class instead of answering false.
        modelClasses.add(com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType.class);
        // Collections.unmodifiableSet returns a read-only view: add, remove and clear on it throw
        // UnsupportedOperationException. The only reference to the underlying mutable set is the
        // local modelClasses, which goes out of scope when this static block ends, so after class
        // initialization nothing can change which classes the mediator reports. The final field is
        // assigned exactly once, here, as Java requires for a static final field set in a static
        // block.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call rather than returning a stored one, so a caller that
     * alters the result affects neither MODEL_CLASSES nor later calls. Each value is obtained by
     * calling the proxy class's static getExpectedObjectSchemaInfo at the moment this method runs;
     * this mediator keeps no copy of any schema info. The 56 keys are the same classes as
     * MODEL_CLASSES, with exactly one put per class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity hint of 56 for the 56 puts below. No key is put twice, so no later put replaces
        // an earlier entry; a duplicated line would leave the map size at 56 and keep only the
        // value from the later line, which is why each class appears here once.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(56);
        // The proxy type name is the model's fully qualified name with dots replaced by
        // underscores, plus a RealmProxy suffix, placed in io.realm. For example,
        // com.zensavo.modrecipes.api.beans.get.RecipesRecipeType maps to
        // io.realm.com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy. Moving or
        // renaming a model class changes both the key and the proxy name on its line, and the add
        // above has to change with them.
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesRecipeType.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.getExpectedObjectSchemaInfo());
        // Each put names its model twice, once as the key class literal and once inside the proxy
        // class name. Both mentions must refer to the same model: the map stores whatever schema
        // info the named proxy returns under whatever key the line gives, and nothing here
        // compares the two.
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
        // RecipesRecipe entry, the 18th put. Position in this map carries no meaning, since
        // HashMap iteration follows hash order rather than the order of these calls; only the
        // pairing of key and value on this line matters.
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
        // The search-package model pairs with the proxy whose name contains search instead of get.
        // The key literal and the proxy name both use the search segment, matching the import
        // through which the other chains refer to the same class.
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
        // RecipesSortParams pairs with the proxy carrying search_body in its name, matching its
        // package com.zensavo.modrecipes.api.beans.search.body; its key literal is the same Class
        // object as the imported RecipesSortParams used by the dispatch chains below.
        infoMap.put(com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams.class, io.realm.com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesDomain.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesBinary.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesCourses.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesBrand.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.getExpectedObjectSchemaInfo());
        // RecipesUnit entry, the 49th put; like every line here it calls its proxy's
        // getExpectedObjectSchemaInfo each time this method runs rather than reusing an earlier
        // result.
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesUnit.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesRecommendedPortion.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesDuration.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesSemanticState.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesTechnique.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesMedia.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.getExpectedObjectSchemaInfo());
        // Last of the 56 puts, for RecipesSlideshowType; once it has run, the key set of infoMap
        // holds exactly the classes in MODEL_CLASSES, no more and no fewer.
        infoMap.put(com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType.class, io.realm.com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is an ordinary mutable HashMap. No reference to it is kept in this
        // mediator, so changes made by the caller stay with the caller and do not reach the next
        // call, which builds its own map from scratch.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo made by the proxy of clazz from the supplied OsSchemaInfo; the
     * mediator only selects the proxy and passes schemaInfo through untouched. This chain and most
     * of the remaining ones compare against the imported simple names, which are the same Class
     * objects as the fully qualified literals used in MODEL_CLASSES and copyOrUpdate.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the first comparison, so whatever it rejects never reaches the
        // chain. A class it lets through that no branch lists reaches the throw at the end of this
        // method instead of any proxy call.
        checkClass(clazz);

        // Class.equals compares identity, so only the exact class matches. A proxy class or any
        // other subclass of RecipesRecipeType matches neither this branch nor any other and ends
        // at the final throw, so the argument here has to be the model class itself, not the
        // runtime class of a managed object.
        if (clazz.equals(RecipesRecipeType.class)) {
            return com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        // Second comparison. Each later class pays one more equals call than the one before it,
        // rising to 56 comparisons for RecipesSlideshowType at the end of the chain.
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
        // RecipesRecipe, reached after 18 comparisons. Its proxy is a different class from the
        // RecipesRecipeType proxy of the first branch, even though the two model names share a
        // prefix; the equals test keeps them apart.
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
        // The search-package model: the RecipesPremiumData proxy builds its column info here. A
        // class with the same simple name in another package would be a different Class object and
        // would not match this test.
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
        // RecipesUnit, reached only after all 48 earlier tests have failed to match, so a Unit
        // lookup costs 49 comparisons in total.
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
        if (clazz.equals(RecipesSlideshowType.class)) {
            // Last branch. A class added to the module needs its own branch ahead of the throw
            // below, mirroring its line in MODEL_CLASSES, or its column info can never be created
            // through this method.
            return com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        // getMissingProxyClassException only builds the exception; the throw keyword here raises
        // it. Because every branch above returns, this line is reached only when none of the 56
        // comparisons matched, so the method has no fallback value for classes it does not list.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a literal simple name per model instead of calling clazz.getSimpleName(). For each
     * branch the literal equals the class's simple name, so renaming a model class means editing
     * the literal in the same branch as well as its equals test. The package never appears in the
     * result, for the get, search and search.body models alike.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same check as in createColumnInfo, done before any string is chosen; a class it rejects
        // gets no name at all.
        checkClass(clazz);

        // Worked example: getSimpleClassNameImpl(RecipesRecipeType.class) passes checkClass,
        // matches this first test and returns "RecipesRecipeType", without the
        // com.zensavo.modrecipes.api.beans.get prefix.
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
        // Returns "RecipesRecipe", which differs from "RecipesRecipeType" in the first branch;
        // because the tests compare Class objects and not strings, the similar names cannot make
        // one class receive the other's name.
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
        // The search-package model is returned as plain "RecipesPremiumData". All 56 literals in
        // this method are distinct, so each listed model maps to its own string; a new model whose
        // simple name repeated an existing one would give the same string for two different
        // classes.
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
        // "RecipesSortParams" drops the search.body path entirely, just as every other literal
        // here drops its package.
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
            // Worked example: RecipesUnit.class matches after 49 comparisons and yields
            // "RecipesUnit".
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
        // Reached only for a class that checkClass accepted but that matches none of the 56 tests.
        // For every listed class this method returns a non-null literal, so a null result never
        // comes from here.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and the same reference is used for set and for clear,
        // so the finally block empties exactly the object that was filled, even if
        // BaseRealm.objectContext were read again elsewhere during construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast of baseRealm from Object to BaseRealm happens inside the try; if it fails
            // with ClassCastException the finally block still runs and clears the context. The
            // five values are set before checkClass and before any proxy is created, so they are
            // in place for the whole time a proxy is being built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Running the class check after set, inside the try, means a rejected class still
            // passes through the finally block, so no row or column info from this failed call is
            // left behind in the context for a later caller to see.
            checkClass(clazz);

            if (clazz.equals(RecipesRecipeType.class)) {
                // Each proxy name is the model's fully qualified name with dots replaced by
                // underscores, plus "RealmProxy". For example,
                // com.zensavo.modrecipes.api.beans.get.RecipesRecipeType maps to
                // com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy. A model
                // class that moves to another package needs a proxy with the new name.
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy());
            } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                // clazz.cast verifies at run time that the new proxy is an instance of the
                // requested model and throws ClassCastException if not; the outer (E) cast is
                // unchecked and performs no test of its own. The result is returned only after the
                // finally block has cleared the context.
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
                // RecipesRecipe proxy, reached after 18 comparisons; like every branch it
                // constructs a brand-new instance on each call, never a shared or cached one.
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
                // The search-package model gets the proxy whose class name carries the search
                // segment, while the test itself uses the imported RecipesPremiumData.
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
                // The search.body model: the created proxy's name includes search_body, while the
                // comparison uses the imported simple name RecipesSortParams.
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
                // RecipesUnit proxy, created after 49 comparisons.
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
                // Last branch; only the else that throws follows it.
                return (E) clazz.cast(new com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy());
            } else {
                // Thrown from inside the try, so the finally block clears the context before the
                // exception propagates. getMissingProxyClassException only constructs the
                // exception; the throw here raises it.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal returns included: the return value is evaluated, the
            // context is cleared, and then the proxy is returned. After newInstance returns, the
            // context no longer holds this call's realm, row or column info, so any value the
            // proxy takes from it must be taken before this point.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable set object on every call; no copy is made, two results
        // compare equal by identity, and attempts to modify the returned set throw
        // UnsupportedOperationException.
        return MODEL_CLASSES;
    }

    /**
     * Passes obj to the matching proxy's static copyOrUpdate together with the realm, that model's
     * ColumnInfo from the realm schema, the update flag, the cache map and the import flags, and
     * returns the proxy's result cast to the model type. This chain names models by fully
     * qualified class literals; they are the same Class objects as the imported simple names used
     * by the other chains.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked example: a managed RecipesRecipeType proxy is a RealmObjectProxy, so clazz is its
        // superclass RecipesRecipeType and this first test matches; a plain new
        // RecipesRecipeType() is not a proxy, so its own class is taken and the same test matches.
        // A null obj fails with NullPointerException at obj.getClass(), since instanceof is false
        // for null. No checkClass call precedes this chain.
        if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesRecipeType.class)) {
            // The column info is looked up in realm.getSchema() on each call, keyed by the model
            // class, then cast to the proxy's nested RecipesRecipeTypeColumnInfo type; that cast
            // throws ClassCastException unless the schema holds an object of that nested type for
            // this class. obj is downcast to the model only after clazz matched, so that second
            // cast cannot fail.
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.RecipesRecipeTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesRecipeType.class), (com.zensavo.modrecipes.api.beans.get.RecipesRecipeType) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesDetectedNutrition.class)) {
            // Same shape for RecipesDetectedNutrition, with its own nested
            // RecipesDetectedNutritionColumnInfo type and its own schema lookup keyed by
            // RecipesDetectedNutrition.class; the ColumnInfo type of one model is never used for
            // another.
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.RecipesDetectedNutritionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesDetectedNutrition.class), (com.zensavo.modrecipes.api.beans.get.RecipesDetectedNutrition) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesPartner.class)) {
            // Worked example: a RecipesPartner proxy unwraps to RecipesPartner, fails the first
            // two tests, matches here after 3 comparisons, and its schema entry is cast to
            // RecipesPartnerColumnInfo before the proxy call.
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.RecipesPartnerColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesPartner.class), (com.zensavo.modrecipes.api.beans.get.RecipesPartner) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesPack.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.RecipesPackColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesPack.class), (com.zensavo.modrecipes.api.beans.get.RecipesPack) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesOccasion.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.RecipesOccasionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesOccasion.class), (com.zensavo.modrecipes.api.beans.get.RecipesOccasion) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesNutrition.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.RecipesNutritionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesNutrition.class), (com.zensavo.modrecipes.api.beans.get.RecipesNutrition) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesSlideType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.RecipesSlideTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesSlideType.class), (com.zensavo.modrecipes.api.beans.get.RecipesSlideType) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesFid.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.RecipesFidColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesFid.class), (com.zensavo.modrecipes.api.beans.get.RecipesFid) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesClassification.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.RecipesClassificationColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesClassification.class), (com.zensavo.modrecipes.api.beans.get.RecipesClassification) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesApplianceGroup.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.RecipesApplianceGroupColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesApplianceGroup.class), (com.zensavo.modrecipes.api.beans.get.RecipesApplianceGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesYield.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.RecipesYieldColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesYield.class), (com.zensavo.modrecipes.api.beans.get.RecipesYield) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesSlideshow.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.RecipesSlideshowColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesSlideshow.class), (com.zensavo.modrecipes.api.beans.get.RecipesSlideshow) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesVariant.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.RecipesVariantColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesVariant.class), (com.zensavo.modrecipes.api.beans.get.RecipesVariant) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesPrivacyLevel.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.RecipesPrivacyLevelColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesPrivacyLevel.class), (com.zensavo.modrecipes.api.beans.get.RecipesPrivacyLevel) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.RecipesTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesType.class), (com.zensavo.modrecipes.api.beans.get.RecipesType) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesSequence.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.RecipesSequenceColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesSequence.class), (com.zensavo.modrecipes.api.beans.get.RecipesSequence) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesDefaultApplianceGroup.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.RecipesDefaultApplianceGroupColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesDefaultApplianceGroup.class), (com.zensavo.modrecipes.api.beans.get.RecipesDefaultApplianceGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesRecipe.class)) {
            // RecipesRecipe branch, 18th test; its ColumnInfo type is RecipesRecipeColumnInfo,
            // nested in the RecipesRecipe proxy, not the RecipesRecipeType one in the first
            // branch.
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.RecipesRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesRecipe.class), (com.zensavo.modrecipes.api.beans.get.RecipesRecipe) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.RecipesHierarchicalPnnsGroupMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia.class), (com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesMarketingProgram.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.RecipesMarketingProgramColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesMarketingProgram.class), (com.zensavo.modrecipes.api.beans.get.RecipesMarketingProgram) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesParameter.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.RecipesParameterColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesParameter.class), (com.zensavo.modrecipes.api.beans.get.RecipesParameter) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesOriginalRecipe.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.RecipesOriginalRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesOriginalRecipe.class), (com.zensavo.modrecipes.api.beans.get.RecipesOriginalRecipe) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesFrequency.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.RecipesFrequencyColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesFrequency.class), (com.zensavo.modrecipes.api.beans.get.RecipesFrequency) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.RecipesHierarchicalPnnsGroupColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup.class), (com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.RecipesResourceMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia.class), (com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesProgram.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.RecipesProgramColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesProgram.class), (com.zensavo.modrecipes.api.beans.get.RecipesProgram) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesGroupingId.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.RecipesGroupingIdColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesGroupingId.class), (com.zensavo.modrecipes.api.beans.get.RecipesGroupingId) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesCommunity.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.RecipesCommunityColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesCommunity.class), (com.zensavo.modrecipes.api.beans.get.RecipesCommunity) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesIngredient.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.RecipesIngredientColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesIngredient.class), (com.zensavo.modrecipes.api.beans.get.RecipesIngredient) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesStep.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.RecipesStepColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesStep.class), (com.zensavo.modrecipes.api.beans.get.RecipesStep) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesStepType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.RecipesStepTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesStepType.class), (com.zensavo.modrecipes.api.beans.get.RecipesStepType) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.search.RecipesPremiumData.class)) {
            // The search-package model: both the schema lookup key and the obj cast use
            // com.zensavo.modrecipes.api.beans.search.RecipesPremiumData, and the nested
            // ColumnInfo type comes from the search-named proxy.
            return clazz.cast(com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.RecipesPremiumDataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.search.RecipesPremiumData.class), (com.zensavo.modrecipes.api.beans.search.RecipesPremiumData) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesNutrient.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.RecipesNutrientColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesNutrient.class), (com.zensavo.modrecipes.api.beans.get.RecipesNutrient) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesOperation.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.RecipesOperationColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesOperation.class), (com.zensavo.modrecipes.api.beans.get.RecipesOperation) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesFood.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.RecipesFoodColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesFood.class), (com.zensavo.modrecipes.api.beans.get.RecipesFood) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.RecipesIngredientRelatedRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe.class), (com.zensavo.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesExcludedFood.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.RecipesExcludedFoodColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesExcludedFood.class), (com.zensavo.modrecipes.api.beans.get.RecipesExcludedFood) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesSlide.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.RecipesSlideColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesSlide.class), (com.zensavo.modrecipes.api.beans.get.RecipesSlide) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesKitchenware.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.RecipesKitchenwareColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesKitchenware.class), (com.zensavo.modrecipes.api.beans.get.RecipesKitchenware) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.RecipesHierarchicalPnnsPortionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion.class), (com.zensavo.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesCreator.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.RecipesCreatorColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesCreator.class), (com.zensavo.modrecipes.api.beans.get.RecipesCreator) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesUtensil.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.RecipesUtensilColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesUtensil.class), (com.zensavo.modrecipes.api.beans.get.RecipesUtensil) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams.class)) {
            // Schema lookup keyed by the search.body class; the nested RecipesSortParamsColumnInfo
            // type belongs to the proxy whose name carries search_body.
            return clazz.cast(com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.RecipesSortParamsColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams.class), (com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesDomain.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.RecipesDomainColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesDomain.class), (com.zensavo.modrecipes.api.beans.get.RecipesDomain) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesBinary.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.RecipesBinaryColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesBinary.class), (com.zensavo.modrecipes.api.beans.get.RecipesBinary) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesCourses.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.RecipesCoursesColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesCourses.class), (com.zensavo.modrecipes.api.beans.get.RecipesCourses) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesBrand.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.RecipesBrandColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesBrand.class), (com.zensavo.modrecipes.api.beans.get.RecipesBrand) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.RecipesNutritionNutritionalIndicatorColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class), (com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesUnit.class)) {
            // Worked example: copying a RecipesUnit runs 49 equals tests, one schema lookup for
            // RecipesUnit.class, one cast to RecipesUnitColumnInfo and one call to the RecipesUnit
            // proxy, whose result is cast back with clazz.cast.
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.RecipesUnitColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesUnit.class), (com.zensavo.modrecipes.api.beans.get.RecipesUnit) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.RecipesNutritionHierarchicalNutrientColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class), (com.zensavo.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesRecommendedPortion.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.RecipesRecommendedPortionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesRecommendedPortion.class), (com.zensavo.modrecipes.api.beans.get.RecipesRecommendedPortion) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesDuration.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.RecipesDurationColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesDuration.class), (com.zensavo.modrecipes.api.beans.get.RecipesDuration) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesSemanticState.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.RecipesSemanticStateColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesSemanticState.class), (com.zensavo.modrecipes.api.beans.get.RecipesSemanticState) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesTechnique.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.RecipesTechniqueColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesTechnique.class), (com.zensavo.modrecipes.api.beans.get.RecipesTechnique) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesMedia.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.RecipesMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesMedia.class), (com.zensavo.modrecipes.api.beans.get.RecipesMedia) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType.class)) {
            // Last of the 56 branches in this chain, for RecipesSlideshowType and its
            // RecipesSlideshowTypeColumnInfo.
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.RecipesSlideshowTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType.class), (com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType) obj, update, cache, flags));
        } else {
            // Reached for an object whose model class is not listed, including a plain subclass of
            // a model, whose own class is taken because it is not a proxy. For a proxy, the class
            // passed to the exception is the unwrapped superclass, not the proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Finds the generated proxy class matching the given model and delegates
     * the insert to it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The model class is the superclass when object is a RealmObjectProxy and the object's own
        // class otherwise; the unchecked cast to Class<? extends RealmModel> matches the declared
        // type of clazz. A null object throws NullPointerException here, before any branch.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // No checkClass call precedes this chain. Each branch hands the realm and the cache map to
        // the proxy unchanged, with the object downcast to its model type; this method neither
        // reads nor writes the cache itself.
        if (clazz.equals(RecipesRecipeType.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insert(realm, (RecipesRecipeType) object, cache);
        }
        else if (clazz.equals(RecipesDetectedNutrition.class)) {
            // Worked example: a RecipesDetectedNutrition object, proxy or plain, fails the first
            // test and is passed here after 2 comparisons; the proxy's insert returns nothing to
            // this method.
            com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insert(realm, (RecipesDetectedNutrition) object, cache);
        }
        else if (clazz.equals(RecipesPartner.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insert(realm, (RecipesPartner) object, cache);
        }
        else if (clazz.equals(RecipesPack.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.insert(realm, (RecipesPack) object, cache);
        }
        else if (clazz.equals(RecipesOccasion.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insert(realm, (RecipesOccasion) object, cache);
        }
        else if (clazz.equals(RecipesNutrition.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insert(realm, (RecipesNutrition) object, cache);
        }
        else if (clazz.equals(RecipesSlideType.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insert(realm, (RecipesSlideType) object, cache);
        }
        else if (clazz.equals(RecipesFid.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.insert(realm, (RecipesFid) object, cache);
        }
        else if (clazz.equals(RecipesClassification.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insert(realm, (RecipesClassification) object, cache);
        }
        else if (clazz.equals(RecipesApplianceGroup.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, (RecipesApplianceGroup) object, cache);
        }
        else if (clazz.equals(RecipesYield.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.insert(realm, (RecipesYield) object, cache);
        }
        else if (clazz.equals(RecipesSlideshow.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insert(realm, (RecipesSlideshow) object, cache);
        }
        else if (clazz.equals(RecipesVariant.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.insert(realm, (RecipesVariant) object, cache);
        }
        else if (clazz.equals(RecipesPrivacyLevel.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insert(realm, (RecipesPrivacyLevel) object, cache);
        }
        else if (clazz.equals(RecipesType.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.insert(realm, (RecipesType) object, cache);
        }
        else if (clazz.equals(RecipesSequence.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insert(realm, (RecipesSequence) object, cache);
        }
        else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insert(realm, (RecipesDefaultApplianceGroup) object, cache);
        }
        else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe: after 18 tests the object goes to the RecipesRecipe proxy's
            // single-object insert. Because this method returns void, any result of the write is
            // visible to the caller only through the realm and the cache.
            com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insert(realm, (RecipesRecipe) object, cache);
        }
        else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroupMedia) object, cache);
        }
        else if (clazz.equals(RecipesMarketingProgram.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insert(realm, (RecipesMarketingProgram) object, cache);
        }
        else if (clazz.equals(RecipesParameter.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.insert(realm, (RecipesParameter) object, cache);
        }
        else if (clazz.equals(RecipesOriginalRecipe.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insert(realm, (RecipesOriginalRecipe) object, cache);
        }
        else if (clazz.equals(RecipesFrequency.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insert(realm, (RecipesFrequency) object, cache);
        }
        else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroup) object, cache);
        }
        else if (clazz.equals(RecipesResourceMedia.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insert(realm, (RecipesResourceMedia) object, cache);
        }
        else if (clazz.equals(RecipesProgram.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.insert(realm, (RecipesProgram) object, cache);
        }
        else if (clazz.equals(RecipesGroupingId.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insert(realm, (RecipesGroupingId) object, cache);
        }
        else if (clazz.equals(RecipesCommunity.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insert(realm, (RecipesCommunity) object, cache);
        }
        else if (clazz.equals(RecipesIngredient.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insert(realm, (RecipesIngredient) object, cache);
        }
        else if (clazz.equals(RecipesStep.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.insert(realm, (RecipesStep) object, cache);
        }
        else if (clazz.equals(RecipesStepType.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insert(realm, (RecipesStepType) object, cache);
        }
        else if (clazz.equals(RecipesPremiumData.class)) {
            // The search-package model goes to the proxy whose class name carries the search
            // segment; the downcast uses the imported RecipesPremiumData.
            com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, (RecipesPremiumData) object, cache);
        }
        else if (clazz.equals(RecipesNutrient.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insert(realm, (RecipesNutrient) object, cache);
        }
        else if (clazz.equals(RecipesOperation.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.insert(realm, (RecipesOperation) object, cache);
        }
        else if (clazz.equals(RecipesFood.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.insert(realm, (RecipesFood) object, cache);
        }
        else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insert(realm, (RecipesIngredientRelatedRecipe) object, cache);
        }
        else if (clazz.equals(RecipesExcludedFood.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insert(realm, (RecipesExcludedFood) object, cache);
        }
        else if (clazz.equals(RecipesSlide.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.insert(realm, (RecipesSlide) object, cache);
        }
        else if (clazz.equals(RecipesKitchenware.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insert(realm, (RecipesKitchenware) object, cache);
        }
        else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insert(realm, (RecipesHierarchicalPnnsPortion) object, cache);
        }
        else if (clazz.equals(RecipesCreator.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insert(realm, (RecipesCreator) object, cache);
        }
        else if (clazz.equals(RecipesUtensil.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insert(realm, (RecipesUtensil) object, cache);
        }
        else if (clazz.equals(RecipesSortParams.class)) {
            // Proxy names are built from the fully qualified model name with dots turned into
            // underscores, plus RealmProxy. For example,
            // com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams maps to
            // com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy. Moving a
            // model to another package renames the proxy that has to be called here.
            com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, (RecipesSortParams) object, cache);
        }
        else if (clazz.equals(RecipesDomain.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.insert(realm, (RecipesDomain) object, cache);
        }
        else if (clazz.equals(RecipesBinary.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insert(realm, (RecipesBinary) object, cache);
        }
        else if (clazz.equals(RecipesCourses.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insert(realm, (RecipesCourses) object, cache);
        }
        else if (clazz.equals(RecipesBrand.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.insert(realm, (RecipesBrand) object, cache);
        }
        else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insert(realm, (RecipesNutritionNutritionalIndicator) object, cache);
        }
        else if (clazz.equals(RecipesUnit.class)) {
            // Worked example: inserting one RecipesUnit costs 49 equals tests before this call,
            // and the same object would cost the same count in insertOrUpdate below.
            com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.insert(realm, (RecipesUnit) object, cache);
        }
        else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insert(realm, (RecipesNutritionHierarchicalNutrient) object, cache);
        }
        else if (clazz.equals(RecipesRecommendedPortion.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insert(realm, (RecipesRecommendedPortion) object, cache);
        }
        else if (clazz.equals(RecipesDuration.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.insert(realm, (RecipesDuration) object, cache);
        }
        else if (clazz.equals(RecipesSemanticState.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insert(realm, (RecipesSemanticState) object, cache);
        }
        else if (clazz.equals(RecipesTechnique.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insert(realm, (RecipesTechnique) object, cache);
        }
        else if (clazz.equals(RecipesMedia.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.insert(realm, (RecipesMedia) object, cache);
        }
        else if (clazz.equals(RecipesSlideshowType.class)) {
            com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insert(realm, (RecipesSlideshowType) object, cache);
        }
        else {
            // An object of an unlisted model class, or a plain subclass of a listed one, reaches
            // this throw; nothing has been inserted at that point, because every insert call sits
            // inside a matching branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection by examining only its first element: that element goes to the proxy's
     * single-object insert, and the elements after it are handed, through the same iterator, to
     * the same proxy's iterator-based insert. An empty collection does nothing: no class check, no
     * exception and no proxy call. The cache map is created here, so each call to this method
     * starts with an empty one.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The first next() has already advanced it when it is
        // passed on, so the iterator-based insert starts at the second element and the first one
        // is not inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so the first element is held in a named variable; it stays null
        // only when the collection is empty, and in that case it is never read.
        RealmModel object = null;
        // The cache is sized from objects.size() and the same map is given to both the
        // single-object insert and the iterator insert, so whatever the proxy records for the
        // first element is still present while the rest are processed. Example: a list of 3
        // elements creates a map with capacity hint 3.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the argument type
            object = iterator.next();
            // Worked example: for [unitA, unitB, unitC], three RecipesUnit objects, clazz is
            // RecipesUnit; unitA goes to the single insert after 49 comparisons, then, since
            // hasNext is true, the iterator, now at unitB, goes to the RecipesUnit iterator insert
            // after 49 more. Elements after the first are never classified in this method, so
            // their handling is left entirely to the proxy chosen by the first element.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            // The raw Class type compares the same way as a typed one: equals is identity on Class
            // objects, so only the exact model class of the first element, after unwrapping a
            // proxy, selects a branch.
            if (clazz.equals(RecipesRecipeType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insert(realm, (RecipesRecipeType) object, cache);
            } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insert(realm, (RecipesDetectedNutrition) object, cache);
            } else if (clazz.equals(RecipesPartner.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insert(realm, (RecipesPartner) object, cache);
            } else if (clazz.equals(RecipesPack.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.insert(realm, (RecipesPack) object, cache);
            } else if (clazz.equals(RecipesOccasion.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insert(realm, (RecipesOccasion) object, cache);
            } else if (clazz.equals(RecipesNutrition.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insert(realm, (RecipesNutrition) object, cache);
            } else if (clazz.equals(RecipesSlideType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insert(realm, (RecipesSlideType) object, cache);
            } else if (clazz.equals(RecipesFid.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.insert(realm, (RecipesFid) object, cache);
            } else if (clazz.equals(RecipesClassification.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insert(realm, (RecipesClassification) object, cache);
            } else if (clazz.equals(RecipesApplianceGroup.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, (RecipesApplianceGroup) object, cache);
            } else if (clazz.equals(RecipesYield.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.insert(realm, (RecipesYield) object, cache);
            } else if (clazz.equals(RecipesSlideshow.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insert(realm, (RecipesSlideshow) object, cache);
            } else if (clazz.equals(RecipesVariant.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.insert(realm, (RecipesVariant) object, cache);
            } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insert(realm, (RecipesPrivacyLevel) object, cache);
            } else if (clazz.equals(RecipesType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.insert(realm, (RecipesType) object, cache);
            } else if (clazz.equals(RecipesSequence.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insert(realm, (RecipesSequence) object, cache);
            } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insert(realm, (RecipesDefaultApplianceGroup) object, cache);
            } else if (clazz.equals(RecipesRecipe.class)) {
                // A collection starting with a RecipesRecipe reaches this branch after 18 tests;
                // the iterator step later repeats those same 18 tests.
                com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insert(realm, (RecipesRecipe) object, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroupMedia) object, cache);
            } else if (clazz.equals(RecipesMarketingProgram.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insert(realm, (RecipesMarketingProgram) object, cache);
            } else if (clazz.equals(RecipesParameter.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.insert(realm, (RecipesParameter) object, cache);
            } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insert(realm, (RecipesOriginalRecipe) object, cache);
            } else if (clazz.equals(RecipesFrequency.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insert(realm, (RecipesFrequency) object, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroup) object, cache);
            } else if (clazz.equals(RecipesResourceMedia.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insert(realm, (RecipesResourceMedia) object, cache);
            } else if (clazz.equals(RecipesProgram.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.insert(realm, (RecipesProgram) object, cache);
            } else if (clazz.equals(RecipesGroupingId.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insert(realm, (RecipesGroupingId) object, cache);
            } else if (clazz.equals(RecipesCommunity.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insert(realm, (RecipesCommunity) object, cache);
            } else if (clazz.equals(RecipesIngredient.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insert(realm, (RecipesIngredient) object, cache);
            } else if (clazz.equals(RecipesStep.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.insert(realm, (RecipesStep) object, cache);
            } else if (clazz.equals(RecipesStepType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insert(realm, (RecipesStepType) object, cache);
            } else if (clazz.equals(RecipesPremiumData.class)) {
                // A first element of the search-package model goes to the proxy named with the
                // search segment.
                com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, (RecipesPremiumData) object, cache);
            } else if (clazz.equals(RecipesNutrient.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insert(realm, (RecipesNutrient) object, cache);
            } else if (clazz.equals(RecipesOperation.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.insert(realm, (RecipesOperation) object, cache);
            } else if (clazz.equals(RecipesFood.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.insert(realm, (RecipesFood) object, cache);
            } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insert(realm, (RecipesIngredientRelatedRecipe) object, cache);
            } else if (clazz.equals(RecipesExcludedFood.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insert(realm, (RecipesExcludedFood) object, cache);
            } else if (clazz.equals(RecipesSlide.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.insert(realm, (RecipesSlide) object, cache);
            } else if (clazz.equals(RecipesKitchenware.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insert(realm, (RecipesKitchenware) object, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insert(realm, (RecipesHierarchicalPnnsPortion) object, cache);
            } else if (clazz.equals(RecipesCreator.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insert(realm, (RecipesCreator) object, cache);
            } else if (clazz.equals(RecipesUtensil.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insert(realm, (RecipesUtensil) object, cache);
            } else if (clazz.equals(RecipesSortParams.class)) {
                // First element of a RecipesSortParams collection; its proxy name carries
                // search_body.
                com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, (RecipesSortParams) object, cache);
            } else if (clazz.equals(RecipesDomain.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.insert(realm, (RecipesDomain) object, cache);
            } else if (clazz.equals(RecipesBinary.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insert(realm, (RecipesBinary) object, cache);
            } else if (clazz.equals(RecipesCourses.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insert(realm, (RecipesCourses) object, cache);
            } else if (clazz.equals(RecipesBrand.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.insert(realm, (RecipesBrand) object, cache);
            } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insert(realm, (RecipesNutritionNutritionalIndicator) object, cache);
            } else if (clazz.equals(RecipesUnit.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.insert(realm, (RecipesUnit) object, cache);
            } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insert(realm, (RecipesNutritionHierarchicalNutrient) object, cache);
            } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insert(realm, (RecipesRecommendedPortion) object, cache);
            } else if (clazz.equals(RecipesDuration.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.insert(realm, (RecipesDuration) object, cache);
            } else if (clazz.equals(RecipesSemanticState.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insert(realm, (RecipesSemanticState) object, cache);
            } else if (clazz.equals(RecipesTechnique.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insert(realm, (RecipesTechnique) object, cache);
            } else if (clazz.equals(RecipesMedia.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.insert(realm, (RecipesMedia) object, cache);
            } else if (clazz.equals(RecipesSlideshowType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insert(realm, (RecipesSlideshowType) object, cache);
            } else {
                // An unlisted first element stops the call here, before anything in the collection
                // has been inserted; the second chain below is never reached.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, so the iterator-based proxy insert is called
            // only when at least one element remains. For a list of 1 the method makes exactly one
            // proxy call; for a list of 5 it makes two, one per step.
            if (iterator.hasNext()) {
                // Second pass over the same 56 tests with the same clazz, so it selects the proxy
                // matching the first chain's choice; this time each branch calls the overload that
                // takes the iterator and consumes the remaining elements from it.
                if (clazz.equals(RecipesRecipeType.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPartner.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPack.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesOccasion.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutrition.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideType.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesFid.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesClassification.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesApplianceGroup.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesYield.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideshow.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesVariant.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesType.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSequence.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecipe.class)) {
                    // A RecipesRecipe collection continues here; the first RecipesRecipe was
                    // already written by the single insert in the first chain.
                    com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesMarketingProgram.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesParameter.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesFrequency.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesResourceMedia.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesProgram.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesGroupingId.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesCommunity.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesIngredient.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesStep.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesStepType.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPremiumData.class)) {
                    // RecipesPremiumData collections continue through the search-named proxy's
                    // iterator insert.
                    com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutrient.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesOperation.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesFood.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesExcludedFood.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlide.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesKitchenware.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesCreator.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesUtensil.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSortParams.class)) {
                    com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesDomain.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesBinary.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesCourses.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesBrand.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesUnit.class)) {
                    // RecipesUnit collections continue here; in the worked example above, unitB
                    // and unitC are passed to this call through the iterator.
                    com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesDuration.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSemanticState.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesTechnique.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesMedia.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideshowType.class)) {
                    // Last branch of the second chain, for RecipesSlideshowType collections.
                    com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate;
     * realm and cache are forwarded unchanged and the method returns nothing. There is no
     * checkClass call, and the class is unwrapped through getSuperclass only when obj is a
     * RealmObjectProxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A null obj throws NullPointerException at obj.getClass(). A plain subclass of a model is
        // not a proxy, so its own class is used and matches no branch, ending at the throw below.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        if (clazz.equals(RecipesRecipeType.class)) {
            // First test; obj is downcast only inside its branch, after clazz has matched, so the
            // cast to RecipesRecipeType cannot fail there.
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
            // RecipesRecipe objects go to their own proxy here, after 18 tests, never to the
            // RecipesRecipeType proxy of the first branch.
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
            // The search-package model, routed to the search-named proxy's insertOrUpdate.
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
            // Worked example: one RecipesUnit reaches this call after 49 comparisons.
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
            // Thrown before any write when the class is not listed; no proxy has been called at
            // that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Applies insertOrUpdate to a collection with the same two-step pattern as the collection
     * insert: the first element picks the proxy and is written through its single-object
     * insertOrUpdate, then the iterator carries the remaining elements to the proxy's iterator
     * overload. An empty collection returns without any call or exception.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared iterator: after the first next() it stands at the second element, which is where
        // the iterator overload starts, so no element is written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Written as java.util.HashMap although HashMap is imported; it is the same type. Sized
        // from objects.size() and shared by both steps, so entries recorded for the first element
        // remain available while the rest are processed.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // The first object decides the model class for the whole collection; proxies are unwrapped to their model class.
            RealmModel firstObj = iterator.next();
            // Worked example: for [stepA, stepB], both RecipesStep, clazz is RecipesStep; stepA is
            // written after 30 comparisons, then hasNext is true and the iterator, now at stepB,
            // goes to the RecipesStep iterator overload after another 30 comparisons. Later
            // elements are not classified here; only the first one chooses the proxy.
            Class clazz = (firstObj instanceof RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();
            if (clazz.equals(RecipesRecipeType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insertOrUpdate(realm, (RecipesRecipeType) firstObj, cache);
            } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insertOrUpdate(realm, (RecipesDetectedNutrition) firstObj, cache);
            } else if (clazz.equals(RecipesPartner.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insertOrUpdate(realm, (RecipesPartner) firstObj, cache);
            } else if (clazz.equals(RecipesPack.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.insertOrUpdate(realm, (RecipesPack) firstObj, cache);
            } else if (clazz.equals(RecipesOccasion.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insertOrUpdate(realm, (RecipesOccasion) firstObj, cache);
            } else if (clazz.equals(RecipesNutrition.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insertOrUpdate(realm, (RecipesNutrition) firstObj, cache);
            } else if (clazz.equals(RecipesSlideType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insertOrUpdate(realm, (RecipesSlideType) firstObj, cache);
            } else if (clazz.equals(RecipesFid.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.insertOrUpdate(realm, (RecipesFid) firstObj, cache);
            } else if (clazz.equals(RecipesClassification.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insertOrUpdate(realm, (RecipesClassification) firstObj, cache);
            } else if (clazz.equals(RecipesApplianceGroup.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insertOrUpdate(realm, (RecipesApplianceGroup) firstObj, cache);
            } else if (clazz.equals(RecipesYield.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.insertOrUpdate(realm, (RecipesYield) firstObj, cache);
            } else if (clazz.equals(RecipesSlideshow.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insertOrUpdate(realm, (RecipesSlideshow) firstObj, cache);
            } else if (clazz.equals(RecipesVariant.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.insertOrUpdate(realm, (RecipesVariant) firstObj, cache);
            } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insertOrUpdate(realm, (RecipesPrivacyLevel) firstObj, cache);
            } else if (clazz.equals(RecipesType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.insertOrUpdate(realm, (RecipesType) firstObj, cache);
            } else if (clazz.equals(RecipesSequence.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insertOrUpdate(realm, (RecipesSequence) firstObj, cache);
            } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insertOrUpdate(realm, (RecipesDefaultApplianceGroup) firstObj, cache);
            } else if (clazz.equals(RecipesRecipe.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insertOrUpdate(realm, (RecipesRecipe) firstObj, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsGroupMedia) firstObj, cache);
            } else if (clazz.equals(RecipesMarketingProgram.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insertOrUpdate(realm, (RecipesMarketingProgram) firstObj, cache);
            } else if (clazz.equals(RecipesParameter.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.insertOrUpdate(realm, (RecipesParameter) firstObj, cache);
            } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insertOrUpdate(realm, (RecipesOriginalRecipe) firstObj, cache);
            } else if (clazz.equals(RecipesFrequency.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insertOrUpdate(realm, (RecipesFrequency) firstObj, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsGroup) firstObj, cache);
            } else if (clazz.equals(RecipesResourceMedia.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insertOrUpdate(realm, (RecipesResourceMedia) firstObj, cache);
            } else if (clazz.equals(RecipesProgram.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.insertOrUpdate(realm, (RecipesProgram) firstObj, cache);
            } else if (clazz.equals(RecipesGroupingId.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insertOrUpdate(realm, (RecipesGroupingId) firstObj, cache);
            } else if (clazz.equals(RecipesCommunity.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insertOrUpdate(realm, (RecipesCommunity) firstObj, cache);
            } else if (clazz.equals(RecipesIngredient.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insertOrUpdate(realm, (RecipesIngredient) firstObj, cache);
            } else if (clazz.equals(RecipesStep.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.insertOrUpdate(realm, (RecipesStep) firstObj, cache);
            } else if (clazz.equals(RecipesStepType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insertOrUpdate(realm, (RecipesStepType) firstObj, cache);
            } else if (clazz.equals(RecipesPremiumData.class)) {
                // A first element of the search-package model is routed to the search-named proxy.
                com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, (RecipesPremiumData) firstObj, cache);
            } else if (clazz.equals(RecipesNutrient.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insertOrUpdate(realm, (RecipesNutrient) firstObj, cache);
            } else if (clazz.equals(RecipesOperation.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.insertOrUpdate(realm, (RecipesOperation) firstObj, cache);
            } else if (clazz.equals(RecipesFood.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.insertOrUpdate(realm, (RecipesFood) firstObj, cache);
            } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insertOrUpdate(realm, (RecipesIngredientRelatedRecipe) firstObj, cache);
            } else if (clazz.equals(RecipesExcludedFood.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insertOrUpdate(realm, (RecipesExcludedFood) firstObj, cache);
            } else if (clazz.equals(RecipesSlide.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.insertOrUpdate(realm, (RecipesSlide) firstObj, cache);
            } else if (clazz.equals(RecipesKitchenware.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insertOrUpdate(realm, (RecipesKitchenware) firstObj, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsPortion) firstObj, cache);
            } else if (clazz.equals(RecipesCreator.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insertOrUpdate(realm, (RecipesCreator) firstObj, cache);
            } else if (clazz.equals(RecipesUtensil.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insertOrUpdate(realm, (RecipesUtensil) firstObj, cache);
            } else if (clazz.equals(RecipesSortParams.class)) {
                com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, (RecipesSortParams) firstObj, cache);
            } else if (clazz.equals(RecipesDomain.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.insertOrUpdate(realm, (RecipesDomain) firstObj, cache);
            } else if (clazz.equals(RecipesBinary.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insertOrUpdate(realm, (RecipesBinary) firstObj, cache);
            } else if (clazz.equals(RecipesCourses.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insertOrUpdate(realm, (RecipesCourses) firstObj, cache);
            } else if (clazz.equals(RecipesBrand.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.insertOrUpdate(realm, (RecipesBrand) firstObj, cache);
            } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insertOrUpdate(realm, (RecipesNutritionNutritionalIndicator) firstObj, cache);
            } else if (clazz.equals(RecipesUnit.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.insertOrUpdate(realm, (RecipesUnit) firstObj, cache);
            } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insertOrUpdate(realm, (RecipesNutritionHierarchicalNutrient) firstObj, cache);
            } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insertOrUpdate(realm, (RecipesRecommendedPortion) firstObj, cache);
            } else if (clazz.equals(RecipesDuration.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.insertOrUpdate(realm, (RecipesDuration) firstObj, cache);
            } else if (clazz.equals(RecipesSemanticState.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insertOrUpdate(realm, (RecipesSemanticState) firstObj, cache);
            } else if (clazz.equals(RecipesTechnique.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insertOrUpdate(realm, (RecipesTechnique) firstObj, cache);
            } else if (clazz.equals(RecipesMedia.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.insertOrUpdate(realm, (RecipesMedia) firstObj, cache);
            } else if (clazz.equals(RecipesSlideshowType.class)) {
                com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insertOrUpdate(realm, (RecipesSlideshowType) firstObj, cache);
            } else {
                // An unlisted first element ends the call here before anything is written, and the
                // second chain is skipped.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends after the first write; no iterator call is made,
            // because hasNext is false.
            if (iterator.hasNext()) {
                // Second chain, same order and same clazz as the first, so it takes the branch of
                // the same model, now calling the overload that reads the remaining elements from
                // the iterator.
                if (clazz.equals(RecipesRecipeType.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesPartner.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesPack.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesOccasion.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutrition.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideType.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesFid.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesClassification.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesApplianceGroup.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesYield.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideshow.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesVariant.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesType.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSequence.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecipe.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesMarketingProgram.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesParameter.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesFrequency.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesResourceMedia.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesProgram.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesGroupingId.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesCommunity.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesIngredient.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesStep.class)) {
                    // RecipesStep collections continue here; in the worked example above, stepB is
                    // written by this call.
                    com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesStepType.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesPremiumData.class)) {
                    com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutrient.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesOperation.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesFood.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesExcludedFood.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlide.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesKitchenware.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesCreator.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesUtensil.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSortParams.class)) {
                    com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesDomain.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesBinary.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesCourses.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesBrand.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesUnit.class)) {
                    // RecipesUnit collections continue here after 49 comparisons.
                    com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesDuration.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSemanticState.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesTechnique.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesMedia.class)) {
                    com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideshowType.class)) {
                    // Last branch of the second chain, for RecipesSlideshowType collections.
                    com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one model object of clazz from a JSONObject through the proxy's static
     * createOrUpdateUsingJsonObject, passing realm, json and the update flag unchanged and casting
     * the result to clazz. JSONException thrown by the proxy propagates out of this method
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Class check first. The JSON object is never read in this method, only passed on, so a
        // rejected class leaves it untouched.
        checkClass(clazz);

        // clazz.cast checks the proxy's result against the requested model at run time, and a null
        // result passes through Class.cast as null. Worked example: RecipesRecipeType.class
        // matches this first test and its JSON goes to the RecipesRecipeType proxy.
        if (clazz.equals(RecipesRecipeType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesPartner.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesPack.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesOccasion.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesNutrition.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSlideType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesFid.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesClassification.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesYield.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesYieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesVariant.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesVariantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSequence.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe JSON goes to its own proxy after 18 tests.
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesParameter.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesFrequency.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesProgram.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesCommunity.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesIngredient.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesStep.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesStepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesStepType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // The search-package model, routed to the search-named proxy.
            return clazz.cast(com_zensavo_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesNutrient.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesOperation.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesOperationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesFood.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSlide.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesCreator.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesUtensil.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSortParams.class)) {
            // The search.body model, routed to the proxy with search_body in its name.
            return clazz.cast(com_zensavo_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesDomain.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDomainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesBinary.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesCourses.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesBrand.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesBrandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesUnit.class)) {
            // RecipesUnit JSON reaches this branch after 49 tests.
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesDuration.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesDurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesTechnique.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesMedia.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This chain ends with a throw after the if-chain instead of an else branch; the effect is
        // the same, since every branch returns, so this line runs only when none of the 56 tests
        // matched.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a Realm model object from a JSON stream by dispatching on the model's class
     * to its matching proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // The class is checked before anything reads the reader, and an unlisted class also fails
        // at the closing throw before any read, so a rejected call leaves the JsonReader at the
        // same position it had on entry.
        checkClass(clazz);

        if (clazz.equals(RecipesRecipeType.class)) {
            // Each branch makes one proxy call; the line breaks, sometimes before
            // .createUsingJsonStream and sometimes after the dot, are layout only. IOException
            // from the proxy propagates unchanged, and the result is checked against clazz by
            // Class.cast.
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
            // RecipesRecipe stream parsing, after 18 tests.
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
            // The search-package model, handled by the search-named proxy.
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
            // The search.body model, handled by the proxy with search_body in its name.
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
            // RecipesUnit, after 49 tests.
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
            // Thrown before the reader is read, for a class none of the 56 tests matched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy of realmObject through the proxy's static createDetachedCopy,
     * passing 0 as the starting depth and the caller's maxDepth and cache. The model class is
     * always read from getSuperclass, with no instanceof test, so the argument is expected to be a
     * proxy; the chain uses the imported simple names.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Worked example: for a RecipesUnit proxy the superclass is RecipesUnit and the 49th
        // branch runs. For a plain RecipesUnit instance the superclass is whatever RecipesUnit
        // extends, which matches no branch unless that parent is itself one of the 56 listed
        // models, so the call ends at the missing-proxy throw. A null realmObject throws
        // NullPointerException at getClass().
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(RecipesRecipeType.class)) {
            // The literal 0 is the same starting depth for every class in this chain; only
            // maxDepth and the cache come from the caller, and both are passed on unchanged.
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
            // RecipesRecipe proxies are copied by their own proxy class, after 18 tests.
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
            // RecipesUnit proxies, the subject of the worked example above, are copied here after
            // 49 tests.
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
            // Last branch, for RecipesSlideshowType proxies.
            return (E) clazz.cast(com_zensavo_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createDetachedCopy((RecipesSlideshowType) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not listed, which includes the case of a plain,
            // non-proxy model instance whose parent is not itself a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether clazz is an embedded model: each of the 56 branches returns false, so no
     * class in this module is embedded. An unlisted class throws instead of returning false. There
     * is no checkClass call and no getSuperclass unwrapping, so only the exact model class
     * matches, and a null clazz fails with NullPointerException at clazz.equals.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Worked example: isEmbedded(RecipesRecipeType.class) returns false after one comparison.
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
            // RecipesRecipe returns false after 18 comparisons, like every branch before and after
            // it.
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
            // The search-package model is also not embedded.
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
            // RecipesUnit returns false after 49 comparisons.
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
            // Last branch; after it, the only outcome left is the throw.
            return false;
        } else {
            // An unlisted class gets the missing-proxy exception rather than false, so an unknown
            // class and a non-embedded one produce different outcomes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The managed object's superclass is taken without an instanceof test. Each of the 56 branches
     * throws getNotEmbeddedClassException and the final else throws the missing-proxy exception,
     * so this method never returns normally, in agreement with isEmbedded reporting false for the
     * same 56 classes in the same order.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a proxy subclass; its superclass is the model class
        Class clazz = managedObject.getClass().getSuperclass();
        // Worked example: a RecipesUnit proxy has superclass RecipesUnit, and after 49 comparisons
        // its branch throws with the literal "com.zensavo.modrecipes.api.beans.get.RecipesUnit".
        // Each literal is the full name of the class its branch tests, written out rather than
        // taken from clazz.getName().
        if (clazz.equals(RecipesRecipeType.class)) {
            // The name is passed as a fully qualified string literal; moving or renaming the model
            // means editing this literal as well as the equals test above it.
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
            // RecipesRecipe is not embedded, so the update is refused with its own full name.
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
            // Its literal carries the search package where RecipesPremiumData lives, unlike the
            // get prefix of most branches.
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
            // The literal carries the full search.body path of RecipesSortParams.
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
            // The RecipesUnit branch from the worked example above.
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
            // Last listed class; it throws like all the others.
            throw getNotEmbeddedClassException("com.zensavo.modrecipes.api.beans.get.RecipesSlideshowType");
        } else {
            // Reached when the superclass is not listed, for example when managedObject is a plain
            // model instance rather than a proxy; a null managedObject fails earlier with
            // NullPointerException at getClass().
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Returns the constant true on every call; the answer depends on no argument, field or
        // model class.
        return true;
    }

}
