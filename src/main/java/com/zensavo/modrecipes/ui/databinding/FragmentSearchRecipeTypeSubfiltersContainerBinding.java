/*
 * Wraps an inflated view whose root is a LinearLayout and exposes that one view twice: through
 * getRoot and through the public llFragmentSearchRecipeTypeSubfilters field. The inflate overloads
 * build the view from the layout resource and pass it to bind, which casts it and builds the
 * instance.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modrecipes.ui.R;

public final class FragmentSearchRecipeTypeSubfiltersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFragmentSearchRecipeTypeSubfilters;

  private FragmentSearchRecipeTypeSubfiltersContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentSearchRecipeTypeSubfilters) {
    this.rootView = rootView;
    this.llFragmentSearchRecipeTypeSubfilters = llFragmentSearchRecipeTypeSubfilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecipeTypeSubfiltersContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecipeTypeSubfiltersContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but not attached here, so the inflater uses it only to build layout
    // parameters and the view is added at most once, below. If attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_recipe_type_subfilters_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecipeTypeSubfiltersContainerBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so this test turns a null argument into an
    // exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // Both arguments are the same object, so the container field and getRoot always return one
    // view.
    return new FragmentSearchRecipeTypeSubfiltersContainerBinding(rootView_, rootView_);
  }
}
