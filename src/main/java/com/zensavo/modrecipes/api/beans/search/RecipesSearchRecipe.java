/*
 * Realm-stored recipe in the summary form the search returns. Gson fills each field from the JSON
 * key its constant names. Nested cover, partner, yield, identifier and premium data use the search
 * beans, while brand, community, classifications and durations reuse the get beans. A missing key
 * leaves a primitive at 0 or false and any reference or list null. Accessors are plain field reads
 * and writes, and setters return void.
 */
package com.zensavo.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import com.zensavo.modrecipes.api.beans.get.RecipesBrand;
import com.zensavo.modrecipes.api.beans.get.RecipesClassification;
import com.zensavo.modrecipes.api.beans.get.RecipesCommunity;
import com.zensavo.modrecipes.api.beans.get.RecipesDuration;
import io.realm.RealmList;
import io.realm.RealmObject;
import java.util.Date;

/**
 * Recipe as returned by the recipes search.
 */
public class RecipesSearchRecipe extends RealmObject {

  /**
   * Every key equals the name of the field it annotates; JSON whose keys differ from these
   * constants leaves the matching field unset.
   */
  public static final String LANG = "lang";
  public static final String GROUP_SIZE = "groupSize";
  public static final String GROUPING_ID = "groupingId";
  public static final String IS_PREMIUM_STATUS = "isPremiumStatus";
  public static final String PREMIUM_DATA = "premiumData";
  public static final String COMMUNITY = "community";
  public static final String CLASSIFICATIONS = "classifications";
  public static final String CORE_CLASSIFICATIONS = "coreClassifications";
  public static final String IS_REWORKED = "isReworked";
  public static final String MARKETING_FOOD = "marketingFood";
  public static final String CREATOR = "creator";
  public static final String DOMAIN = "domain";
  public static final String COVER = "cover";
  public static final String BRAND = "brand";
  public static final String PRIVACY_LEVEL = "privacyLevel";
  public static final String IS_PERSONALIZED_ADAPTATION = "isPersonalizedAdaptation";
  public static final String PUBLICATION_DATE = "publicationDate";
  public static final String YIELD = "yield";
  public static final String DURATIONS = "durations";
  public static final String IDENTIFIER = "identifier";
  public static final String TIPS = "tips";
  public static final String PACKS_KEYS = "packsKeys";
  public static final String RECIPE_TYPE = "recipeType";
  public static final String MARKET = "market";
  public static final String PARTNER_DETAILS = "partnerDetails";
  public static final String TITLE = "title";

  /**
   * Language
   */
  @SerializedName(LANG)
  private String lang;

  /**
   * Number of variants in the recipe's group
   */
  @SerializedName(GROUP_SIZE)
  private int groupSize;

  /**
   * Top recipe id
   */
  @SerializedName(GROUPING_ID)
  private String groupingId;

  /**
   * Is the recipe premium?
   */
  @SerializedName(IS_PREMIUM_STATUS)
  private boolean isPremiumStatus;

  /**
   * Premium data
   */
  @SerializedName(PREMIUM_DATA)
  private RecipesPremiumData premiumData;

  /**
   * Community data
   */
  @SerializedName(COMMUNITY)
  private RecipesCommunity community;

  /**
   * Classification keys
   */
  @SerializedName(CLASSIFICATIONS)
  private RealmList<String> classifications;

  /**
   * Classifications
   */
  @SerializedName(CORE_CLASSIFICATIONS)
  private RealmList<RecipesClassification> coreClassifications;

  /**
   * Has the recipe been reworked (improved)?
   */
  @SerializedName(IS_REWORKED)
  private boolean isReworked;

  /**
   * Marketing food (food cooking recipes)
   */
  @SerializedName(MARKETING_FOOD)
  private String marketingFood;

  /**
   * Creator nickname (UGC recipes)
   */
  @SerializedName(CREATOR)
  private String creator;

  /**
   * Domain key
   */
  @SerializedName(DOMAIN)
  private String domain;

  /**
   * Cover
   */
  @SerializedName(COVER)
  private RecipesCover cover;

  /**
   * Brand (BRAND recipes)
   */
  @SerializedName(BRAND)
  private RecipesBrand brand;

  /**
   * Privacy level key
   */
  @SerializedName(PRIVACY_LEVEL)
  private String privacyLevel;

  /**
   * Is the recipe a personalized adaptation?
   */
  @SerializedName(IS_PERSONALIZED_ADAPTATION)
  private boolean isPersonalizedAdaptation;

  /**
   * Publication date
   */
  @SerializedName(PUBLICATION_DATE)
  private Date publicationDate;

  /**
   * Yield
   */
  @SerializedName(YIELD)
  private RecipesSearchYield yield;

  /**
   * Durations
   */
  @SerializedName(DURATIONS)
  private RecipesDuration durations;

  /**
   * Identifier (variant id)
   */
  @SerializedName(IDENTIFIER)
  private RecipesIdentifier identifier;

  /**
   * Tips
   */
  @SerializedName(TIPS)
  private String tips;

  /**
   * Keys of the packs the recipe belongs to
   */
  @SerializedName(PACKS_KEYS)
  private RealmList<String> packsKeys;

  /**
   * Recipe type key (BRAND or UGC)
   */
  @SerializedName(RECIPE_TYPE)
  private String recipeType;

  /**
   * Market
   */
  @SerializedName(MARKET)
  private String market;

  /**
   * Partner, if any
   */
  @SerializedName(PARTNER_DETAILS)
  private RecipesSearchPartner partnerDetails;

