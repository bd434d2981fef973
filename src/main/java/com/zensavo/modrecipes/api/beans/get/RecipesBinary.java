package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

/**
 * Binary (appliance program file) of a recipe for one appliance group.
 */
public class RecipesBinary extends RealmObject {

  public static final String APPLIANCE_GROUP = "applianceGroup";
  public static final String LINK = "link";

  /**
   * Appliance group the binary is made for
   */
  @SerializedName(APPLIANCE_GROUP)
  private RecipesApplianceGroup applianceGroup;

  /**
   * Download url of the binary
   */
  @SerializedName(LINK)
  private String link;

  /**
   * Downloaded bytes, set by the app once the link is downloaded (not persisted, not in JSON)
   */
  @Ignore
  private transient byte[] data;

  public RecipesApplianceGroup getApplianceGroup() {
    return applianceGroup;
  }

  public RecipesBinary setApplianceGroup(RecipesApplianceGroup applianceGroup) {
    this.applianceGroup = applianceGroup;
    return this;
  }

  public String getLink() {
    return link;
  }

  public RecipesBinary setLink(String link) {
    this.link = link;
    return this;
  }

  public byte[] getData() {
    return data;
  }

  public RecipesBinary setData(byte[] data) {
    this.data = data;
    return this;
  }

}
