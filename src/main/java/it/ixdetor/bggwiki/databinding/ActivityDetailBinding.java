/*
 * Maps the activity_detail layout to typed fields. inflate builds the view tree, and bind looks up
 * each required child by ID, throwing on the first one it cannot find. The included content_detail
 * view is wrapped in its own binding through ContentDetailBinding.bind while these lookups run.
 * bind casts the root to CoordinatorLayout, so the layout's top view must be of that type. Every
 * field is final and is set once by the private constructor, which only bind calls.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import it.ixdetor.bggwiki.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding rather than a view; it wraps the subtree of the included content_detail
   * layout.
   */
  @NonNull
  public final ContentDetailBinding contentDetail;

  @NonNull
  public final RelativeLayout expansionRibbon;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final TextView gameYear;

  @NonNull
  public final View hexagon;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView ranks;

  @NonNull
  public final TextView ratingsNum;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView watchlistBtn;

  private ActivityDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContentDetailBinding contentDetail, @NonNull RelativeLayout expansionRibbon,
      @NonNull ImageView gameImg, @NonNull TextView gameTitle, @NonNull TextView gameYear,
      @NonNull View hexagon, @NonNull TextView rank, @NonNull TextView ranks,
      @NonNull TextView ratingsNum, @NonNull TextView shareBtn, @NonNull Toolbar toolbar,
      @NonNull TextView watchlistBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentDetail = contentDetail;
    this.expansionRibbon = expansionRibbon;
    this.gameImg = gameImg;
    this.gameTitle = gameTitle;
    this.gameYear = gameYear;
    this.hexagon = hexagon;
    this.rank = rank;
    this.ranks = ranks;
    this.ratingsNum = ratingsNum;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.watchlistBtn = watchlistBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root wherever it belongs.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so it is attached below only when asked; a true attachToParent needs a
    // non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the ID looked up last, so after a break it names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and reaching the
    // return means every view was found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_detail;
      View contentDetail = rootView.findViewById(id);
      if (contentDetail == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before the remaining lookups below.
      ContentDetailBinding binding_contentDetail = ContentDetailBinding.bind(contentDetail);

      id = R.id.expansion_ribbon;
      RelativeLayout expansionRibbon = rootView.findViewById(id);
      if (expansionRibbon == null) {
        break missingId;
      }

      id = R.id.gameImg;
      ImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.gameTitle;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.gameYear;
      TextView gameYear = rootView.findViewById(id);
      if (gameYear == null) {
        break missingId;
      }

      id = R.id.hexagon;
      View hexagon = rootView.findViewById(id);
      if (hexagon == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.ranks;
      TextView ranks = rootView.findViewById(id);
      if (ranks == null) {
        break missingId;
      }

      id = R.id.ratings_num;
      TextView ratingsNum = rootView.findViewById(id);
      if (ratingsNum == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watchlistBtn;
      TextView watchlistBtn = rootView.findViewById(id);
      if (watchlistBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityDetailBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          binding_contentDetail, expansionRibbon, gameImg, gameTitle, gameYear, hexagon, rank,
          ranks, ratingsNum, shareBtn, toolbar, watchlistBtn);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
