/*
 * Binds a LinearLayout root to four required children: a button, a CirclePageIndicator, a nested
 * LinearLayout and a ViewPager. inflate creates the view tree from the layout resource, optionally
 * attaches it, and hands it to bind. bind finds each child by ID in a fixed order and constructs
 * the instance only when all four are present.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zensavo.modrecipes.ui.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentVocalSlideshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVocalSlideshow;

  @NonNull
  public final CirclePageIndicator cpiVocalSlideshow;

  @NonNull
  public final LinearLayout llVocalSlideshow;

  @NonNull
  public final ViewPager vpVocalSlideshow;

  private FragmentVocalSlideshowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btVocalSlideshow, @NonNull CirclePageIndicator cpiVocalSlideshow,
      @NonNull LinearLayout llVocalSlideshow, @NonNull ViewPager vpVocalSlideshow) {
    this.rootView = rootView;
    this.btVocalSlideshow = btVocalSlideshow;
    this.cpiVocalSlideshow = cpiVocalSlideshow;
    this.llVocalSlideshow = llVocalSlideshow;
    this.vpVocalSlideshow = vpVocalSlideshow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters, so attaching happens once below. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vocal_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalSlideshowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves the ID of the first missing child
    // for the error message below. The checks run in the order written.
    missingId: {
      id = R.id.bt_vocal_slideshow;
      Button btVocalSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (btVocalSlideshow == null) {
        break missingId;
      }

      id = R.id.cpi_vocal_slideshow;
      CirclePageIndicator cpiVocalSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (cpiVocalSlideshow == null) {
        break missingId;
      }

      id = R.id.ll_vocal_slideshow;
      LinearLayout llVocalSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (llVocalSlideshow == null) {
        break missingId;
      }

      id = R.id.vp_vocal_slideshow;
      ViewPager vpVocalSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (vpVocalSlideshow == null) {
        break missingId;
      }

      // All four children were found. The root must itself be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentVocalSlideshowBinding((LinearLayout) rootView, btVocalSlideshow,
          cpiVocalSlideshow, llVocalSlideshow, vpVocalSlideshow);
    }
    // Converts the failed ID into its resource name, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
