/*
 * Declares realmGet$/realmSet$ pairs for a partner's key and name strings and for one nested
 * RecipesSearchMedia object.
 */
package io.realm;

public interface com_zensavo_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public com.zensavo.modrecipes.api.beans.search.RecipesSearchMedia realmGet$media();
    public void realmSet$media(com.zensavo.modrecipes.api.beans.search.RecipesSearchMedia value);
}
