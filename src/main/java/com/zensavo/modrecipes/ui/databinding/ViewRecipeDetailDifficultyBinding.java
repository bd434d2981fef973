/*
 * Binds the difficulty layout to a holder with its one difficulty text. The layout's views are
 * inflated straight into a parent that the caller provides. That parent then becomes the holder's
 * root, so this binding has no inflate method without a parent.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ViewRecipeDetailDifficultyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDifficulty;

  private ViewRecipeDetailDifficultyBinding(@NonNull View rootView,
      @NonNull TextView tvDifficulty) {
    this.rootView = rootView;
    this.tvDifficulty = tvDifficulty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeDetailDifficultyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this explicit check turns a null parent into a
    // NullPointerException labeled parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.view_recipe_detail_difficulty, parent);
    // The parent, not a new view, is passed as the root, so getRoot returns the caller's
    // container, and the difficulty text is found among its children.
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeDetailDifficultyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_difficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      return new ViewRecipeDetailDifficultyBinding(rootView, tvDifficulty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
