/*
 * Binds the item_list_notebook_tile layout, a FrameLayout holding three parts: images, overlay and
 * title. bind finds each part's view by id and hands it to the matching nested binding's bind, so
 * the fields expose those nested bindings rather than raw views. inflate builds the layout
 * detached, attaches it only on request, and passes its root to bind. If a part's view is missing,
 * bind throws a NullPointerException naming its id.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ItemListNotebookTileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewNotebookTileImagesBinding clItemListNotebookTileImages;

  @NonNull
  public final ViewNotebookTileOverlayBinding clItemListNotebookTileOverlay;

  @NonNull
  public final ViewNotebookTileTitleBinding clItemListNotebookTileTitle;

  private ItemListNotebookTileBinding(@NonNull FrameLayout rootView,
      @NonNull ViewNotebookTileImagesBinding clItemListNotebookTileImages,
      @NonNull ViewNotebookTileOverlayBinding clItemListNotebookTileOverlay,
      @NonNull ViewNotebookTileTitleBinding clItemListNotebookTileTitle) {
    this.rootView = rootView;
    this.clItemListNotebookTileImages = clItemListNotebookTileImages;
    this.clItemListNotebookTileOverlay = clItemListNotebookTileOverlay;
    this.clItemListNotebookTileTitle = clItemListNotebookTileTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNotebookTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotebookTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_notebook_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotebookTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_item_list_notebook_tile_images;
      View clItemListNotebookTileImages = ViewBindings.findChildViewById(rootView, id);
      if (clItemListNotebookTileImages == null) {
        break missingId;
      }
      // Bound right away, before the overlay is looked up. The field keeps this nested binding,
      // not the view that was found.
      ViewNotebookTileImagesBinding binding_clItemListNotebookTileImages = ViewNotebookTileImagesBinding.bind(clItemListNotebookTileImages);

      id = R.id.cl_item_list_notebook_tile_overlay;
      View clItemListNotebookTileOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clItemListNotebookTileOverlay == null) {
        break missingId;
      }
      // Same pattern for the overlay: the view found here becomes the root of a
      // ViewNotebookTileOverlayBinding.
      ViewNotebookTileOverlayBinding binding_clItemListNotebookTileOverlay = ViewNotebookTileOverlayBinding.bind(clItemListNotebookTileOverlay);

      id = R.id.cl_item_list_notebook_tile_title;
      View clItemListNotebookTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (clItemListNotebookTileTitle == null) {
        break missingId;
      }
      ViewNotebookTileTitleBinding binding_clItemListNotebookTileTitle = ViewNotebookTileTitleBinding.bind(clItemListNotebookTileTitle);

      // Casts the root to FrameLayout and stores the three nested bindings. This is reached only
      // when all three parts were found.
      return new ItemListNotebookTileBinding((FrameLayout) rootView, binding_clItemListNotebookTileImages, binding_clItemListNotebookTileOverlay, binding_clItemListNotebookTileTitle);
    }
    // id still holds the part whose lookup failed. For example, it is
    // cl_item_list_notebook_tile_title when the title part is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
