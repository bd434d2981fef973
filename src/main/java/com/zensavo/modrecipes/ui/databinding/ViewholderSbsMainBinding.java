/*
 * Binds the card layout viewholder_sbs_main to typed references for its buttons, image views, text
 * views and containers, so callers reach each child through a field instead of repeated lookups.
 * Either inflate overload builds the view tree from the layout and passes it to bind, and bind can
 * also be called on its own with a view inflated elsewhere. bind looks up every required child by
 * id in a fixed order and builds the binding only when all are found. Otherwise it throws, naming
 * the first id it could not find. The resulting object holds only final view references and no
 * other state.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

/**
 * A view binding class for the layout file R.layout.viewholder_sbs_main.
 */
public final class ViewholderSbsMainBinding implements ViewBinding {
  /**
   * The card at the top of the tree. bind casts the view it receives to CardView, so this is the
   * same object the caller passed in or that inflate produced.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is set once in the constructor. Because bind returns only after every
   * lookup has succeeded, none of them is null on a built binding.
   */
  @NonNull
  public final AppCompatButton btSbsNext;

  @NonNull
  public final AppCompatButton btnSbsAlarm;

  @NonNull
  public final AppCompatButton btnSbsCookingPreferences;

  @NonNull
  public final AppCompatButton btnSbsSlideshowCorrection;

  @NonNull
  public final AppCompatButton btnSbsSlideshowTip;

  @NonNull
  public final AppCompatButton btnSbsTimer;

  /**
   * Not a separate child: bind assigns the root card itself here, so cvStepContainer and getRoot()
   * refer to the same view.
   */
  @NonNull
  public final CardView cvStepContainer;

  @NonNull
  public final AppCompatImageButton ibEditAdaptation;

  @NonNull
  public final AppCompatImageButton ibWeighingStep;

  @NonNull
  public final AppCompatImageView ivAppliance;

  @NonNull
  public final AppCompatImageView ivSbsApplianceInformation;

  @NonNull
  public final AppCompatImageView ivSbsImage;

  @NonNull
  public final AppCompatImageView ivSbsIngredients;

  @NonNull
  public final AppCompatImageView ivSbsPlayOverlayImage;

  @NonNull
  public final AppCompatImageView ivSbsWares;

  @NonNull
  public final LinearLayout llSbs;

  @NonNull
  public final LinearLayoutCompat llSbsProgress;

  @NonNull
  public final RelativeLayout rlSbsApplianceInformation;

  @NonNull
  public final ConstraintLayout rlSbsIngredients;

  @NonNull
  public final RelativeLayout rlSbsWares;

  @NonNull
  public final AppCompatTextView tvSbsApplianceInformation;

  @NonNull
  public final AppCompatTextView tvSbsIngredients;

  @NonNull
  public final AppCompatTextView tvSbsInstructions;

  @NonNull
  public final AppCompatTextView tvSbsNumber;

  @NonNull
  public final AppCompatTextView tvSbsProgress;

  @NonNull
  public final AppCompatTextView tvSbsWares;

