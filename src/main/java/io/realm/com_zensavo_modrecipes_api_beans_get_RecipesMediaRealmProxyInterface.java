/*
 * Getter and setter pairs that a Realm proxy implements for three string fields: type, original
 * and thumbnail.
 */
package io.realm;

public interface com_zensavo_modrecipes_api_beans_get_RecipesMediaRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$original();
    public void realmSet$original(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
}
