/*
 * Binds the middle section of a nutritional information sheet: a ConstraintLayout root holding a
 * start Guideline, a title text view and two NutritionalInformationSheetEnergyView instances. The
 * tree is inflated detached and attached only if asked. bind then resolves each child by id, and
 * the first absent one ends binding with a NullPointerException that names its resource. The two
 * energy views are separate objects found under different ids, so each field refers to its own
 * view.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.nutritionalinformation.view.NutritionalInformationSheetEnergyView;

public final class SubviewNutritionalInformationSheetMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView tvMiddleTitle;

  /**
   * Resolved from R.id.vMiddleEnergy100g. If the layout gives that id a view of another class, the
   * assignment from the generic findChildViewById fails with ClassCastException inside bind.
   */
  @NonNull
  public final NutritionalInformationSheetEnergyView vMiddleEnergy100g;

  @NonNull
  public final NutritionalInformationSheetEnergyView vMiddleEnergyPart;

  private SubviewNutritionalInformationSheetMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView tvMiddleTitle,
      @NonNull NutritionalInformationSheetEnergyView vMiddleEnergy100g,
      @NonNull NutritionalInformationSheetEnergyView vMiddleEnergyPart) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.tvMiddleTitle = tvMiddleTitle;
    this.vMiddleEnergy100g = vMiddleEnergy100g;
    this.vMiddleEnergyPart = vMiddleEnergyPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewNutritionalInformationSheetMiddleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewNutritionalInformationSheetMiddleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subview_nutritional_information_sheet_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewNutritionalInformationSheetMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only what lies under rootView. The guidelineStart id also used by the
      // head and foot bindings therefore resolves to this layout's own Guideline when each section
      // has its own root.
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle;
      AppCompatTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.vMiddleEnergy100g;
      NutritionalInformationSheetEnergyView vMiddleEnergy100g = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleEnergy100g == null) {
        break missingId;
      }

      id = R.id.vMiddleEnergyPart;
      NutritionalInformationSheetEnergyView vMiddleEnergyPart = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleEnergyPart == null) {
        break missingId;
      }

      return new SubviewNutritionalInformationSheetMiddleBinding((ConstraintLayout) rootView,
          guidelineStart, tvMiddleTitle, vMiddleEnergy100g, vMiddleEnergyPart);
    }
    // The message reads, for example, "Missing required view with ID: " followed by the
    // package-qualified name of vMiddleEnergyPart when that view is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
