/*
 * Models one recipe variant as Gson reads it from JSON and Realm stores it. It holds plain
 * details, links to nested objects such as brand, creator, nutrition and the original recipe, and
 * ordered Realm lists of steps, ingredients, media, appliance groups and more. Every field has a
 * getter and a chaining setter that returns this, and the getters hand back the stored object or
 * list itself. Three helpers at the end derive values: getFunctionalId unwraps the variant id,
 * getFirstApplianceGroupKey finds the first usable appliance group key, and
 * doesContainApplianceGroupKey filters the recipe against wanted appliance group keys, ignoring
 * case.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import com.zensavo.modrecipes.api.beans.search.RecipesPremiumData;
import io.realm.RealmList;
import io.realm.RealmObject;
import java.util.Collection;
import java.util.Date;

/**
 * Recipe variant, as read by the recipe detail (and made from a search recipe for lists).
 */
public class RecipesRecipe extends RealmObject {

  /**
   * Each constant is the JSON key Gson reads for its field and also equals that field's Java name,
   * so changing a value changes which JSON key fills the field.
   */
  public static final String FID = "fid";
  public static final String GROUPING_ID = "groupingId";
  public static final String TITLE = "title";
  public static final String SUMMARY = "summary";
  public static final String TIPS = "tips";
  public static final String DOMAIN = "domain";
  public static final String RECIPE_TYPE = "recipeType";
  public static final String PRIVACY_LEVEL = "privacyLevel";
  public static final String PUBLICATION_DATE = "publicationDate";
  public static final String IS_REWORKED = "isReworked";
  public static final String IS_PERSONALIZED_ADAPTATION = "isPersonalizedAdaptation";
  public static final String IS_AUTOMATICALLY_GENERATED = "isAutomaticallyGenerated";
  public static final String DIFFICULTY = "difficulty";
  public static final String MARKETING_FOOD = "marketingFood";
  public static final String DURATIONS = "durations";
  public static final String YIELD = "yield";
  public static final String BRAND = "brand";
  public static final String CREATOR = "creator";
  public static final String PARTNER = "partner";
  public static final String COMMUNITY_TOP_RECIPE = "communityTopRecipe";
  /**
   * The premium data type is imported from the search beans package; it is the only field type
   * here that comes from outside this package.
   */
  public static final String PREMIUM_DATA = "premiumData";
  public static final String ORIGINAL_RECIPE = "originalRecipe";
  public static final String NUTRITION = "nutrition";
  public static final String DETECTED_NUTRITION = "detectedNutrition";
  public static final String APPLIANCE_GROUPS = "applianceGroups";
  public static final String CLASSIFICATIONS = "classifications";
  public static final String RESOURCE_MEDIAS = "resourceMedias";
  public static final String INGREDIENTS = "ingredients";
  public static final String STEPS = "steps";
  public static final String KITCHENWARES = "kitchenwares";
  public static final String BINARIES = "binaries";
  public static final String PACKS = "packs";
  public static final String VARIANTS = "variants";

  /**
   * Variant id
   */
  @SerializedName(FID)
  private RecipesFid fid;

  /**
   * Top recipe id
   */
  @SerializedName(GROUPING_ID)
  private RecipesGroupingId groupingId;

  /**
   * Title
   */
  @SerializedName(TITLE)
  private String title;

  /**
   * Summary, shared with the recipe
   */
  @SerializedName(SUMMARY)
  private String summary;

  /**
   * Tips
   */
  @SerializedName(TIPS)
  private String tips;

  /**
   * Domain
   */
  @SerializedName(DOMAIN)
  private RecipesDomain domain;

  /**
   * Recipe type (BRAND or UGC)
   */
  @SerializedName(RECIPE_TYPE)
  private RecipesRecipeType recipeType;

  /**
   * Privacy level (COMMUNITY or PUBLIC)
   */
  @SerializedName(PRIVACY_LEVEL)
  private RecipesPrivacyLevel privacyLevel;

  /**
   * Publication date
   */
  @SerializedName(PUBLICATION_DATE)
  private Date publicationDate;

  /**
   * Has the recipe been reworked (improved)?
   */
  @SerializedName(IS_REWORKED)
  private boolean isReworked;

  /**
   * Is the recipe a personalized adaptation of another recipe?
   */
  @SerializedName(IS_PERSONALIZED_ADAPTATION)
  private boolean isPersonalizedAdaptation;

  /**
   * Has the recipe been generated automatically?
   */
  @SerializedName(IS_AUTOMATICALLY_GENERATED)
  private boolean isAutomaticallyGenerated;

