/*
 * Getter and setter pairs that a Realm proxy implements for an ingredient record's fields: two
 * description strings, a quantity, and links to RecipesFid, RecipesUnit, RecipesFood,
 * RecipesRecipeType and RecipesIngredientRelatedRecipe objects. Each field is read and written
 * through its own realmGet$ and realmSet$ pair.
 */
package io.realm;

public interface com_zensavo_modrecipes_api_beans_get_RecipesIngredientRealmProxyInterface {
    public com.zensavo.modrecipes.api.beans.get.RecipesFid realmGet$fid();
    public void realmSet$fid(com.zensavo.modrecipes.api.beans.get.RecipesFid value);
    public String realmGet$applicationDescription();
    public void realmSet$applicationDescription(String value);
    public String realmGet$applianceDescription();
    public void realmSet$applianceDescription(String value);
    /**
     * The quantity is a primitive float, so it can never be null, unlike the String and object
     * fields.
     */
    public float realmGet$quantity();
    public void realmSet$quantity(float value);
    public com.zensavo.modrecipes.api.beans.get.RecipesUnit realmGet$unit();
    public void realmSet$unit(com.zensavo.modrecipes.api.beans.get.RecipesUnit value);
    public com.zensavo.modrecipes.api.beans.get.RecipesFood realmGet$food();
    public void realmSet$food(com.zensavo.modrecipes.api.beans.get.RecipesFood value);
    public com.zensavo.modrecipes.api.beans.get.RecipesRecipeType realmGet$type();
    public void realmSet$type(com.zensavo.modrecipes.api.beans.get.RecipesRecipeType value);
    public com.zensavo.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe realmGet$ingredientRecipe();
    public void realmSet$ingredientRecipe(com.zensavo.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe value);
}
