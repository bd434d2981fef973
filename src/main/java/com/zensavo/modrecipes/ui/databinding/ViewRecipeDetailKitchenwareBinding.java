/*
 * Binds the kitchenware layout to a holder with its one RecyclerView list. inflate puts the layout
 * into a parent that must not be null and binds that parent. The parent is what getRoot later
 * returns, and bind throws if the list id is absent under it.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ViewRecipeDetailKitchenwareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvKitchenwareList;

  private ViewRecipeDetailKitchenwareBinding(@NonNull View rootView,
      @NonNull RecyclerView rvKitchenwareList) {
    this.rootView = rootView;
    this.rvKitchenwareList = rvKitchenwareList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeDetailKitchenwareBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Since @NonNull is not enforced at run time, a null parent is rejected here with an exception
    // labeled parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the next line looks for
    // the list inside parent itself.
    inflater.inflate(R.layout.view_recipe_detail_kitchenware, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeDetailKitchenwareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is the only required child. If it is missing, the error path below names
      // rv_kitchenware_list.
      id = R.id.rv_kitchenware_list;
      RecyclerView rvKitchenwareList = ViewBindings.findChildViewById(rootView, id);
      if (rvKitchenwareList == null) {
        break missingId;
      }

      return new ViewRecipeDetailKitchenwareBinding(rootView, rvKitchenwareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
