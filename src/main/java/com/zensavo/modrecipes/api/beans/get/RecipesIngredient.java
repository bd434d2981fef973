/*
 * Realm-persisted description of one recipe ingredient, mapped from JSON by Gson using the key
 * constants below. It holds links to other Realm objects for its FID, unit, food, recipe type and
 * related recipe, plus two free-text descriptions and a float quantity. Each public getter and
 * chainable setter delegates to the matching realmGet$/realmSet$ method. On an unmanaged object
 * those methods simply touch the field, and a managed Realm proxy overrides them to read and write
 * the database, so code should use the public accessors rather than the fields.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Recipe's ingredient description.
 */
public class RecipesIngredient extends RealmObject
    implements com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxyInterface {

  public static final String FID = "fid";
  public static final String APPLICATION_DESCRIPTION = "applicationDescription";
  public static final String APPLIANCE_DESCRIPTION = "applianceDescription";
  public static final String QUANTITY = "quantity";
  public static final String UNIT = "unit";
  public static final String FOOD = "food";
  public static final String TYPE = "type";
  public static final String INGREDIENT_RECIPE = "ingredientRecipe";

  /**
   * Food FID
   */
  @SerializedName(FID)
  private RecipesFid fid;

  /**
   * Ingredient application description
   */
  @SerializedName(APPLICATION_DESCRIPTION)
  private String applicationDescription;

  /**
   * Ingredient appliance description
   */
  @SerializedName(APPLIANCE_DESCRIPTION)
  private String applianceDescription;

  /**
   * Quantity of food in the ingredient
   */
  @SerializedName(QUANTITY)
  private float quantity;

  /**
   * Linked unit object, left null when the JSON carries no unit key, since the constructor sets no
   * default.
   */
  @SerializedName(UNIT)
  private RecipesUnit unit;

  /**
   * Food
   */
  @SerializedName(FOOD)
  private RecipesFood food;

  /**
   * Recipe type held as a linked RecipesRecipeType object rather than a string, so it is
   * serialized as a nested JSON object.
   */
  @SerializedName(TYPE)
  private RecipesRecipeType type;

  /**
   * Linked related-recipe object; Gson fills it from the ingredientRecipe key, which matches the
   * Java field name.
   */
  @SerializedName(INGREDIENT_RECIPE)
  private RecipesIngredientRelatedRecipe ingredientRecipe;

  /**
   * Injects the Realm object context only when this is a Realm proxy instance; a plain instance
   * built by Gson or with new starts with null links and descriptions and a quantity of 0.
   */
  public RecipesIngredient() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RecipesFid getFid() {
    return realmGet$fid();
  }

  public RecipesIngredient setFid(RecipesFid fid) {
    realmSet$fid(fid);
    return this;
  }

  public String getApplicationDescription() {
    return realmGet$applicationDescription();
  }

  public RecipesIngredient setApplicationDescription(String applicationDescription) {
    realmSet$applicationDescription(applicationDescription);
    return this;
  }

  public String getApplianceDescription() {
    return realmGet$applianceDescription();
  }

  public RecipesIngredient setApplianceDescription(String applianceDescription) {
    realmSet$applianceDescription(applianceDescription);
    return this;
  }

  public float getQuantity() {
    return realmGet$quantity();
  }

  /**
   * Returns this so calls can be chained, for example new
   * RecipesIngredient().setQuantity(2.5f).setUnit(unit) yields one ingredient with both values
   * set.
   */
  public RecipesIngredient setQuantity(float quantity) {
    realmSet$quantity(quantity);
    return this;
  }

  public RecipesUnit getUnit() {
    return realmGet$unit();
  }

  public RecipesIngredient setUnit(RecipesUnit unit) {
    realmSet$unit(unit);
    return this;
  }

  public RecipesFood getFood() {
    return realmGet$food();
  }

  public RecipesIngredient setFood(RecipesFood food) {
    realmSet$food(food);
    return this;
  }

  public RecipesRecipeType getType() {
    return realmGet$type();
  }

  public RecipesIngredient setType(RecipesRecipeType type) {
    realmSet$type(type);
    return this;
  }

  public RecipesIngredientRelatedRecipe getIngredientRecipe() {
    return realmGet$ingredientRecipe();
  }

  public RecipesIngredient setIngredientRecipe(RecipesIngredientRelatedRecipe ingredientRecipe) {
    realmSet$ingredientRecipe(ingredientRecipe);
    return this;
  }

  //region getters & setters

  @Override
  public RecipesFid realmGet$fid() {
    // Backing accessor of the proxy interface: here it returns the plain field, and getFid calls
    // it instead of reading the field so that a managed proxy's override is used.
    return this.fid;
  }

  @Override
  public void realmSet$fid(RecipesFid fid) {
    this.fid = fid;
  }

  @Override
  public String realmGet$applicationDescription() {
    return this.applicationDescription;
  }

  @Override
  public void realmSet$applicationDescription(String applicationDescription) {
    this.applicationDescription = applicationDescription;
  }

  @Override
  public String realmGet$applianceDescription() {
    return this.applianceDescription;
  }

  @Override
  public void realmSet$applianceDescription(String applianceDescription) {
    this.applianceDescription = applianceDescription;
  }

  @Override
  public float realmGet$quantity() {
    return this.quantity;
  }

  @Override
  public void realmSet$quantity(float quantity) {
    // Stores the float as given; no range or sign check is made, so 0 and negative quantities are
    // kept unchanged.
    this.quantity = quantity;
  }

  @Override
  public RecipesUnit realmGet$unit() {
    return this.unit;
  }

  @Override
  public void realmSet$unit(RecipesUnit unit) {
    this.unit = unit;
  }

  @Override
  public RecipesFood realmGet$food() {
    return this.food;
  }

  @Override
  public void realmSet$food(RecipesFood food) {
    this.food = food;
  }

  @Override
  public RecipesRecipeType realmGet$type() {
    return this.type;
  }

  @Override
  public void realmSet$type(RecipesRecipeType type) {
    this.type = type;
  }

  @Override
  public RecipesIngredientRelatedRecipe realmGet$ingredientRecipe() {
    return this.ingredientRecipe;
  }

  @Override
  public void realmSet$ingredientRecipe(RecipesIngredientRelatedRecipe ingredientRecipe) {
    this.ingredientRecipe = ingredientRecipe;
  }

  //endregion

}
