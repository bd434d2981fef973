/*
 * Builds a typed holder for the views of the content_recipe_detail layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both routes end in bind, which looks up each child by id and
 * passes the results to the private constructor. The nested recipe-detail block is wrapped in its
 * own binding, so a failure inside that binding surfaces here too. All fields are final, and every
 * one except the root and rlRecipeDetailContent may be null when the layout lacks that view.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.recipe.detail.view.PersonalizedAdaptationCardView;
import com.zensavo.modrecipes.ui.recipe.detail.view.RateCommentsCardView;

/**
 * Instances come only from bind, since the constructor is private; the fields are public and final
 * so callers read views directly without repeating lookups.
 */
public final class ContentRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final RateCommentsCardView btnRecipeDetailComments;

  /**
   * Holds the nested binding for the recipe-detail block rather than a raw view. It is null only
   * when the block's view is absent from the layout. A block that is present but incomplete never
   * yields null here, because its own bind throws instead.
   */
  @Nullable
  public final ContentRecipeDetailRecipeDetailBinding contentRecipeDetailRecipeDetail;

  @Nullable
  public final PersonalizedAdaptationCardView cvPersonalizedAdaptation;

  @Nullable
  public final FloatingActionButton fabStartRecipe;

  @Nullable
  public final AppCompatImageView ivRecipeDetailCertifiedRecipe;

  @Nullable
  public final AppCompatImageView ivRecipeDetailImage;

  @Nullable
  public final ConstraintLayout rlHeader;

  /**
   * Same object as rootView, exposed publicly under the root's id name, and therefore never null.
   */
  @NonNull
  public final LinearLayout rlRecipeDetailContent;

  @Nullable
  public final AppCompatTextView tvRecipeDetailCertifiedRecipe;

  @Nullable
  public final AppCompatTextView tvRecipeDetailChip;

  @Nullable
  public final AppCompatTextView tvRecipeDetailFoodCookingTitle;

  @Nullable
  public final AppCompatTextView tvRecipeDetailNewLabel;

  @Nullable
  public final View vRecipeDetailHeaderOverlay;

  @Nullable
  public final View viewRecipeDetailCertifiedRecipe;

  private ContentRecipeDetailBinding(@NonNull LinearLayout rootView,
      @Nullable RateCommentsCardView btnRecipeDetailComments,
      @Nullable ContentRecipeDetailRecipeDetailBinding contentRecipeDetailRecipeDetail,
      @Nullable PersonalizedAdaptationCardView cvPersonalizedAdaptation,
      @Nullable FloatingActionButton fabStartRecipe,
      @Nullable AppCompatImageView ivRecipeDetailCertifiedRecipe,
      @Nullable AppCompatImageView ivRecipeDetailImage, @Nullable ConstraintLayout rlHeader,
      @NonNull LinearLayout rlRecipeDetailContent,
      @Nullable AppCompatTextView tvRecipeDetailCertifiedRecipe,
      @Nullable AppCompatTextView tvRecipeDetailChip,
      @Nullable AppCompatTextView tvRecipeDetailFoodCookingTitle,
      @Nullable AppCompatTextView tvRecipeDetailNewLabel,
      @Nullable View vRecipeDetailHeaderOverlay, @Nullable View viewRecipeDetailCertifiedRecipe) {
    this.rootView = rootView;
    this.btnRecipeDetailComments = btnRecipeDetailComments;
    this.contentRecipeDetailRecipeDetail = contentRecipeDetailRecipeDetail;
    this.cvPersonalizedAdaptation = cvPersonalizedAdaptation;
    this.fabStartRecipe = fabStartRecipe;
    this.ivRecipeDetailCertifiedRecipe = ivRecipeDetailCertifiedRecipe;
    this.ivRecipeDetailImage = ivRecipeDetailImage;
    this.rlHeader = rlHeader;
    this.rlRecipeDetailContent = rlRecipeDetailContent;
    this.tvRecipeDetailCertifiedRecipe = tvRecipeDetailCertifiedRecipe;
    this.tvRecipeDetailChip = tvRecipeDetailChip;
    this.tvRecipeDetailFoodCookingTitle = tvRecipeDetailFoodCookingTitle;
    this.tvRecipeDetailNewLabel = tvRecipeDetailNewLabel;
    this.vRecipeDetailHeaderOverlay = vRecipeDetailHeaderOverlay;
    this.viewRecipeDetailCertifiedRecipe = viewRecipeDetailCertifiedRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the inflater has no parent layout params to apply to
   * the root and nothing is attached.
   */
  @NonNull
  public static ContentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // to the root while leaving the attaching to the next step. Parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipeDetailBinding bind(@NonNull View rootView) {
    // Every child view is optional in this layout, so missing ones are bound as null.
    RateCommentsCardView btnRecipeDetailComments = ViewBindings.findChildViewById(rootView,
        R.id.btn_recipe_detail_comments);

    // Looked up as a plain View and wrapped below. If it exists, the nested bind requires all of
    // its own children. For example, a present block that lacks its title widget makes this bind
    // throw a NullPointerException.
    View contentRecipeDetailRecipeDetail = ViewBindings.findChildViewById(rootView,
        R.id.content_recipe_detail_recipe_detail);
    ContentRecipeDetailRecipeDetailBinding binding_contentRecipeDetailRecipeDetail;
    if (contentRecipeDetailRecipeDetail != null) {
      binding_contentRecipeDetailRecipeDetail = ContentRecipeDetailRecipeDetailBinding.bind(contentRecipeDetailRecipeDetail);
    }
    else {
      binding_contentRecipeDetailRecipeDetail = null;
    }

    PersonalizedAdaptationCardView cvPersonalizedAdaptation = ViewBindings.findChildViewById(rootView,
        R.id.cv_personalized_adaptation);

    FloatingActionButton fabStartRecipe = ViewBindings.findChildViewById(rootView,
        R.id.fab_start_recipe);

    AppCompatImageView ivRecipeDetailCertifiedRecipe = ViewBindings.findChildViewById(rootView,
        R.id.ivRecipeDetailCertifiedRecipe);

    AppCompatImageView ivRecipeDetailImage = ViewBindings.findChildViewById(rootView,
        R.id.iv_recipe_detail_image);

    ConstraintLayout rlHeader = ViewBindings.findChildViewById(rootView, R.id.rl_header);

    // Not a child lookup: the root itself is cast, so a root that is not a LinearLayout fails here
    // with a ClassCastException.
    LinearLayout rlRecipeDetailContent = (LinearLayout) rootView;

    AppCompatTextView tvRecipeDetailCertifiedRecipe = ViewBindings.findChildViewById(rootView,
        R.id.tvRecipeDetailCertifiedRecipe);

    AppCompatTextView tvRecipeDetailChip = ViewBindings.findChildViewById(rootView,
        R.id.tv_recipe_detail_chip);

    AppCompatTextView tvRecipeDetailFoodCookingTitle = ViewBindings.findChildViewById(rootView,
        R.id.tv_recipe_detail_food_cooking_title);

    AppCompatTextView tvRecipeDetailNewLabel = ViewBindings.findChildViewById(rootView,
        R.id.tv_recipe_detail_new_label);

    View vRecipeDetailHeaderOverlay = ViewBindings.findChildViewById(rootView,
        R.id.v_recipe_detail_header_overlay);

    View viewRecipeDetailCertifiedRecipe = ViewBindings.findChildViewById(rootView,
        R.id.viewRecipeDetailCertifiedRecipe);

    // The root is cast again for the rootView field, so rootView and rlRecipeDetailContent end up
    // as the same LinearLayout.
    return new ContentRecipeDetailBinding((LinearLayout) rootView, btnRecipeDetailComments,
        binding_contentRecipeDetailRecipeDetail, cvPersonalizedAdaptation, fabStartRecipe,
        ivRecipeDetailCertifiedRecipe, ivRecipeDetailImage, rlHeader, rlRecipeDetailContent,
        tvRecipeDetailCertifiedRecipe, tvRecipeDetailChip, tvRecipeDetailFoodCookingTitle,
        tvRecipeDetailNewLabel, vRecipeDetailHeaderOverlay, viewRecipeDetailCertifiedRecipe);
  }
}
