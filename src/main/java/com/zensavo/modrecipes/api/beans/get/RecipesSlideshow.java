package com.zensavo.modrecipes.api.beans.get;

import io.realm.RealmObject;

/**
 * Slideshow (tip or correction) attached to a step. Read through its shared-model mapper.
 */
public class RecipesSlideshow extends RealmObject {

}
