/*
 * Gives typed access to the views of the view_inspiration_pack layout. Both inflate overloads
 * create the layout and hand its root to bind, which looks up the arrow, list and title by id;
 * bind can also wrap a root inflated elsewhere.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

/**
 * Binding for view_inspiration_pack: the packs row's title, arrow and list, each optional.
 */
public final class ViewInspirationPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final ImageView ivInspirationPackArrow;

  @Nullable
  public final RecyclerView rvInspirationPack;

  @Nullable
  public final TextView tvInspirationPackTitle;

  private ViewInspirationPackBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView ivInspirationPackArrow, @Nullable RecyclerView rvInspirationPack,
      @Nullable TextView tvInspirationPackTitle) {
    this.rootView = rootView;
    this.ivInspirationPackArrow = ivInspirationPackArrow;
    this.rvInspirationPack = rvInspirationPack;
    this.tvInspirationPackTitle = tvInspirationPackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspirationPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspirationPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params and inflate returns the
    // layout's own root, not the parent, which is what bind needs. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_inspiration_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspirationPackBinding bind(@NonNull View rootView) {
    // The lookups are not checked. An id absent under rootView leaves its field null, so callers
    // must test each field before use.
    ImageView ivInspirationPackArrow = ViewBindings.findChildViewById(rootView, R.id.ivInspirationPackArrow);
    RecyclerView rvInspirationPack = ViewBindings.findChildViewById(rootView, R.id.rvInspirationPack);
    TextView tvInspirationPackTitle = ViewBindings.findChildViewById(rootView, R.id.tvInspirationPackTitle);
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new ViewInspirationPackBinding((LinearLayout) rootView, ivInspirationPackArrow,
        rvInspirationPack, tvInspirationPackTitle);
  }
}
