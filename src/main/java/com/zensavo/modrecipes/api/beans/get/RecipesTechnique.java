package com.zensavo.modrecipes.api.beans.get;

import io.realm.RealmObject;

/**
 * Cooking technique attached to a step. Read through its shared-model mapper.
 */
public class RecipesTechnique extends RealmObject {

}
