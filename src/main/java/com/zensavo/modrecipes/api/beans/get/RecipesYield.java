/*
 * Realm-stored recipe yield that keeps the number used for arithmetic in quantity, the server's
 * ready-made display text and unit beside it, and a nested RecipesUnit. Gson fills each field from
 * the JSON key its constant names. A missing key leaves quantity at 0 and the other fields null.
 * Every setter returns this, so a yield can be built in one chained expression.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Yield of a recipe, e.g. 4 persons.
 */
public class RecipesYield extends RealmObject {

  /**
   * Each key equals the name of the field it annotates.
   */
  public static final String QUANTITY = "quantity";
  public static final String QUANTITY_DISPLAY = "quantityDisplay";
  public static final String UNIT_TO_DISPLAY = "unitToDisplay";
  public static final String UNIT = "unit";

  /**
   * Quantity, e.g. 4
   */
  @SerializedName(QUANTITY)
  private float quantity;

  /**
   * Quantity as displayed, e.g. "4"
   */
  @SerializedName(QUANTITY_DISPLAY)
  private String quantityDisplay;

  /**
   * Unit as displayed, e.g. "persons"
   */
  @SerializedName(UNIT_TO_DISPLAY)
  private String unitToDisplay;

  /**
   * Unit of the yield
   */
  @SerializedName(UNIT)
  private RecipesUnit unit;

  public float getQuantity() {
    return quantity;
  }

  public RecipesYield setQuantity(float quantity) {
    this.quantity = quantity;
    return this;
  }

  public String getQuantityDisplay() {
    return quantityDisplay;
  }

  public RecipesYield setQuantityDisplay(String quantityDisplay) {
    this.quantityDisplay = quantityDisplay;
    return this;
  }

  public String getUnitToDisplay() {
    return unitToDisplay;
  }

  public RecipesYield setUnitToDisplay(String unitToDisplay) {
    this.unitToDisplay = unitToDisplay;
    return this;
  }

  public RecipesUnit getUnit() {
    return unit;
  }

  public RecipesYield setUnit(RecipesUnit unit) {
    this.unit = unit;
    return this;
  }

}
