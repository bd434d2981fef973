/*
 * Binds the content_recipe_detail_recipe_detail layout: a LinearLayout root holding the recipe
 * detail block widgets, plus a bottom subview that has its own binding. Both inflate overloads
 * funnel into bind, which fetches each child in a fixed order and constructs the binding only when
 * every one is found. Unlike the outer content binding, every view here is required. The first
 * absent id stops the lookups, and bind throws a NullPointerException naming that id, so no
 * instance ever holds a null field. ContentRecipeDetailBinding.bind calls this bind whenever it
 * finds the nested block, so such a failure also aborts the outer binding.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.recipe.detail.block.creator.CreatorWidget;
import com.zensavo.modrecipes.ui.recipe.detail.block.difficulty.DifficultyWidget;
import com.zensavo.modrecipes.ui.recipe.detail.block.durations.DurationsWidget;
import com.zensavo.modrecipes.ui.recipe.detail.block.foodcooking.FoodCookingFacetsWidget;
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.IngredientsWidget;
import com.zensavo.modrecipes.ui.recipe.detail.block.kitchenware.KitchenwareWidget;
import com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation.NutritionalInformationWidget;
import com.zensavo.modrecipes.ui.recipe.detail.block.packyield.PackYieldWidget;
import com.zensavo.modrecipes.ui.recipe.detail.block.title.TitleWidget;

/**
 * Constructed only through bind; all references are final and non-null, so callers can use them
 * without checks.
 */