  /**
   * Difficulty level
   */
  @SerializedName(DIFFICULTY)
  private int difficulty;

  /**
   * Marketing food (food cooking recipes)
   */
  @SerializedName(MARKETING_FOOD)
  private String marketingFood;

  /**
   * Durations
   */
  @SerializedName(DURATIONS)
  private RecipesDuration durations;

  /**
   * Yield
   */
  @SerializedName(YIELD)
  private RecipesYield yield;

  /**
   * Brand (BRAND recipes)
   */
  @SerializedName(BRAND)
  private RecipesBrand brand;

  /**
   * Creator (UGC recipes)
   */
  @SerializedName(CREATOR)
  private RecipesCreator creator;

  /**
   * Partner that created the recipe, if any
   */
  @SerializedName(PARTNER)
  private RecipesPartner partner;

  /**
   * Community data of the top recipe
   */
  @SerializedName(COMMUNITY_TOP_RECIPE)
  private RecipesCommunity communityTopRecipe;

  /**
   * Premium data, null for a free recipe
   */
  @SerializedName(PREMIUM_DATA)
  private RecipesPremiumData premiumData;

  /**
   * Original recipe of a personalized adaptation
   */
  @SerializedName(ORIGINAL_RECIPE)
  private RecipesOriginalRecipe originalRecipe;

  /**
   * Nutrition
   */
  @SerializedName(NUTRITION)
  private RecipesNutrition nutrition;

  /**
   * Detected nutrition
   */
  @SerializedName(DETECTED_NUTRITION)
  private RecipesDetectedNutrition detectedNutrition;

  /**
   * Appliance groups the recipe is made for
   */
  @SerializedName(APPLIANCE_GROUPS)
  private RealmList<RecipesApplianceGroup> applianceGroups;

  /**
   * Classifications
   */
  @SerializedName(CLASSIFICATIONS)
  private RealmList<RecipesClassification> classifications;

  /**
   * Media (one of them is the cover)
   */
  @SerializedName(RESOURCE_MEDIAS)
  private RealmList<RecipesResourceMedia> resourceMedias;

  /**
   * Ingredients
   */
  @SerializedName(INGREDIENTS)
  private RealmList<RecipesIngredient> ingredients;

  /**
   * Steps, in order
   */
  @SerializedName(STEPS)
  private RealmList<RecipesStep> steps;

  /**
   * Kitchenware
   */
  @SerializedName(KITCHENWARES)
  private RealmList<RecipesKitchenware> kitchenwares;

  /**
   * Binaries, one per appliance group
   */
  @SerializedName(BINARIES)
  private RealmList<RecipesBinary> binaries;

  /**
   * Packs the recipe belongs to
   */
  @SerializedName(PACKS)
  private RealmList<RecipesPack> packs;

  /**
   * Variants of the same top recipe for each yield, this one included
   */
  @SerializedName(VARIANTS)
  private RealmList<RecipesVariant> variants;

  /**
   * Returns the wrapper object, not a string; getFunctionalId gives its string id with the null
   * check built in.
   */
  public RecipesFid getFid() {
    return fid;
  }

  public RecipesRecipe setFid(RecipesFid fid) {
    this.fid = fid;
    return this;
  }

  public RecipesGroupingId getGroupingId() {
    return groupingId;
  }

