/*
 * Binds fragment_onboardingv2_migrate_local_data, a ScrollView whose content has a branded
 * products view, a brand image, a welcome text and recover and skip buttons. The inflate overloads
 * call bind. bind checks the five children one after another and throws for the first one that is
 * missing. The ScrollView root is exposed both through getRoot and as svRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.widget.brandedProductView.BrandedProductsView;

public final class FragmentOnboardingv2MigrateLocalDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BrandedProductsView bpvBrandedProduct;

  @NonNull
  public final AppCompatImageView imgBrand;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final AppCompatButton tvRecover;

  @NonNull
  public final AppCompatButton tvSkip;

  @NonNull
  public final AppCompatTextView tvWelcomeMessage;

  private FragmentOnboardingv2MigrateLocalDataBinding(@NonNull ScrollView rootView, @NonNull BrandedProductsView bpvBrandedProduct, @NonNull AppCompatImageView imgBrand, @NonNull ScrollView svRoot, @NonNull AppCompatButton tvRecover, @NonNull AppCompatButton tvSkip, @NonNull AppCompatTextView tvWelcomeMessage) {
    this.rootView = rootView;
    this.bpvBrandedProduct = bpvBrandedProduct;
    this.imgBrand = imgBrand;
    this.svRoot = svRoot;
    this.tvRecover = tvRecover;
    this.tvSkip = tvSkip;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2MigrateLocalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2MigrateLocalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root, which bind expects.
    // The view is attached afterwards only when attachToParent is true, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_migrate_local_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2MigrateLocalDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order they are declared. For example, if both img_brand and
      // tv_skip are missing, only img_brand appears in the error, because the block breaks at the
      // first miss.
      id = R.id.bpv_branded_product;
      BrandedProductsView bpvBrandedProduct = ViewBindings.findChildViewById(rootView, id);
      if (bpvBrandedProduct == null) {
        break missingId;
      }

      id = R.id.img_brand;
      AppCompatImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      // svRoot is the root cast to ScrollView, not a lookup. findChildViewById searches only
      // descendants of the root, so the root's own id can't be found that way. The cast sits
      // between lookups, so a wrong root type throws ClassCastException only after the first two
      // children were found.
      ScrollView svRoot = (ScrollView) rootView;

      id = R.id.tvRecover;
      AppCompatButton tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      // The resource ids mix tv_skip style and tvRecover style names, so R.id has to be spelled
      // exactly as in the layout for each one.
      id = R.id.tv_skip;
      AppCompatButton tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      AppCompatTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      // Every child was found at this point, so the fields handed to the constructor are all
      // non-null. rootView and svRoot refer to the same view.
      return new FragmentOnboardingv2MigrateLocalDataBinding((ScrollView) rootView, bpvBrandedProduct, imgBrand, svRoot, tvRecover, tvSkip, tvWelcomeMessage);
    }
    // Only reached through a break. The resource name of the id that failed becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
