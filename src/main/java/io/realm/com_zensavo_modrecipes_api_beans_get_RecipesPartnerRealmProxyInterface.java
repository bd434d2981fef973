/*
 * Getter and setter pairs that a Realm proxy implements for the key and name strings and an
 * ordered RealmList of RecipesResourceMedia objects.
 */
package io.realm;

public interface com_zensavo_modrecipes_api_beans_get_RecipesPartnerRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public io.realm.RealmList<com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia> realmGet$resourceMedia();
    public void realmSet$resourceMedia(io.realm.RealmList<com.zensavo.modrecipes.api.beans.get.RecipesResourceMedia> value);
}
