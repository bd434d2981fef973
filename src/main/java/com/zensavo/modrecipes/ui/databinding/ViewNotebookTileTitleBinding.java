/*
 * Binds the title layout, whose root is a LinearLayout, to a holder with its two text views.
 * inflate builds the view, adds it to a parent only when asked to, and then calls bind. bind fills
 * the holder after both ids are found, or throws a NullPointerException naming the missing one.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ViewNotebookTileTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotebookRecipesCount;

  @NonNull
  public final TextView tvNotebookTitle;

  private ViewNotebookTileTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotebookRecipesCount,
      @NonNull TextView tvNotebookTitle) {
    this.rootView = rootView;
    this.tvNotebookRecipesCount = tvNotebookRecipesCount;
    this.tvNotebookTitle = tvNotebookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotebookTileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotebookTileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params on the root without
    // attaching it. The addView call below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_notebook_tile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotebookTileTitleBinding bind(@NonNull View rootView) {
    int id;
    // The recipes count is looked up before the title, so if both are missing the error names the
    // count.
    missingId: {
      id = R.id.tv_notebook_recipes_count;
      TextView tvNotebookRecipesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotebookRecipesCount == null) {
        break missingId;
      }

      id = R.id.tv_notebook_title;
      TextView tvNotebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotebookTitle == null) {
        break missingId;
      }

      return new ViewNotebookTileTitleBinding((LinearLayout) rootView, tvNotebookRecipesCount, tvNotebookTitle);
    }
    // getResourceName returns the resource's full name, in the form package:type/entry, and that
    // name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
