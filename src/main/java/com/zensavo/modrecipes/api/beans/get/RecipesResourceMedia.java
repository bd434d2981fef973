/*
 * Realm-persisted pairing of one media item with a flag marking it as the cover, kept in lists
 * such as the partner's resource media. Gson fills it from the keys below, and accessors go
 * through realmGet$/realmSet$ so a managed Realm proxy can intercept them.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Resource media object description.
 */
public class RecipesResourceMedia extends RealmObject
    implements com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxyInterface {

  public static final String IS_COVER = "isCover";
  public static final String MEDIA = "media";

  /**
   * Is the current {@link RecipesResourceMedia} the cover of the {@link RecipesResource} ?
   */
  @SerializedName(IS_COVER)
  private boolean isCover;

  /**
   * Resource media
   */
  @SerializedName(MEDIA)
  private RecipesMedia media;

  public RecipesResourceMedia() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Named getIsCover rather than isCover, matching the realmGet$isCover hook it calls.
   */
  public boolean getIsCover() {
    return realmGet$isCover();
  }

  public RecipesResourceMedia setIsCover(boolean isCover) {
    realmSet$isCover(isCover);
    return this;
  }

  public RecipesMedia getMedia() {
    return realmGet$media();
  }

  /**
   * Returns this so setIsCover and setMedia can be chained on one instance.
   */
  public RecipesResourceMedia setMedia(RecipesMedia media) {
    realmSet$media(media);
    return this;
  }

  //region getters & setters

  @Override
  public boolean realmGet$isCover() {
    return this.isCover;
  }

  @Override
  public void realmSet$isCover(boolean isCover) {
    this.isCover = isCover;
  }

  @Override
  public RecipesMedia realmGet$media() {
    return this.media;
  }

  @Override
  public void realmSet$media(RecipesMedia media) {
    this.media = media;
  }

  //endregion

}