  /**
   * Private, so bind is the only way to build an instance. The parameters are positional, and the
   * call in bind must list them in this same order: several neighbours share a type, so a swap
   * would still compile.
   */
  private ViewholderSbsMainBinding(@NonNull CardView rootView, @NonNull AppCompatButton btSbsNext,
      @NonNull AppCompatButton btnSbsAlarm, @NonNull AppCompatButton btnSbsCookingPreferences,
      @NonNull AppCompatButton btnSbsSlideshowCorrection,
      @NonNull AppCompatButton btnSbsSlideshowTip, @NonNull AppCompatButton btnSbsTimer,
      @NonNull CardView cvStepContainer, @NonNull AppCompatImageButton ibEditAdaptation,
      @NonNull AppCompatImageButton ibWeighingStep, @NonNull AppCompatImageView ivAppliance,
      @NonNull AppCompatImageView ivSbsApplianceInformation, @NonNull AppCompatImageView ivSbsImage,
      @NonNull AppCompatImageView ivSbsIngredients, @NonNull AppCompatImageView ivSbsPlayOverlayImage,
      @NonNull AppCompatImageView ivSbsWares, @NonNull LinearLayout llSbs,
      @NonNull LinearLayoutCompat llSbsProgress, @NonNull RelativeLayout rlSbsApplianceInformation,
      @NonNull ConstraintLayout rlSbsIngredients, @NonNull RelativeLayout rlSbsWares,
      @NonNull AppCompatTextView tvSbsApplianceInformation,
      @NonNull AppCompatTextView tvSbsIngredients, @NonNull AppCompatTextView tvSbsInstructions,
      @NonNull AppCompatTextView tvSbsNumber, @NonNull AppCompatTextView tvSbsProgress,
      @NonNull AppCompatTextView tvSbsWares) {
    this.rootView = rootView;
    this.btSbsNext = btSbsNext;
    this.btnSbsAlarm = btnSbsAlarm;
    this.btnSbsCookingPreferences = btnSbsCookingPreferences;
    this.btnSbsSlideshowCorrection = btnSbsSlideshowCorrection;
    this.btnSbsSlideshowTip = btnSbsSlideshowTip;
    this.btnSbsTimer = btnSbsTimer;
    this.cvStepContainer = cvStepContainer;
    this.ibEditAdaptation = ibEditAdaptation;
    this.ibWeighingStep = ibWeighingStep;
    this.ivAppliance = ivAppliance;
    this.ivSbsApplianceInformation = ivSbsApplianceInformation;
    this.ivSbsImage = ivSbsImage;
    this.ivSbsIngredients = ivSbsIngredients;
    this.ivSbsPlayOverlayImage = ivSbsPlayOverlayImage;
    this.ivSbsWares = ivSbsWares;
    this.llSbs = llSbs;
    this.llSbsProgress = llSbsProgress;
    this.rlSbsApplianceInformation = rlSbsApplianceInformation;
    this.rlSbsIngredients = rlSbsIngredients;
    this.rlSbsWares = rlSbsWares;
    this.tvSbsApplianceInformation = tvSbsApplianceInformation;
    this.tvSbsIngredients = tvSbsIngredients;
    this.tvSbsInstructions = tvSbsInstructions;
    this.tvSbsNumber = tvSbsNumber;
    this.tvSbsProgress = tvSbsProgress;
    this.tvSbsWares = tvSbsWares;
  }

  /**
   * Returns the card that bind received. A caller that inflated without attaching must add this
   * view to its parent itself.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so layout attributes on the root that
   * depend on a parent are not applied and the caller must place the view.
   */
  @NonNull
  public static ViewholderSbsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must not be null, since
   * it is then used to add the root view.
   */
  @NonNull
  public static ViewholderSbsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while adding the view is left to the next step.
    View root = inflater.inflate(R.layout.viewholder_sbs_main, parent, false);
    // Attaching here rather than through the inflater matters because an inflater that attaches
    // returns the parent instead of the root. bind would then search for ids under the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, not only one made by inflate. It throws
   * NullPointerException for the first missing child. It throws ClassCastException if the root is
   * not a CardView or if a child found by id has a different type.
   */
  @NonNull
  public static ViewholderSbsMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Checks run in the order written and stop at the first miss. For example, if both
    // tv_sbs_number and tv_sbs_wares were absent, id would still hold tv_sbs_number when the block
    // exits, and that is the id reported.
    missingId: {
      id = R.id.bt_sbs_next;
      AppCompatButton btSbsNext = ViewBindings.findChildViewById(rootView, id);
      if (btSbsNext == null) {
        break missingId;
      }

      id = R.id.btn_sbs_alarm;
      AppCompatButton btnSbsAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSbsAlarm == null) {
        break missingId;
      }

