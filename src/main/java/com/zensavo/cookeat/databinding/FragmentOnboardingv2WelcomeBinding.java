/*
 * Binds fragment_onboardingv2_welcome, a ScrollView that holds a brand image, a slideshow pager
 * with its dot indicator, a login message, a login button and a start button. The inflate
 * overloads call bind. bind resolves six children in order, takes the root itself as svContainer,
 * and throws at the first child that is absent, so a finished binding never has null fields.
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
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.widget.LoadingButton;

public final class FragmentOnboardingv2WelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btLogIn;

  /**
   * btStart is the app's own LoadingButton class, not a platform button. The view with id btStart
   * in the layout must be of that class, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final LoadingButton btStart;

  @NonNull
  public final CircleIndicator3 ciDotSlideshow;

  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final AppCompatTextView tvLoginMessage;

  @NonNull
  public final ViewPager2 vpWelcomeSlideshow;

  private FragmentOnboardingv2WelcomeBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btLogIn, @NonNull LoadingButton btStart, @NonNull CircleIndicator3 ciDotSlideshow, @NonNull AppCompatImageView ivBrand, @NonNull ScrollView svContainer, @NonNull AppCompatTextView tvLoginMessage, @NonNull ViewPager2 vpWelcomeSlideshow) {
    this.rootView = rootView;
    this.btLogIn = btLogIn;
    this.btStart = btStart;
    this.ciDotSlideshow = ciDotSlideshow;
    this.ivBrand = ivBrand;
    this.svContainer = svContainer;
    this.tvLoginMessage = tvLoginMessage;
    this.vpWelcomeSlideshow = vpWelcomeSlideshow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root and not the parent. It
    // is attached manually afterwards, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2WelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btLogIn, btStart, ciDotSlideshow, ivBrand, tvLoginMessage,
      // vpWelcomeSlideshow. If both btStart and vpWelcomeSlideshow are missing, the error names
      // btStart only.
      id = R.id.btLogIn;
      AppCompatButton btLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btLogIn == null) {
        break missingId;
      }

      id = R.id.btStart;
      LoadingButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      // ciDotSlideshow comes from the circleindicator library and is bound separately from the
      // pager here. Nothing in this class connects the two, so the indicator has to be linked to
      // vpWelcomeSlideshow by whoever uses the binding.
      id = R.id.ciDotSlideshow;
      CircleIndicator3 ciDotSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (ciDotSlideshow == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      AppCompatImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      // svContainer is the root cast to ScrollView, because a child search never returns the root.
      // The cast runs after four lookups, so a wrong root type surfaces as ClassCastException only
      // when those four children exist.
      ScrollView svContainer = (ScrollView) rootView;

      id = R.id.tvLoginMessage;
      AppCompatTextView tvLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMessage == null) {
        break missingId;
      }

      id = R.id.vpWelcomeSlideshow;
      ViewPager2 vpWelcomeSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (vpWelcomeSlideshow == null) {
        break missingId;
      }

      // rootView and svContainer are the same view. Every other argument was checked for null
      // above.
      return new FragmentOnboardingv2WelcomeBinding((ScrollView) rootView, btLogIn, btStart, ciDotSlideshow, ivBrand, svContainer, tvLoginMessage, vpWelcomeSlideshow);
    }
    // The id of the failed step is turned into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
