package com.zensavo.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Premium data of a recipe.
 */
public class RecipesPremiumData extends RealmObject {

  public static final String PREMIUM_STATUS = "premiumStatus";
  public static final String DIGITAL_ASSET_KEY = "digitalAssetKey";
  public static final String DIGITAL_ASSET_TYPE = "digitalAssetType";

  /**
   * FREE, PREMIUM_PURCHASED or PREMIUM_NOT_PURCHASED
   */
  @SerializedName(PREMIUM_STATUS)
  private String premiumStatus;

  /**
   * Key of the digital asset that unlocks the recipe
   */
  @SerializedName(DIGITAL_ASSET_KEY)
  private String digitalAssetKey;

  /**
   * Type of that digital asset (PACK or APPLICATION)
   */
  @SerializedName(DIGITAL_ASSET_TYPE)
  private String digitalAssetType;

  public String getPremiumStatus() {
    return premiumStatus;
  }

  public void setPremiumStatus(String premiumStatus) {
    this.premiumStatus = premiumStatus;
  }

  public String getDigitalAssetKey() {
    return digitalAssetKey;
  }

  public void setDigitalAssetKey(String digitalAssetKey) {
    this.digitalAssetKey = digitalAssetKey;
  }

  public String getDigitalAssetType() {
    return digitalAssetType;
  }

  public void setDigitalAssetType(String digitalAssetType) {
    this.digitalAssetType = digitalAssetType;
  }

}
