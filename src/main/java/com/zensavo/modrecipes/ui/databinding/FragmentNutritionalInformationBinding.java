/*
 * Binds the views of the nutritional information layout to typed fields: an app bar, a toolbar, a
 * list, a loading widget, a view for unavailable content, and a container with an arrow image. The
 * no-parent inflate overload delegates to the three-argument one. That overload inflates the
 * layout and hands the root to bind, which resolves all seven children by id before the binding is
 * built. Every field is required. A missing child stops bind with a NullPointerException that
 * names the missing resource, so a caller that gets a binding can use each field without a null
 * check. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.healthy.view.NutritionalInformationUnavailableContentView;
import com.zensavo.modrecipes.ui.loading.LoadingWidget;

/**
 * Holds the root and the seven children resolved by bind. Instances can be created only through
 * bind, because the constructor is private.
 */
public final class FragmentNutritionalInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablNutritionalInformation;

  @NonNull
  public final ConstraintLayout clNutritionalInfoKnowingMoreContainer;

  @NonNull
  public final AppCompatImageView ivNutritionalInfoKnowingMoreArrow;

  @NonNull
  public final RecyclerView rvNutritionalInformation;

  @NonNull
  public final Toolbar tbNutritionalInformation;

  @NonNull
  public final LoadingWidget vLoading;

  @NonNull
  public final NutritionalInformationUnavailableContentView vUnavailableContent;

  private FragmentNutritionalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablNutritionalInformation,
      @NonNull ConstraintLayout clNutritionalInfoKnowingMoreContainer,
      @NonNull AppCompatImageView ivNutritionalInfoKnowingMoreArrow,
      @NonNull RecyclerView rvNutritionalInformation, @NonNull Toolbar tbNutritionalInformation,
      @NonNull LoadingWidget vLoading,
      @NonNull NutritionalInformationUnavailableContentView vUnavailableContent) {
    this.rootView = rootView;
    this.ablNutritionalInformation = ablNutritionalInformation;
    this.clNutritionalInfoKnowingMoreContainer = clNutritionalInfoKnowingMoreContainer;
    this.ivNutritionalInfoKnowingMoreArrow = ivNutritionalInfoKnowingMoreArrow;
    this.rvNutritionalInformation = rvNutritionalInformation;
    this.tbNutritionalInformation = tbNutritionalInformation;
    this.vLoading = vLoading;
    this.vUnavailableContent = vUnavailableContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is detached and carries no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested. With attachToRoot set to true, inflate
    // would return the parent rather than this layout's root, and bind would then search the wrong
    // view. Passing the parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_nutritional_information, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Lookups run in the order the fields are declared, and the first null one exits the block. If
    // several views are missing, only the earliest is reported. For example, if both the toolbar
    // and the loading widget are absent, the message names tb_nutritional_information.
    missingId: {
      id = R.id.abl_nutritional_information;
      AppBarLayout ablNutritionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (ablNutritionalInformation == null) {
        break missingId;
      }

      id = R.id.cl_nutritional_info_knowing_more_container;
      ConstraintLayout clNutritionalInfoKnowingMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNutritionalInfoKnowingMoreContainer == null) {
        break missingId;
      }

      id = R.id.iv_nutritional_info_knowing_more_arrow;
      AppCompatImageView ivNutritionalInfoKnowingMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNutritionalInfoKnowingMoreArrow == null) {
        break missingId;
      }

      id = R.id.rv_nutritional_information;
      RecyclerView rvNutritionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvNutritionalInformation == null) {
        break missingId;
      }

      id = R.id.tb_nutritional_information;
      Toolbar tbNutritionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tbNutritionalInformation == null) {
        break missingId;
      }

      id = R.id.v_loading;
      LoadingWidget vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.v_unavailable_content;
      NutritionalInformationUnavailableContentView vUnavailableContent = ViewBindings.findChildViewById(rootView, id);
      if (vUnavailableContent == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FragmentNutritionalInformationBinding((RelativeLayout) rootView,
          ablNutritionalInformation, clNutritionalInfoKnowingMoreContainer,
          ivNutritionalInfoKnowingMoreArrow, rvNutritionalInformation, tbNutritionalInformation,
          vLoading, vUnavailableContent);
    }
    // id holds the value set just before the failed lookup, so getResourceName resolves the exact
    // view that was missing. The String here shares its name with the block label, which is
    // allowed because labels and variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
