/*
 * Gives typed access to the create button, the RecyclerView and the count text of the
 * view_shopping_list_master_content layout. inflate creates the layout and hands its root to bind,
 * which requires all three views and throws, naming the first one absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ViewShoppingListMasterContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFragmentShoppingListCreate;

  @NonNull
  public final RecyclerView rvShoppingListMaster;

  @NonNull
  public final TextView tvShoppingListCount;

  private ViewShoppingListMasterContentBinding(@NonNull LinearLayout rootView, @NonNull Button btFragmentShoppingListCreate, @NonNull RecyclerView rvShoppingListMaster, @NonNull TextView tvShoppingListCount) {
    this.rootView = rootView;
    this.btFragmentShoppingListCreate = btFragmentShoppingListCreate;
    this.rvShoppingListMaster = rvShoppingListMaster;
    this.tvShoppingListCount = tvShoppingListCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingListMasterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingListMasterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate keeps the returned view the layout's own root for bind. The parent,
    // required when attachToParent is true, only lends layout params until addView.
    View root = inflater.inflate(R.layout.view_shopping_list_master_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingListMasterContentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that a break reports the view that failed. Lookups run
    // button, list, count, so when several views are missing the button is named.
    int id;
    missingId: {
      id = R.id.btFragmentShoppingListCreate;
      Button btFragmentShoppingListCreate = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentShoppingListCreate == null) {
        break missingId;
      }

      id = R.id.rvShoppingListMaster;
      RecyclerView rvShoppingListMaster = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingListMaster == null) {
        break missingId;
      }

      id = R.id.tvShoppingListCount;
      TextView tvShoppingListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingListCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. rootView must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ViewShoppingListMasterContentBinding((LinearLayout) rootView, btFragmentShoppingListCreate, rvShoppingListMaster, tvShoppingListCount);
    }
    // getResourceName gives the id's full package:type/entry name, so the thrown message points to
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
