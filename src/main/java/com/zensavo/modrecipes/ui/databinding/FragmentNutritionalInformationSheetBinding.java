/*
 * Binds the nutritional information sheet layout, which holds an app bar, a toolbar, two separator
 * views, and three included sub-layouts for the head, middle and foot. The inflate overloads
 * create the layout and pass its root to bind. bind resolves each child by id in declaration
 * order. For each included sub-layout, it passes the found view to that sub-layout's own bind and
 * stores the returned nested binding instead of the raw view. A missing required child ends bind
 * with a NullPointerException that names the resource, and a failure inside a nested bind
 * propagates out of this method unchanged.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;

public final class FragmentNutritionalInformationSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included foot section rather than a plain view. Its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final SubviewNutritionalInformationSheetFootBinding vFoot;

  @NonNull
  public final SubviewNutritionalInformationSheetHeadBinding vHead;

  @NonNull
  public final SubviewNutritionalInformationSheetMiddleBinding vMiddle;

  @NonNull
  public final View vSeparatorHeadMiddle;

  @NonNull
  public final View vSeparatorMiddleBottom;

  private FragmentNutritionalInformationSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout coordinatorLayout, @NonNull Toolbar toolbar,
      @NonNull SubviewNutritionalInformationSheetFootBinding vFoot,
      @NonNull SubviewNutritionalInformationSheetHeadBinding vHead,
      @NonNull SubviewNutritionalInformationSheetMiddleBinding vMiddle,
      @NonNull View vSeparatorHeadMiddle, @NonNull View vSeparatorMiddleBottom) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.vFoot = vFoot;
    this.vHead = vHead;
    this.vMiddle = vMiddle;
    this.vSeparatorHeadMiddle = vSeparatorHeadMiddle;
    this.vSeparatorMiddleBottom = vSeparatorMiddleBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionalInformationSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated with no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionalInformationSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so that the value returned is this layout's root and not the
    // parent, and then attaches it manually when asked. Supplying the parent still lets the root's
    // layout params be generated for that parent.
    View root = inflater.inflate(R.layout.fragment_nutritional_information_sheet, parent, false);
    // addView runs on parent with no null check, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionalInformationSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      AppBarLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vFoot;
      View vFoot = ViewBindings.findChildViewById(rootView, id);
      if (vFoot == null) {
        break missingId;
      }
      // The nested bind runs as soon as the foot view is found, before vHead and the later ids are
      // checked. Any exception from it leaves this method before the remaining lookups happen.
      SubviewNutritionalInformationSheetFootBinding vFootBinding = SubviewNutritionalInformationSheetFootBinding.bind(vFoot);

      id = R.id.vHead;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      // Same pattern as the foot: the head sub-layout is bound immediately, and its binding is
      // what the vHead field stores.
      SubviewNutritionalInformationSheetHeadBinding vHeadBinding = SubviewNutritionalInformationSheetHeadBinding.bind(vHead);

      id = R.id.vMiddle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }
      // The middle sub-layout is bound here, so by the time the separators are checked, all three
      // nested bindings have already succeeded.
      SubviewNutritionalInformationSheetMiddleBinding vMiddleBinding = SubviewNutritionalInformationSheetMiddleBinding.bind(vMiddle);

      id = R.id.vSeparatorHeadMiddle;
      View vSeparatorHeadMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorHeadMiddle == null) {
        break missingId;
      }

      id = R.id.vSeparatorMiddleBottom;
      View vSeparatorMiddleBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorMiddleBottom == null) {
        break missingId;
      }

      // Reached only when every lookup and every nested bind has succeeded. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new FragmentNutritionalInformationSheetBinding((RelativeLayout) rootView,
          coordinatorLayout, toolbar, vFootBinding, vHeadBinding, vMiddleBinding,
          vSeparatorHeadMiddle, vSeparatorMiddleBottom);
    }
    // Turns the numeric id of the first missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
