/*
 * Maps the activity_marketplace layout to typed fields. inflate builds the view tree, and bind
 * looks up each required child by ID in a fixed order, throwing on the first one missing. The
 * included content_marketplace view is bound through ContentMarketplaceBinding.bind once it is
 * found, so the result holds a nested binding as well as plain views. The root must be a
 * CoordinatorLayout, because bind casts it.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import it.ixdetor.bggwiki.R;

public final class ActivityMarketplaceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding for the included content_marketplace subtree, not a view.
   */
  @NonNull
  public final ContentMarketplaceBinding contentMarketplace;

  @NonNull
  public final ImageView marketplaceBackground;

  @NonNull
  public final CollapsingToolbarLayout marketplaceToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMarketplaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ContentMarketplaceBinding contentMarketplace,
      @NonNull ImageView marketplaceBackground,
      @NonNull CollapsingToolbarLayout marketplaceToolbarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentMarketplace = contentMarketplace;
    this.marketplaceBackground = marketplaceBackground;
    this.marketplaceToolbarLayout = marketplaceToolbarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root.
   */
  @NonNull
  public static ActivityMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only on request; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketplaceBinding bind(@NonNull View rootView) {
    // Holds the ID looked up last, so after a break it names the view that was missing.
    int id;
    // Failed lookups break out of this labelled block to the exception below, so the return inside
    // runs only when every view exists.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_marketplace;
      View contentMarketplace = rootView.findViewById(id);
      if (contentMarketplace == null) {
        break missingId;
      }
      // Bound straight after the lookup, before the background, toolbar layout and toolbar are
      // checked.
      ContentMarketplaceBinding binding_contentMarketplace = ContentMarketplaceBinding.bind(contentMarketplace);

      id = R.id.marketplace_background;
      ImageView marketplaceBackground = rootView.findViewById(id);
      if (marketplaceBackground == null) {
        break missingId;
      }

      id = R.id.marketplace_toolbar_layout;
      CollapsingToolbarLayout marketplaceToolbarLayout = rootView.findViewById(id);
      if (marketplaceToolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new ActivityMarketplaceBinding((CoordinatorLayout) rootView, appBar,
          binding_contentMarketplace, marketplaceBackground, marketplaceToolbarLayout, toolbar);
    }
    // Converts the numeric ID to its resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
