/*
 * Realm-persisted partner record with a key, a readable name and a list of resource media, filled
 * by Gson from JSON. Public getters and chainable setters pass through the realmGet$/realmSet$
 * methods, so a managed Realm proxy can serve the values and the list from the database while an
 * unmanaged instance uses its own fields.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Partner object description.
 */
public class RecipesPartner extends RealmObject
    implements com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxyInterface {

  /**
   * JSON keys for the key and name fields; the media list uses the literal key resourceMedias
   * instead, which differs from the Java field name resourceMedia.
   */
  public static final String KEY = "key";
  public static final String NAME = "name";
  public static final String WEBSITE = "website";

  /**
   * Partner key identifier
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Human readable partner's name
   */
  @SerializedName(NAME)
  private String name;

  /**
   * List of media related to the partner (e.g.: image of the partner)
   */
  @SerializedName("resourceMedias")
  private RealmList<RecipesResourceMedia> resourceMedia;

  /**
   * No list is created here, so on an unmanaged partner getResourceMedia returns null until Gson
   * or setResourceMedia supplies one.
   */
  public RecipesPartner() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getKey() {
    return realmGet$key();
  }

  public RecipesPartner setKey(String key) {
    realmSet$key(key);
    return this;
  }

  public String getName() {
    return realmGet$name();
  }

  public RecipesPartner setName(String name) {
    realmSet$name(name);
    return this;
  }

  public RealmList<RecipesResourceMedia> getResourceMedia() {
    return realmGet$resourceMedia();
  }

  /**
   * Replaces the whole list reference rather than adding to it, and returns this for chaining.
   */
  public RecipesPartner setResourceMedia(RealmList<RecipesResourceMedia> resourceMedia) {
    realmSet$resourceMedia(resourceMedia);
    return this;
  }

  //region getters & setters

  @Override
  public String realmGet$key() {
    return this.key;
  }

  @Override
  public void realmSet$key(String key) {
    this.key = key;
  }

  @Override
  public String realmGet$name() {
    return this.name;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  /**
   * The proxy-interface pair uses the raw RealmList type, so only the public getter and setter
   * above carry the RecipesResourceMedia element type.
   */
  @Override
  public RealmList realmGet$resourceMedia() {
    return this.resourceMedia;
  }

  @Override
  public void realmSet$resourceMedia(RealmList resourceMedia) {
    this.resourceMedia = resourceMedia;
  }

  //endregion

}
