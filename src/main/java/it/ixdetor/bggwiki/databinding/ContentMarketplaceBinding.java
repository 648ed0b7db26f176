/*
 * Wraps an inflated content_marketplace layout, exposing its NestedScrollView root and the
 * RecyclerView with id marketplace. Inflation and binding are split: the inflate overloads only
 * create the view tree and optionally attach it, then hand the root to bind. bind does the
 * checking, so it also works on a root built elsewhere, as long as that root has the same shape.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ContentMarketplaceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView marketplace;

  private ContentMarketplaceBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView marketplace) {
    this.rootView = rootView;
    this.marketplace = marketplace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached here, only used for layout parameters; attaching happens just
    // below.
    View root = inflater.inflate(R.layout.content_marketplace, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarketplaceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView marketplace = rootView.findViewById(R.id.marketplace);
      if (marketplace == null) {
        id = R.id.marketplace;
        break missingId;
      }
      // The cast runs only after the lookup succeeds, so a missing marketplace view is reported
      // before a root of the wrong type would raise ClassCastException.
      return new ContentMarketplaceBinding((NestedScrollView) rootView, marketplace);
    }
    // Labels and variables live in separate Java namespaces, so this local can share the name of
    // the block label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
