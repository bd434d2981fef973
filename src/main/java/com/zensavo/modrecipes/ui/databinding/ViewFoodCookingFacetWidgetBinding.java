/*
 * Binds the view_food_cooking_facet_widget layout into an existing parent. inflate adds the
 * layout's views straight into that parent and binds the parent itself, so getRoot returns the
 * parent. bind finds the cooking name, description and summary texts by id under its root, and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ViewFoodCookingFacetWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCookingName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSummary;

  private ViewFoodCookingFacetWidgetBinding(@NonNull View rootView,
      @NonNull TextView tvCookingName,
      @NonNull TextView tvDescription,
      @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.tvCookingName = tvCookingName;
    this.tvDescription = tvDescription;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoodCookingFacetWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating, since this class offers no detached inflate. A null parent throws
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, the inflater attaches the views to it, so the parent, not
    // the inflate result, is passed to bind.
    inflater.inflate(R.layout.view_food_cooking_facet_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFoodCookingFacetWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cooking_name;
      TextView tvCookingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // Keeps rootView as a plain View with no cast, so a root of any view type is accepted.
      return new ViewFoodCookingFacetWidgetBinding(rootView, tvCookingName, tvDescription, tvSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
