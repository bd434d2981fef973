/*
 * Binds the image tile layout, whose root is a LinearLayout, to one holder with typed fields for
 * its three image views. Both inflate methods build the layout and hand its root to bind. bind
 * looks up each child by id, then returns a filled holder or throws an error that names the first
 * id it could not find. bind can also be called on its own, on a view inflated somewhere else.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ViewNotebookTileImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotebookBig;

  @NonNull
  public final ImageView ivNotebookSmallFirst;

  @NonNull
  public final ImageView ivNotebookSmallSecond;

  private ViewNotebookTileImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotebookBig,
      @NonNull ImageView ivNotebookSmallFirst,
      @NonNull ImageView ivNotebookSmallSecond) {
    this.rootView = rootView;
    this.ivNotebookBig = ivNotebookBig;
    this.ivNotebookSmallFirst = ivNotebookSmallFirst;
    this.ivNotebookSmallSecond = ivNotebookSmallSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotebookTileImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root get no layout params, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotebookTileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build the root's layout params, while
    // adding the view is left to the next step. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_notebook_tile_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotebookTileImagesBinding bind(@NonNull View rootView) {
    int id;
    // The label sends every failed lookup to one shared error path. Because id always holds the id
    // tried last, the message names the view that was missing, for example the small second image
    // when only it is absent.
    missingId: {
      id = R.id.iv_notebook_big;
      ImageView ivNotebookBig = ViewBindings.findChildViewById(rootView, id);
      if (ivNotebookBig == null) {
        break missingId;
      }

      id = R.id.iv_notebook_small_first;
      ImageView ivNotebookSmallFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivNotebookSmallFirst == null) {
        break missingId;
      }

      id = R.id.iv_notebook_small_second;
      ImageView ivNotebookSmallSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivNotebookSmallSecond == null) {
        break missingId;
      }

      // This cast is reached only after all three children were found, and it throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ViewNotebookTileImagesBinding((LinearLayout) rootView, ivNotebookBig, ivNotebookSmallFirst, ivNotebookSmallSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
