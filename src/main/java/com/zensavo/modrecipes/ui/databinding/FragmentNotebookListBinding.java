/*
 * Binds the views of the notebook list layout to typed fields, so callers reach the app bar,
 * loading widget, filter and sort header, list and toolbar without doing their own lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all five are found. If a child is
 * missing, bind throws a NullPointerException that names its resource, so any binding that exists
 * holds five non-null views. The constructor sets every field once, and none of them change
 * afterwards.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.loading.LoadingWidget;
import com.zensavo.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayout;

public final class FragmentNotebookListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to CoordinatorLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablNotebookList;

  @NonNull
  public final LoadingWidget lwNotebookList;

  @NonNull
  public final RecipesFilterSortHeaderLayout rlNotebookListHeader;

  @NonNull
  public final RecyclerView rvNotebookList;

  @NonNull
  public final Toolbar tbNotebookList;

  private FragmentNotebookListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablNotebookList, @NonNull LoadingWidget lwNotebookList,
      @NonNull RecipesFilterSortHeaderLayout rlNotebookListHeader,
      @NonNull RecyclerView rvNotebookList, @NonNull Toolbar tbNotebookList) {
    this.rootView = rootView;
    this.ablNotebookList = ablNotebookList;
    this.lwNotebookList = lwNotebookList;
    this.rlNotebookListHeader = rlNotebookListHeader;
    this.rvNotebookList = rvNotebookList;
    this.tbNotebookList = tbNotebookList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the layout root that bind needs. The parent is still passed so the root receives
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_notebook_list, parent, false);
    // parent is dereferenced here with no check, so callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.abl_notebook_list;
      AppBarLayout ablNotebookList = ViewBindings.findChildViewById(rootView, id);
      if (ablNotebookList == null) {
        break missingId;
      }

      id = R.id.lw_notebook_list;
      LoadingWidget lwNotebookList = ViewBindings.findChildViewById(rootView, id);
      if (lwNotebookList == null) {
        break missingId;
      }

      id = R.id.rl_notebook_list_header;
      RecipesFilterSortHeaderLayout rlNotebookListHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlNotebookListHeader == null) {
        break missingId;
      }

      id = R.id.rv_notebook_list;
      RecyclerView rvNotebookList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotebookList == null) {
        break missingId;
      }

      id = R.id.tb_notebook_list;
      Toolbar tbNotebookList = ViewBindings.findChildViewById(rootView, id);
      if (tbNotebookList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentNotebookListBinding((CoordinatorLayout) rootView, ablNotebookList,
          lwNotebookList, rlNotebookListHeader, rvNotebookList, tbNotebookList);
    }
    // For example, if the app bar is found but the loading widget is not, id still holds
    // R.id.lw_notebook_list, and the message ends with the resource name id/lw_notebook_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
