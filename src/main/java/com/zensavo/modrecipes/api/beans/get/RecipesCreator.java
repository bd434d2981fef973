/*
 * Realm-persisted model of a recipe's creator, filled from JSON by Gson through the
 * @SerializedName keys below. Public getters and chainable setters go through the
 * realmGet$/realmSet$ pair, so a managed Realm proxy that overrides that pair serves values from
 * the database, while an unmanaged instance just uses its own fields.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Recipes' creator user.
 */
public class RecipesCreator extends RealmObject
    implements com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxyInterface {

  /**
   * Shared with the annotations below as JSON key names, so renaming a constant changes which key
   * Gson reads and writes.
   */
  public static final String FID = "fid";
  public static final String NICKNAME = "nickname";

  /**
   * Creator user FID
   */
  @SerializedName(FID)
  private RecipesFid fid;

  /**
   * Creator user nickname
   */
  @SerializedName(NICKNAME)
  private String nickname;

  public RecipesCreator() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Defaults the nickname through its setter hook, after any proxy context is injected, so an
    // unmanaged creator returns "" rather than null until a nickname is set.
    realmSet$nickname("");
  }

  public RecipesFid getFid() {
    return realmGet$fid();
  }

  public RecipesCreator setFid(RecipesFid fid) {
    realmSet$fid(fid);
    return this;
  }

  public String getNickname() {
    return realmGet$nickname();
  }

  public RecipesCreator setNickname(String nickname) {
    realmSet$nickname(nickname);
    return this;
  }

  //region getters & setters

  @Override
  public RecipesFid realmGet$fid() {
    return this.fid;
  }

  @Override
  public void realmSet$fid(RecipesFid fid) {
    this.fid = fid;
  }

  @Override
  public String realmGet$nickname() {
    return this.nickname;
  }

  @Override
  public void realmSet$nickname(String nickname) {
    this.nickname = nickname;
  }

  //endregion

}
