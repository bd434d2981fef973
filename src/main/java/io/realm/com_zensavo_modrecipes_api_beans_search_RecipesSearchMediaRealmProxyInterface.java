/*
 * Declares paired realmGet$/realmSet$ accessors for a media record's three string fields: type,
 * thumbnail and original.
 */
package io.realm;

public interface com_zensavo_modrecipes_api_beans_search_RecipesSearchMediaRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$original();
    public void realmSet$original(String value);
}
