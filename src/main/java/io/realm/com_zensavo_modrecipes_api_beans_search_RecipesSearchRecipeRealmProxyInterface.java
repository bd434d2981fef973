/*
 * Declares the accessor contract for a search-result recipe, where each stored field gets a
 * realmGet$ reader and a matching realmSet$ writer of the same type. The fields mix plain strings,
 * primitive int and boolean flags and one java.util.Date. They also include single nested objects
 * from both the search and get bean packages, and RealmList collections of strings or of objects.
 */
package io.realm;

import java.util.Date;

public interface com_zensavo_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxyInterface {
    public String realmGet$lang();
    public void realmSet$lang(String value);
    /**
     * groupSize is a primitive int, so unlike the String and object getters here its getter can
     * never return null.
     */
    public int realmGet$groupSize();
    public void realmSet$groupSize(int value);
    public String realmGet$groupingId();
    public void realmSet$groupingId(String value);
    /**
     * isPremiumStatus, like isReworked and isPersonalizedAdaptation, is a primitive boolean, while
     * the premium details themselves sit in the separate premiumData object below.
     */
    public boolean realmGet$isPremiumStatus();
    public void realmSet$isPremiumStatus(boolean value);
    public com.zensavo.modrecipes.api.beans.search.RecipesPremiumData realmGet$premiumData();
    public void realmSet$premiumData(com.zensavo.modrecipes.api.beans.search.RecipesPremiumData value);
    public com.zensavo.modrecipes.api.beans.get.RecipesCommunity realmGet$community();
    public void realmSet$community(com.zensavo.modrecipes.api.beans.get.RecipesCommunity value);
    /**
     * classifications is a RealmList of plain strings, while coreClassifications below holds
     * RecipesClassification objects, and the two are separate fields with their own setters.
     */
    public io.realm.RealmList<String> realmGet$classifications();
    public void realmSet$classifications(io.realm.RealmList<String> value);
    public io.realm.RealmList<com.zensavo.modrecipes.api.beans.get.RecipesClassification> realmGet$coreClassifications();
    public void realmSet$coreClassifications(io.realm.RealmList<com.zensavo.modrecipes.api.beans.get.RecipesClassification> value);
    public boolean realmGet$isReworked();
    public void realmSet$isReworked(boolean value);
    public String realmGet$marketingFood();
    public void realmSet$marketingFood(String value);
    public String realmGet$creator();
    public void realmSet$creator(String value);
    public String realmGet$domain();
    public void realmSet$domain(String value);
    public com.zensavo.modrecipes.api.beans.search.RecipesCover realmGet$cover();
    public void realmSet$cover(com.zensavo.modrecipes.api.beans.search.RecipesCover value);
    public com.zensavo.modrecipes.api.beans.get.RecipesBrand realmGet$brand();
    public void realmSet$brand(com.zensavo.modrecipes.api.beans.get.RecipesBrand value);
    public String realmGet$privacyLevel();
    public void realmSet$privacyLevel(String value);
    public boolean realmGet$isPersonalizedAdaptation();
    public void realmSet$isPersonalizedAdaptation(boolean value);
    /**
     * publicationDate is the only date-typed field in this interface and uses java.util.Date.
     */
    public Date realmGet$publicationDate();
    public void realmSet$publicationDate(Date value);
    public com.zensavo.modrecipes.api.beans.search.RecipesSearchYield realmGet$yield();
    public void realmSet$yield(com.zensavo.modrecipes.api.beans.search.RecipesSearchYield value);
    public com.zensavo.modrecipes.api.beans.get.RecipesDuration realmGet$durations();
    public void realmSet$durations(com.zensavo.modrecipes.api.beans.get.RecipesDuration value);
    public com.zensavo.modrecipes.api.beans.search.RecipesIdentifier realmGet$identifier();
    public void realmSet$identifier(com.zensavo.modrecipes.api.beans.search.RecipesIdentifier value);
    public String realmGet$tips();
    public void realmSet$tips(String value);
    /**
     * packsKeys is a second RealmList of strings, and its setter replaces it with a whole list
     * rather than one element.
     */
    public io.realm.RealmList<String> realmGet$packsKeys();
    public void realmSet$packsKeys(io.realm.RealmList<String> value);
    public String realmGet$recipeType();
    public void realmSet$recipeType(String value);
    public String realmGet$market();
    public void realmSet$market(String value);
    /**
     * partnerDetails links to a RecipesSearchPartner, whose own accessors nest a
     * RecipesSearchMedia one level further down.
     */
    public com.zensavo.modrecipes.api.beans.search.RecipesSearchPartner realmGet$partnerDetails();
    public void realmSet$partnerDetails(com.zensavo.modrecipes.api.beans.search.RecipesSearchPartner value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
