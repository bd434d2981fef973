/*
 * Getter and setter pairs that a Realm proxy implements for the boolean isCover flag and the
 * RecipesMedia link.
 */
package io.realm;

public interface com_zensavo_modrecipes_api_beans_get_RecipesResourceMediaRealmProxyInterface {
    public boolean realmGet$isCover();
    public void realmSet$isCover(boolean value);
    public com.zensavo.modrecipes.api.beans.get.RecipesMedia realmGet$media();
    public void realmSet$media(com.zensavo.modrecipes.api.beans.get.RecipesMedia value);
}
