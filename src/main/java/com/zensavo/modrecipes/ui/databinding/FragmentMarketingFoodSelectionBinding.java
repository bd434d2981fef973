/*
 * Wraps the fragment_marketing_food_selection layout in a binding that exposes its required child
 * views as typed fields, plus a nested binding for its header. inflate creates the view tree and
 * hands it to bind. bind resolves each required child in sequence and throws on the first one that
 * is absent. The header is the one child bound through another binding class, so its own children
 * are reached through the header field rather than directly.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.loading.LoadingWidget;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FragmentMarketingFoodSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btValidateSelection;

  /**
   * Found through findChildViewById, which searches the root's descendants, so this is a separate
   * ConstraintLayout inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * Built by SubviewMarketingFoodSelectionHeaderBinding.bind from the view with ID header, which
   * gives typed access to that subview's contents.
   */
  @NonNull
  public final SubviewMarketingFoodSelectionHeaderBinding header;

  @NonNull
  public final LoadingWidget lwLoader;

  @NonNull
  public final FastScrollRecyclerView rvMarketingFood;

  @NonNull
  public final AppCompatTextView tvNoResult;

  private FragmentMarketingFoodSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btValidateSelection, @NonNull ConstraintLayout clRootView,
      @NonNull SubviewMarketingFoodSelectionHeaderBinding header, @NonNull LoadingWidget lwLoader,
      @NonNull FastScrollRecyclerView rvMarketingFood, @NonNull AppCompatTextView tvNoResult) {
    this.rootView = rootView;
    this.btValidateSelection = btValidateSelection;
    this.clRootView = clRootView;
    this.header = header;
    this.lwLoader = lwLoader;
    this.rvMarketingFood = rvMarketingFood;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingFoodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingFoodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_marketing_food_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingFoodSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btValidateSelection;
      AppCompatButton btValidateSelection = ViewBindings.findChildViewById(rootView, id);
      if (btValidateSelection == null) {
        break missingId;
      }

      id = R.id.clRootView;
      ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because only its presence is checked here; its typed children come
      // from the nested bind call below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header's own bind executes even if a later
      // required view turns out to be missing.
      SubviewMarketingFoodSelectionHeaderBinding headerBinding = SubviewMarketingFoodSelectionHeaderBinding.bind(header);

      id = R.id.lwLoader;
      LoadingWidget lwLoader = ViewBindings.findChildViewById(rootView, id);
      if (lwLoader == null) {
        break missingId;
      }

      id = R.id.rvMarketingFood;
      FastScrollRecyclerView rvMarketingFood = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketingFood == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      AppCompatTextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new FragmentMarketingFoodSelectionBinding((ConstraintLayout) rootView,
          btValidateSelection, clRootView, headerBinding, lwLoader, rvMarketingFood, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
