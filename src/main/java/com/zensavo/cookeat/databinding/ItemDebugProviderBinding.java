/*
 * Binds the item_debug_provider layout: a CardView root holding a LinearLayoutCompat and six
 * AppCompatTextViews, all exposed as final fields. inflate passes the unattached view to bind,
 * which resolves the children one after another in a fixed order and stops at the first missing
 * one. Only that first missing ID is reported in the thrown exception, so fixing one layout ID may
 * reveal the next.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ItemDebugProviderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final CardView cvContentProvider;

  @NonNull
  public final LinearLayoutCompat cvllcContentProvider;

  @NonNull
  public final AppCompatTextView data;

  @NonNull
  public final AppCompatTextView tvProviderAccess;

  @NonNull
  public final AppCompatTextView tvProviderId;

  @NonNull
  public final AppCompatTextView tvProviderName;

  @NonNull
  public final AppCompatTextView tvProviderNoRecord;

  @NonNull
  public final AppCompatTextView tvProviderRefresh;

  private ItemDebugProviderBinding(@NonNull CardView rootView, @NonNull CardView cvContentProvider,
      @NonNull LinearLayoutCompat cvllcContentProvider, @NonNull AppCompatTextView data,
      @NonNull AppCompatTextView tvProviderAccess, @NonNull AppCompatTextView tvProviderId,
      @NonNull AppCompatTextView tvProviderName, @NonNull AppCompatTextView tvProviderNoRecord,
      @NonNull AppCompatTextView tvProviderRefresh) {
    this.rootView = rootView;
    this.cvContentProvider = cvContentProvider;
    this.cvllcContentProvider = cvllcContentProvider;
    this.data = data;
    this.tvProviderAccess = tvProviderAccess;
    this.tvProviderId = tvProviderId;
    this.tvProviderName = tvProviderName;
    this.tvProviderNoRecord = tvProviderNoRecord;
    this.tvProviderRefresh = tvProviderRefresh;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_debug_provider, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugProviderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // Each lookup sets id before searching, so whichever lookup breaks out of this block leaves
    // its own ID for the error message below.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CardView fails here with
      // ClassCastException before any ID is checked.
      CardView cvContentProvider = (CardView) rootView;

      id = R.id.cvllcContentProvider;
      // findChildViewById searches below the root for the ID and yields null when nothing matches,
      // which is what triggers the break.
      LinearLayoutCompat cvllcContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (cvllcContentProvider == null) {
        break missingId;
      }

      id = R.id.data;
      AppCompatTextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.tvProviderAccess;
      AppCompatTextView tvProviderAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderAccess == null) {
        break missingId;
      }

      id = R.id.tvProviderId;
      AppCompatTextView tvProviderId = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderId == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      AppCompatTextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvProviderNoRecord;
      AppCompatTextView tvProviderNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderNoRecord == null) {
        break missingId;
      }

      // Last lookup: if only tvProviderRefresh is missing, the six earlier lookups succeed and the
      // message names tvProviderRefresh.
      id = R.id.tvProviderRefresh;
      AppCompatTextView tvProviderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderRefresh == null) {
        break missingId;
      }

      return new ItemDebugProviderBinding((CardView) rootView, cvContentProvider,
          cvllcContentProvider, data, tvProviderAccess, tvProviderId, tvProviderName,
          tvProviderNoRecord, tvProviderRefresh);
    }
    // getResourceName gives the full package:type/entry name of id, for example a name ending in
    // id/data when the data view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
