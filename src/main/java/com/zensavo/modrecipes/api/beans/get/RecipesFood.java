package com.zensavo.modrecipes.api.beans.get;

import io.realm.RealmObject;

/**
 * Food of an ingredient. No member is read yet.
 */
public class RecipesFood extends RealmObject {

}
