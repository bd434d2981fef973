/*
 * Getter and setter pairs that a Realm proxy implements for the RecipesFid link and the nickname
 * string.
 */
package io.realm;

public interface com_zensavo_modrecipes_api_beans_get_RecipesCreatorRealmProxyInterface {
    public com.zensavo.modrecipes.api.beans.get.RecipesFid realmGet$fid();
    public void realmSet$fid(com.zensavo.modrecipes.api.beans.get.RecipesFid value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
}
