package com.zensavo.modrecipes.api.beans.get;

/**
 * Binary of a pack. No member is read yet.
 */
public class RecipesPackBinary {

}