public final class ContentRecipeDetailRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout contentRecipeDetailRecipeDetail;

  @NonNull
  public final DifficultyWidget placeholderRecipeDetailDifficulty;

  @NonNull
  public final DurationsWidget placeholderRecipeDetailDurations;

  @NonNull
  public final FoodCookingFacetsWidget placeholderRecipeDetailFoodCookingFacets;

  @NonNull
  public final IngredientsWidget placeholderRecipeDetailIngredients;

  @NonNull
  public final KitchenwareWidget placeholderRecipeDetailKitchenWares;

  @NonNull
  public final NutritionalInformationWidget placeholderRecipeDetailNutritionalInformation;

  @NonNull
  public final PackYieldWidget placeholderRecipeDetailPackYield;

  @NonNull
  public final TitleWidget placeholderRecipeDetailTitle;

  /**
   * Holds the binding of the bottom subview, not the view itself. Its own bind has already run by
   * the time this field is set.
   */
  @NonNull
  public final ViewContentRecipeDetailRecipeDetailCustomBinding subviewBottom;

  @NonNull
  public final CreatorWidget vCreator;

  private ContentRecipeDetailRecipeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRecipeDetailRecipeDetail,
      @NonNull DifficultyWidget placeholderRecipeDetailDifficulty,
      @NonNull DurationsWidget placeholderRecipeDetailDurations,
      @NonNull FoodCookingFacetsWidget placeholderRecipeDetailFoodCookingFacets,
      @NonNull IngredientsWidget placeholderRecipeDetailIngredients,
      @NonNull KitchenwareWidget placeholderRecipeDetailKitchenWares,
      @NonNull NutritionalInformationWidget placeholderRecipeDetailNutritionalInformation,
      @NonNull PackYieldWidget placeholderRecipeDetailPackYield,
      @NonNull TitleWidget placeholderRecipeDetailTitle,
      @NonNull ViewContentRecipeDetailRecipeDetailCustomBinding subviewBottom,
      @NonNull CreatorWidget vCreator) {
    this.rootView = rootView;
    this.contentRecipeDetailRecipeDetail = contentRecipeDetailRecipeDetail;
    this.placeholderRecipeDetailDifficulty = placeholderRecipeDetailDifficulty;
    this.placeholderRecipeDetailDurations = placeholderRecipeDetailDurations;
    this.placeholderRecipeDetailFoodCookingFacets = placeholderRecipeDetailFoodCookingFacets;
    this.placeholderRecipeDetailIngredients = placeholderRecipeDetailIngredients;
    this.placeholderRecipeDetailKitchenWares = placeholderRecipeDetailKitchenWares;
    this.placeholderRecipeDetailNutritionalInformation = placeholderRecipeDetailNutritionalInformation;
    this.placeholderRecipeDetailPackYield = placeholderRecipeDetailPackYield;
    this.placeholderRecipeDetailTitle = placeholderRecipeDetailTitle;
    this.subviewBottom = subviewBottom;
    this.vCreator = vCreator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecipeDetailRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipeDetailRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_recipe_detail_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipeDetailRecipeDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies exactly the view that
    // was missing.
    int id;
    // Labeled block used as a forward jump: every break missingId skips the constructor call and
    // lands on the throw after the block. The order of lookups decides which id is reported when
    // several views are absent. For example, with both durations and title missing, durations is
    // checked first and reported, and title is never looked up.
    missingId: {
      // The root itself is cast rather than searched, so a root that is not a LinearLayout fails
      // with a ClassCastException before any child is checked.
      LinearLayout contentRecipeDetailRecipeDetail = (LinearLayout) rootView;

      id = R.id.placeholder_recipe_detail_difficulty;
      DifficultyWidget placeholderRecipeDetailDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRecipeDetailDifficulty == null) {
        break missingId;
      }

      id = R.id.placeholder_recipe_detail_durations;
      DurationsWidget placeholderRecipeDetailDurations = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRecipeDetailDurations == null) {
        break missingId;
      }

      id = R.id.placeholder_recipe_detail_food_cooking_facets;
      FoodCookingFacetsWidget placeholderRecipeDetailFoodCookingFacets = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRecipeDetailFoodCookingFacets == null) {
        break missingId;
      }

      id = R.id.placeholder_recipe_detail_ingredients;
      IngredientsWidget placeholderRecipeDetailIngredients = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRecipeDetailIngredients == null) {
        break missingId;
      }

      id = R.id.placeholder_recipe_detail_kitchen_wares;
      KitchenwareWidget placeholderRecipeDetailKitchenWares = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRecipeDetailKitchenWares == null) {
        break missingId;
      }

      id = R.id.placeholder_recipe_detail_nutritional_information;
      NutritionalInformationWidget placeholderRecipeDetailNutritionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRecipeDetailNutritionalInformation == null) {
        break missingId;
      }

      id = R.id.placeholder_recipe_detail_pack_yield;
      PackYieldWidget placeholderRecipeDetailPackYield = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRecipeDetailPackYield == null) {
        break missingId;
      }

      id = R.id.placeholder_recipe_detail_title;
      TitleWidget placeholderRecipeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRecipeDetailTitle == null) {
        break missingId;
      }

      id = R.id.subview_bottom;
      // Fetched as a plain View and wrapped afterwards. The null check must come before wrapping
      // so the nested bind never receives null.
      View subviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (subviewBottom == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly rather than through the
      // missingId path.
      ViewContentRecipeDetailRecipeDetailCustomBinding binding_subviewBottom = ViewContentRecipeDetailRecipeDetailCustomBinding.bind(subviewBottom);

      id = R.id.vCreator;
      CreatorWidget vCreator = ViewBindings.findChildViewById(rootView, id);
      if (vCreator == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast a second time for the
      // rootView field.
      return new ContentRecipeDetailRecipeDetailBinding((LinearLayout) rootView, contentRecipeDetailRecipeDetail,
          placeholderRecipeDetailDifficulty, placeholderRecipeDetailDurations,
          placeholderRecipeDetailFoodCookingFacets, placeholderRecipeDetailIngredients,
          placeholderRecipeDetailKitchenWares, placeholderRecipeDetailNutritionalInformation,
          placeholderRecipeDetailPackYield, placeholderRecipeDetailTitle, binding_subviewBottom,
          vCreator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local variable shares the label's name, which Java permits because labels and variables live
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