      id = R.id.btn_sbs_cooking_preferences;
      AppCompatButton btnSbsCookingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnSbsCookingPreferences == null) {
        break missingId;
      }

      id = R.id.btn_sbs_slideshow_correction;
      AppCompatButton btnSbsSlideshowCorrection = ViewBindings.findChildViewById(rootView, id);
      if (btnSbsSlideshowCorrection == null) {
        break missingId;
      }

      id = R.id.btn_sbs_slideshow_tip;
      AppCompatButton btnSbsSlideshowTip = ViewBindings.findChildViewById(rootView, id);
      if (btnSbsSlideshowTip == null) {
        break missingId;
      }

      id = R.id.btn_sbs_timer;
      AppCompatButton btnSbsTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnSbsTimer == null) {
        break missingId;
      }

      // The step container is the root card itself, so it is cast rather than looked up and has no
      // missing-id check.
      CardView cvStepContainer = (CardView) rootView;

      id = R.id.ib_edit_adaptation;
      AppCompatImageButton ibEditAdaptation = ViewBindings.findChildViewById(rootView, id);
      if (ibEditAdaptation == null) {
        break missingId;
      }

      id = R.id.ib_weighing_step;
      AppCompatImageButton ibWeighingStep = ViewBindings.findChildViewById(rootView, id);
      if (ibWeighingStep == null) {
        break missingId;
      }

      id = R.id.iv_appliance;
      AppCompatImageView ivAppliance = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliance == null) {
        break missingId;
      }

      id = R.id.iv_sbs_appliance_information;
      AppCompatImageView ivSbsApplianceInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivSbsApplianceInformation == null) {
        break missingId;
      }

      id = R.id.iv_sbs_image;
      AppCompatImageView ivSbsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSbsImage == null) {
        break missingId;
      }

      id = R.id.iv_sbs_ingredients;
      AppCompatImageView ivSbsIngredients = ViewBindings.findChildViewById(rootView, id);
      if (ivSbsIngredients == null) {
        break missingId;
      }

      id = R.id.iv_sbs_play_overlay_image;
      AppCompatImageView ivSbsPlayOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSbsPlayOverlayImage == null) {
        break missingId;
      }

      id = R.id.iv_sbs_wares;
      AppCompatImageView ivSbsWares = ViewBindings.findChildViewById(rootView, id);
      if (ivSbsWares == null) {
        break missingId;
      }

      id = R.id.ll_sbs;
      LinearLayout llSbs = ViewBindings.findChildViewById(rootView, id);
      if (llSbs == null) {
        break missingId;
      }

      id = R.id.ll_sbs_progress;
      LinearLayoutCompat llSbsProgress = ViewBindings.findChildViewById(rootView, id);
      if (llSbsProgress == null) {
        break missingId;
      }

      id = R.id.rl_sbs_appliance_information;
      RelativeLayout rlSbsApplianceInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlSbsApplianceInformation == null) {
        break missingId;
      }

      id = R.id.rl_sbs_ingredients;
      ConstraintLayout rlSbsIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rlSbsIngredients == null) {
        break missingId;
      }

      id = R.id.rl_sbs_wares;
      RelativeLayout rlSbsWares = ViewBindings.findChildViewById(rootView, id);
      if (rlSbsWares == null) {
        break missingId;
      }

      id = R.id.tv_sbs_appliance_information;
      AppCompatTextView tvSbsApplianceInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSbsApplianceInformation == null) {
        break missingId;
      }

      id = R.id.tv_sbs_ingredients;
      AppCompatTextView tvSbsIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvSbsIngredients == null) {
        break missingId;
      }

      id = R.id.tv_sbs_instructions;
      AppCompatTextView tvSbsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvSbsInstructions == null) {
        break missingId;
      }

      id = R.id.tv_sbs_number;
      AppCompatTextView tvSbsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSbsNumber == null) {
        break missingId;
      }

      id = R.id.tv_sbs_progress;
      AppCompatTextView tvSbsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSbsProgress == null) {
        break missingId;
      }

      id = R.id.tv_sbs_wares;
      AppCompatTextView tvSbsWares = ViewBindings.findChildViewById(rootView, id);
      if (tvSbsWares == null) {
        break missingId;
      }

      // Reached only after all 25 lookups have succeeded. The root is cast again here and passed
      // both as rootView and, alongside it, as the step container.
      return new ViewholderSbsMainBinding((CardView) rootView, btSbsNext, btnSbsAlarm,
          btnSbsCookingPreferences, btnSbsSlideshowCorrection, btnSbsSlideshowTip, btnSbsTimer,
          cvStepContainer, ibEditAdaptation, ibWeighingStep, ivAppliance,
          ivSbsApplianceInformation, ivSbsImage, ivSbsIngredients, ivSbsPlayOverlayImage,
          ivSbsWares, llSbs, llSbsProgress, rlSbsApplianceInformation, rlSbsIngredients, rlSbsWares,
          tvSbsApplianceInformation, tvSbsIngredients, tvSbsInstructions, tvSbsNumber,
          tvSbsProgress, tvSbsWares);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // the package-qualified form package:id/entry; for example, the name ends in id/bt_sbs_next
    // when the first button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled: a layout that lacks any required child fails
    // here, at bind time, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
