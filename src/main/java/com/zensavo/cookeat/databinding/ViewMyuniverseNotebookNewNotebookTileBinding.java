/*
 * Binds view_myuniverse_notebook_new_notebook_tile, whose root is a DottedSquareTile exposed
 * through both getRoot and vDottedSquareTile. The inflate overloads create the view and may attach
 * it to parent. bind null-checks the root and casts it.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;
import com.zensavo.modrecipes.ui.widget.DottedSquareTile;

public final class ViewMyuniverseNotebookNewNotebookTileBinding implements ViewBinding {
  @NonNull
  private final DottedSquareTile rootView;

  /**
   * Points at the root itself, not at a child view.
   */
  @NonNull
  public final DottedSquareTile vDottedSquareTile;

  private ViewMyuniverseNotebookNewNotebookTileBinding(@NonNull DottedSquareTile rootView,
      @NonNull DottedSquareTile vDottedSquareTile) {
    this.rootView = rootView;
    this.vDottedSquareTile = vDottedSquareTile;
  }

  @Override
  @NonNull
  public DottedSquareTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyuniverseNotebookNewNotebookTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyuniverseNotebookNewNotebookTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_myuniverse_notebook_new_notebook_tile, parent, false);
    // parent is dereferenced here, so callers passing attachToParent true must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyuniverseNotebookNewNotebookTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to DottedSquareTile throws ClassCastException if the layout's root is any other view
    // type.
    DottedSquareTile vDottedSquareTile = (DottedSquareTile) rootView;

    return new ViewMyuniverseNotebookNewNotebookTileBinding((DottedSquareTile) rootView,
        vDottedSquareTile);
  }
}