  /**
   * Title
   */
  @SerializedName(TITLE)
  private String title;

  public String getLang() {
    return lang;
  }

  /**
   * On a Realm-managed instance these accessors go through Realm, so calling a setter there needs
   * an open write transaction.
   */
  public void setLang(String lang) {
    this.lang = lang;
  }

  /**
   * Number of variants sharing getGroupingId; it is 0 when the key is absent, which differs from a
   * group of one.
   */
  public int getGroupSize() {
    return groupSize;
  }

  public void setGroupSize(int groupSize) {
    this.groupSize = groupSize;
  }

  /**
   * Shared by all variants of the same top recipe, while getIdentifier gives this result's own
   * variant id; two results with equal grouping ids are variants of one recipe.
   */
  public String getGroupingId() {
    return groupingId;
  }

  public void setGroupingId(String groupingId) {
    this.groupingId = groupingId;
  }

  /**
   * Plain premium flag; the finer status and the unlocking asset are in getPremiumData, a separate
   * field that can be null even when this is true.
   */
  public boolean isPremiumStatus() {
    return isPremiumStatus;
  }

  public void setPremiumStatus(boolean isPremiumStatus) {
    this.isPremiumStatus = isPremiumStatus;
  }

  public RecipesPremiumData getPremiumData() {
    return premiumData;
  }

  public void setPremiumData(RecipesPremiumData premiumData) {
    this.premiumData = premiumData;
  }

  public RecipesCommunity getCommunity() {
    return community;
  }

  public void setCommunity(RecipesCommunity community) {
    this.community = community;
  }

  /**
   * Classification keys only, as strings; getCoreClassifications holds the full classification
   * objects, and the two lists are filled independently, so they need not line up.
   */
  public RealmList<String> getClassifications() {
    return classifications;
  }

  public void setClassifications(RealmList<String> classifications) {
    this.classifications = classifications;
  }

  public RealmList<RecipesClassification> getCoreClassifications() {
    return coreClassifications;
  }

  public void setCoreClassifications(RealmList<RecipesClassification> coreClassifications) {
    this.coreClassifications = coreClassifications;
  }

  public boolean isReworked() {
    return isReworked;
  }

  public void setReworked(boolean isReworked) {
    this.isReworked = isReworked;
  }

  public String getMarketingFood() {
    return marketingFood;
  }

  public void setMarketingFood(String marketingFood) {
    this.marketingFood = marketingFood;
  }

  public String getCreator() {
    return creator;
  }

  public void setCreator(String creator) {
    this.creator = creator;
  }

  public String getDomain() {
    return domain;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }

  /**
   * The cover's media is itself nullable, so reaching a thumbnail URL takes two null checks.
   */
  public RecipesCover getCover() {
    return cover;
  }

  public void setCover(RecipesCover cover) {
    this.cover = cover;
  }

  public RecipesBrand getBrand() {
    return brand;
  }

  public void setBrand(RecipesBrand brand) {
    this.brand = brand;
  }

  public String getPrivacyLevel() {
    return privacyLevel;
  }

  public void setPrivacyLevel(String privacyLevel) {
    this.privacyLevel = privacyLevel;
  }

  /**
   * Independent of isReworked and isPremiumStatus; all three are false when their keys are absent.
   */
  public boolean isPersonalizedAdaptation() {
    return isPersonalizedAdaptation;
  }

  public void setPersonalizedAdaptation(boolean isPersonalizedAdaptation) {
    this.isPersonalizedAdaptation = isPersonalizedAdaptation;
  }

  public Date getPublicationDate() {
    return publicationDate;
  }

  public void setPublicationDate(Date publicationDate) {
    this.publicationDate = publicationDate;
  }

  /**
   * The search yield keeps only the numeric quantity, e.g. 4.0f, with no display text or unit as
   * RecipesYield has; it is also the yield.quantity sort key.
   */
  public RecipesSearchYield getYield() {
    return yield;
  }

  public void setYield(RecipesSearchYield yield) {
    this.yield = yield;
  }

  /**
   * A single RecipesDuration object, despite the plural key.
   */
  public RecipesDuration getDurations() {
    return durations;
  }

  public void setDurations(RecipesDuration durations) {
    this.durations = durations;
  }

  /**
   * Holder of the variant id; read getIdentifier().getFunctionalId() only after checking the
   * holder for null, since a missing key leaves it null.
   */
  public RecipesIdentifier getIdentifier() {
    return identifier;
  }

  public void setIdentifier(RecipesIdentifier identifier) {
    this.identifier = identifier;
  }

  public String getTips() {
    return tips;
  }

  public void setTips(String tips) {
    this.tips = tips;
  }

  /**
   * Keys of the packs the recipe belongs to; null rather than empty when the key is absent.
   */
  public RealmList<String> getPacksKeys() {
    return packsKeys;
  }

  public void setPacksKeys(RealmList<String> packsKeys) {
    this.packsKeys = packsKeys;
  }

  /**
   * BRAND or UGC according to the field note; it tells whether getBrand or getCreator describes
   * the author, but nothing here ties it to which of them is set.
   */
  public String getRecipeType() {
    return recipeType;
  }

  public void setRecipeType(String recipeType) {
    this.recipeType = recipeType;
  }

  public String getMarket() {
    return market;
  }

  public void setMarket(String market) {
    this.market = market;
  }

  /**
   * Null when the result has no partner.
   */
  public RecipesSearchPartner getPartnerDetails() {
    return partnerDetails;
  }

  public void setPartnerDetails(RecipesSearchPartner partnerDetails) {
    this.partnerDetails = partnerDetails;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

}
