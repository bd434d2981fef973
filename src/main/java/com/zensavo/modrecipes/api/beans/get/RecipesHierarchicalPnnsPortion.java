package com.zensavo.modrecipes.api.beans.get;

import io.realm.RealmObject;

/**
 * PNNS portion of a recipe's nutrition. Only counted yet.
 */
public class RecipesHierarchicalPnnsPortion extends RealmObject {

}
