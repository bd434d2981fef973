/*
 * Ties an ordered list of operations to the appliance group they are meant for, so a step can
 * carry one sequence per group; Gson fills both values from JSON and Realm persists them.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Operations of a step for one appliance group.
 */
public class RecipesSequence extends RealmObject {

  public static final String APPLIANCE_GROUP = "applianceGroup";
  public static final String OPERATIONS = "operations";

  /**
   * Appliance group the operations are made for
   */
  @SerializedName(APPLIANCE_GROUP)
  private RecipesApplianceGroup applianceGroup;

  /**
   * Operations, in order
   */
  @SerializedName(OPERATIONS)
  private RealmList<RecipesOperation> operations;

  public RecipesApplianceGroup getApplianceGroup() {
    return applianceGroup;
  }

  public RecipesSequence setApplianceGroup(RecipesApplianceGroup applianceGroup) {
    this.applianceGroup = applianceGroup;
    return this;
  }

  /**
   * Returns the stored list itself, so changes made to it show in this sequence; it is null when
   * the JSON had no operations.
   */
  public RealmList<RecipesOperation> getOperations() {
    return operations;
  }

  public RecipesSequence setOperations(RealmList<RecipesOperation> operations) {
    this.operations = operations;
    return this;
  }

}
