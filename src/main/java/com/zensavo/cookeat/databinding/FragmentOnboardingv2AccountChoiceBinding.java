/*
 * Binds the fragment_onboardingv2_account_choice layout, whose root is a ScrollView, to typed
 * fields for its brand image, branded-product view, account list, texts and buttons. inflate
 * builds the tree and calls bind, which looks up each child by id in field order before
 * constructing the object, so a returned instance has every field set. The svRoot field is not
 * looked up. bind takes it from the root itself, so svRoot and getRoot return the same ScrollView.
 * A missing child raises a NullPointerException naming its id, and a root of another class fails
 * with ClassCastException.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.widget.brandedProductView.BrandedProductsView;

public final class FragmentOnboardingv2AccountChoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BrandedProductsView bpvBrandedProduct;

  @NonNull
  public final AppCompatButton btCreateAccount;

  @NonNull
  public final AppCompatImageView imgBrand;

  @NonNull
  public final RecyclerView rvUserAccount;

  /**
   * This field refers to the same ScrollView object as rootView, because bind fills it by casting
   * the root rather than searching the children.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final AppCompatTextView tvConnectAccount;

  @NonNull
  public final AppCompatTextView tvSelectAccount;

  @NonNull
  public final AppCompatButton tvSkip;

  @NonNull
  public final AppCompatTextView tvWelcomeMessage;

  private FragmentOnboardingv2AccountChoiceBinding(@NonNull ScrollView rootView,
      @NonNull BrandedProductsView bpvBrandedProduct, @NonNull AppCompatButton btCreateAccount,
      @NonNull AppCompatImageView imgBrand, @NonNull RecyclerView rvUserAccount,
      @NonNull ScrollView svRoot, @NonNull AppCompatTextView tvConnectAccount,
      @NonNull AppCompatTextView tvSelectAccount, @NonNull AppCompatButton tvSkip,
      @NonNull AppCompatTextView tvWelcomeMessage) {
    this.rootView = rootView;
    this.bpvBrandedProduct = bpvBrandedProduct;
    this.btCreateAccount = btCreateAccount;
    this.imgBrand = imgBrand;
    this.rvUserAccount = rvUserAccount;
    this.svRoot = svRoot;
    this.tvConnectAccount = tvConnectAccount;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSkip = tvSkip;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  /**
   * The return type is narrowed to ScrollView, so callers can scroll the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2AccountChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2AccountChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps one code path for both flag values. parent
    // still informs layout params, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_account_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2AccountChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it naming the first view that was
    // absent.
    missingId: {
      id = R.id.bpv_branded_product;
      BrandedProductsView bpvBrandedProduct = ViewBindings.findChildViewById(rootView, id);
      if (bpvBrandedProduct == null) {
        break missingId;
      }

      id = R.id.btCreateAccount;
      // findChildViewById casts its result to the declared type, so a view under btCreateAccount
      // that is not an AppCompatButton throws ClassCastException here.
      AppCompatButton btCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btCreateAccount == null) {
        break missingId;
      }

      id = R.id.img_brand;
      AppCompatImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.rvUserAccount;
      RecyclerView rvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAccount == null) {
        break missingId;
      }

      // svRoot needs no lookup because it is the root cast to ScrollView, and id is left unchanged
      // at this step. If the root is not a ScrollView, this line throws ClassCastException after
      // the first four children are found and before the remaining ones are checked.
      ScrollView svRoot = (ScrollView) rootView;

      id = R.id.tvConnectAccount;
      AppCompatTextView tvConnectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectAccount == null) {
        break missingId;
      }

      id = R.id.tvSelectAccount;
      AppCompatTextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      // The view under tv_skip is assigned as an AppCompatButton, so the layout must declare it
      // with a button class for the cast to succeed.
      AppCompatButton tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      AppCompatTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument. That cast cannot fail here,
      // because the same cast already succeeded for svRoot.
      return new FragmentOnboardingv2AccountChoiceBinding((ScrollView) rootView, bpvBrandedProduct,
          btCreateAccount, imgBrand, rvUserAccount, svRoot, tvConnectAccount, tvSelectAccount,
          tvSkip, tvWelcomeMessage);
    }
    // For example, a tree without tvWelcomeMessage makes getResourceName return a name ending in
    // id/tvWelcomeMessage, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
