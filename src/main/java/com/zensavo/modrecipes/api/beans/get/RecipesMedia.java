/*
 * Realm-persisted media entry holding a type string and two URL strings, an original and a
 * thumbnail, filled by Gson from the keys below. Public getters and chainable setters pass through
 * the realmGet$/realmSet$ methods, so a managed Realm proxy can read and write the database while
 * an unmanaged copy uses its own fields.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Recipe media object description.
 */
public class RecipesMedia extends RealmObject
    implements com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxyInterface {

  public static final String TYPE = "type";
  public static final String ORIGINAL = "original";
  public static final String THUMBNAIL = "thumbnail";

  /**
   * Media type
   */
  @SerializedName(TYPE)
  private String type;

  /**
   * Original media url
   */
  @SerializedName(ORIGINAL)
  private String original;

  /**
   * Thumbnail media url
   */
  @SerializedName(THUMBNAIL)
  private String thumbnail;

  /**
   * Only a Realm proxy instance needs its object context injected here; an instance made by Gson
   * or with new starts with every field null.
   */
  public RecipesMedia() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getType() {
    return realmGet$type();
  }

  /**
   * Returns this so the three setters can be chained when building a media entry by hand.
   */
  public RecipesMedia setType(String type) {
    realmSet$type(type);
    return this;
  }

  public String getOriginal() {
    return realmGet$original();
  }

  public RecipesMedia setOriginal(String original) {
    realmSet$original(original);
    return this;
  }

  public String getThumbnail() {
    return realmGet$thumbnail();
  }

  public RecipesMedia setThumbnail(String thumbnail) {
    realmSet$thumbnail(thumbnail);
    return this;
  }

  //region getters & setters

  @Override
  public String realmGet$type() {
    return this.type;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  @Override
  public String realmGet$original() {
    return this.original;
  }

  @Override
  public void realmSet$original(String original) {
    this.original = original;
  }

  @Override
  public String realmGet$thumbnail() {
    return this.thumbnail;
  }

  @Override
  public void realmSet$thumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  //endregion

}