  public RecipesRecipe setGroupingId(RecipesGroupingId groupingId) {
    this.groupingId = groupingId;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public RecipesRecipe setTitle(String title) {
    this.title = title;
    return this;
  }

  public String getSummary() {
    return summary;
  }

  public RecipesRecipe setSummary(String summary) {
    this.summary = summary;
    return this;
  }

  public String getTips() {
    return tips;
  }

  public RecipesRecipe setTips(String tips) {
    this.tips = tips;
    return this;
  }

  public RecipesDomain getDomain() {
    return domain;
  }

  public RecipesRecipe setDomain(RecipesDomain domain) {
    this.domain = domain;
    return this;
  }

  public RecipesRecipeType getRecipeType() {
    return recipeType;
  }

  public RecipesRecipe setRecipeType(RecipesRecipeType recipeType) {
    this.recipeType = recipeType;
    return this;
  }

  public RecipesPrivacyLevel getPrivacyLevel() {
    return privacyLevel;
  }

  public RecipesRecipe setPrivacyLevel(RecipesPrivacyLevel privacyLevel) {
    this.privacyLevel = privacyLevel;
    return this;
  }

  public Date getPublicationDate() {
    return publicationDate;
  }

  public RecipesRecipe setPublicationDate(Date publicationDate) {
    this.publicationDate = publicationDate;
    return this;
  }

  /**
   * The is prefix is dropped only on the setters, so isReworked pairs with setReworked; the field
   * is a primitive, so a recipe whose JSON lacks the key reads false.
   */
  public boolean isReworked() {
    return isReworked;
  }

  public RecipesRecipe setReworked(boolean isReworked) {
    this.isReworked = isReworked;
    return this;
  }

  public boolean isPersonalizedAdaptation() {
    return isPersonalizedAdaptation;
  }

  public RecipesRecipe setPersonalizedAdaptation(boolean isPersonalizedAdaptation) {
    this.isPersonalizedAdaptation = isPersonalizedAdaptation;
    return this;
  }

  public boolean isAutomaticallyGenerated() {
    return isAutomaticallyGenerated;
  }

  public RecipesRecipe setAutomaticallyGenerated(boolean isAutomaticallyGenerated) {
    this.isAutomaticallyGenerated = isAutomaticallyGenerated;
    return this;
  }

  /**
   * Difficulty is a primitive int, so a recipe whose JSON has no difficulty reads 0, which a
   * caller cannot tell from a 0 actually sent.
   */
  public int getDifficulty() {
    return difficulty;
  }

  public RecipesRecipe setDifficulty(int difficulty) {
    this.difficulty = difficulty;
    return this;
  }

  public String getMarketingFood() {
    return marketingFood;
  }

  public RecipesRecipe setMarketingFood(String marketingFood) {
    this.marketingFood = marketingFood;
    return this;
  }

  /**
   * Returns a single RecipesDuration object even though the name and the JSON key are plural.
   */
  public RecipesDuration getDurations() {
    return durations;
  }

  public RecipesRecipe setDurations(RecipesDuration durations) {
    this.durations = durations;
    return this;
  }

  public RecipesYield getYield() {
    return yield;
  }

  public RecipesRecipe setYield(RecipesYield yield) {
    this.yield = yield;
    return this;
  }

  /**
   * The field notes tie brand to BRAND recipes and creator to UGC ones, yet nothing here links
   * either to recipeType, so both may be null or both may be set.
   */
  public RecipesBrand getBrand() {
    return brand;
  }

  public RecipesRecipe setBrand(RecipesBrand brand) {
    this.brand = brand;
    return this;
  }

  public RecipesCreator getCreator() {
    return creator;
  }

  public RecipesRecipe setCreator(RecipesCreator creator) {
    this.creator = creator;
    return this;
  }

  public RecipesPartner getPartner() {
    return partner;
  }

  public RecipesRecipe setPartner(RecipesPartner partner) {
    this.partner = partner;
    return this;
  }

  public RecipesCommunity getCommunityTopRecipe() {
    return communityTopRecipe;
  }

  public RecipesRecipe setCommunityTopRecipe(RecipesCommunity communityTopRecipe) {
    this.communityTopRecipe = communityTopRecipe;
    return this;
  }

  public RecipesPremiumData getPremiumData() {
    return premiumData;
  }

  public RecipesRecipe setPremiumData(RecipesPremiumData premiumData) {
    this.premiumData = premiumData;
    return this;
  }

  /**
   * This value only matters when isPersonalizedAdaptation is true, but the setters do not keep the
   * flag and this object in step, so either can be set without the other.
   */
  public RecipesOriginalRecipe getOriginalRecipe() {
    return originalRecipe;
  }

  public RecipesRecipe setOriginalRecipe(RecipesOriginalRecipe originalRecipe) {
    this.originalRecipe = originalRecipe;
    return this;
  }

  public RecipesNutrition getNutrition() {
    return nutrition;
  }

  public RecipesRecipe setNutrition(RecipesNutrition nutrition) {
    this.nutrition = nutrition;
    return this;
  }

  public RecipesDetectedNutrition getDetectedNutrition() {
    return detectedNutrition;
  }

  public RecipesRecipe setDetectedNutrition(RecipesDetectedNutrition detectedNutrition) {
    this.detectedNutrition = detectedNutrition;
    return this;
  }

  /**
   * The returned list may be null; the two helpers below guard against a null list and null
   * entries, and direct callers must do the same.
   */
  public RealmList<RecipesApplianceGroup> getApplianceGroups() {
    return applianceGroups;
  }

  public RecipesRecipe setApplianceGroups(RealmList<RecipesApplianceGroup> applianceGroups) {
    this.applianceGroups = applianceGroups;
    return this;
  }

  public RealmList<RecipesClassification> getClassifications() {
    return classifications;
  }

  public RecipesRecipe setClassifications(RealmList<RecipesClassification> classifications) {
    this.classifications = classifications;
    return this;
  }

  /**
   * One entry is the cover, but nothing here marks which one, so finding it is left to callers.
   */
  public RealmList<RecipesResourceMedia> getResourceMedias() {
    return resourceMedias;
  }

  public RecipesRecipe setResourceMedias(RealmList<RecipesResourceMedia> resourceMedias) {
    this.resourceMedias = resourceMedias;
    return this;
  }

  /**
   * These are the recipe-wide ingredients; each step keeps its own ingredient list as well, so the
   * same ingredient can appear in both places.
   */
  public RealmList<RecipesIngredient> getIngredients() {
    return ingredients;
  }

  public RecipesRecipe setIngredients(RealmList<RecipesIngredient> ingredients) {
    this.ingredients = ingredients;
    return this;
  }

  /**
   * Steps keep their list order, so inserting into or removing from this list shifts every later
   * step.
   */
  public RealmList<RecipesStep> getSteps() {
    return steps;
  }

  public RecipesRecipe setSteps(RealmList<RecipesStep> steps) {
    this.steps = steps;
    return this;
  }

  public RealmList<RecipesKitchenware> getKitchenwares() {
    return kitchenwares;
  }

  public RecipesRecipe setKitchenwares(RealmList<RecipesKitchenware> kitchenwares) {
    this.kitchenwares = kitchenwares;
    return this;
  }

  /**
   * Binaries come one per appliance group, but nothing here indexes them by group, so finding the
   * binary for a given group means scanning this list.
   */
  public RealmList<RecipesBinary> getBinaries() {
    return binaries;
  }

  public RecipesRecipe setBinaries(RealmList<RecipesBinary> binaries) {
    this.binaries = binaries;
    return this;
  }

  /**
   * A recipe may belong to several packs or to none, and the list itself is null when the JSON had
   * no packs.
   */
  public RealmList<RecipesPack> getPacks() {
    return packs;
  }

  public RecipesRecipe setPacks(RealmList<RecipesPack> packs) {
    this.packs = packs;
    return this;
  }

  /**
   * The list includes this variant too, so a caller listing the other yields must skip the entry
   * whose fid matches this recipe's fid.
   */
  public RealmList<RecipesVariant> getVariants() {
    return variants;
  }

  public RecipesRecipe setVariants(RealmList<RecipesVariant> variants) {
    this.variants = variants;
    return this;
  }

  /**
   * Variant id of the recipe: the functional id of {@link #getFid()}, null without fid.
   */
  public String getFunctionalId() {
    // The result is null both when fid is missing and when fid holds no functional id, so a null
    // result does not tell these two cases apart.
    return fid == null ? null : fid.getFunctionalId();
  }

  /**
   * Key of the recipe's first appliance group, null when the recipe has none.
   */
  public String getFirstApplianceGroupKey() {
    if (applianceGroups == null) {
      return null;
    }
    // Skips null entries and entries with a null key and returns the first key found; for groups
    // [null, {key null}, {key "OVEN"}] the result is "OVEN", while an empty list or a list of only
    // unusable entries ends the loop and gives null.
    for (RecipesApplianceGroup applianceGroup : applianceGroups) {
      if (applianceGroup != null && applianceGroup.getKey() != null) {
        return applianceGroup.getKey();
      }
    }
    return null;
  }

  /**
   * Does the recipe contain one of the given appliance group keys (case ignored)? Null keys are
   * skipped; with no key left there is nothing to check and the recipe is accepted.
   */
  public boolean doesContainApplianceGroupKey(Collection<String> applianceGroupKeys) {
    // hasKey becomes true once any non-null wanted key has been seen, and it decides the answer
    // whenever no match returns early.
    boolean hasKey = false;
    if (applianceGroupKeys != null) {
      for (String applianceGroupKey : applianceGroupKeys) {
        // Null wanted keys are ignored entirely, so a collection holding only [null] behaves like
        // an empty one.
        if (applianceGroupKey == null) {
          continue;
        }
        hasKey = true;
        // When the recipe has no appliance groups no key can match, yet hasKey is already true, so
        // the call ends with false.
        if (applianceGroups != null) {
          for (RecipesApplianceGroup applianceGroup : applianceGroups) {
            // equalsIgnoreCase returns false for a null group key, so groups without a key never
            // match; a wanted "oven" matches a group keyed "OVEN" and returns true at once.
            if (applianceGroup != null && applianceGroupKey.equalsIgnoreCase(applianceGroup.getKey())) {
              return true;
            }
          }
        }
      }
    }
    // Gives true only when no non-null key was asked for, so a null, empty or all-null collection
    // accepts every recipe, while any real key that found no match gives false.
    return !hasKey;
  }

}
