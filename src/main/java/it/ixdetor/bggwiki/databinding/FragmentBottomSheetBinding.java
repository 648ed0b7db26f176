/*
 * Wraps an inflated fragment_bottom_sheet layout whose LinearLayout root is exposed both through
 * getRoot and as fragmentHistoryMenuBottom. Twelve further children, a mix of TextViews,
 * ImageViews and LinearLayouts, are found by id in bind. Both inflate overloads create the tree,
 * optionally attach it, and pass the root to bind. bind checks the ids one after another in field
 * order and stops at the first absent one. That id is named in a NullPointerException, so no
 * partial binding is ever returned.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTitle;

  /**
   * The same object as the root; bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final TextView madeLabel;

  @NonNull
  public final TextView overviewMovie;

  @NonNull
  public final LinearLayout previewDetailSection;

  @NonNull
  public final ImageView previewPoster;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareSection;

  @NonNull
  public final TextView voteLabel;

  @NonNull
  public final TextView watchedSign;

  @NonNull
  public final ImageView watchlistCheck;

  @NonNull
  public final LinearLayout watchlistSection;

  @NonNull
  public final TextView watchlistSign;

  /**
   * Several arguments share a type and sit next to each other, so swapping two of them would still
   * compile; keep this order in step with the field list and the call in bind.
   */
  private FragmentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTitle, @NonNull LinearLayout fragmentHistoryMenuBottom,
      @NonNull TextView madeLabel, @NonNull TextView overviewMovie,
      @NonNull LinearLayout previewDetailSection, @NonNull ImageView previewPoster,
      @NonNull ImageView shareIcon, @NonNull LinearLayout shareSection,
      @NonNull TextView voteLabel, @NonNull TextView watchedSign,
      @NonNull ImageView watchlistCheck, @NonNull LinearLayout watchlistSection,
      @NonNull TextView watchlistSign) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.madeLabel = madeLabel;
    this.overviewMovie = overviewMovie;
    this.previewDetailSection = previewDetailSection;
    this.previewPoster = previewPoster;
    this.shareIcon = shareIcon;
    this.shareSection = shareSection;
    this.voteLabel = voteLabel;
    this.watchedSign = watchedSign;
    this.watchlistCheck = watchlistCheck;
    this.watchlistSection = watchlistSection;
    this.watchlistSign = watchlistSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      TextView contentTitle = rootView.findViewById(R.id.content_title);
      if (contentTitle == null) {
        id = R.id.content_title;
        break missingId;
      }
      // The cast happens only after content_title is found, so a layout lacking content_title is
      // reported by id before a wrong root type could raise ClassCastException.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      TextView madeLabel = rootView.findViewById(R.id.made_label);
      if (madeLabel == null) {
        id = R.id.made_label;
        break missingId;
      }
      TextView overviewMovie = rootView.findViewById(R.id.overview_movie);
      if (overviewMovie == null) {
        id = R.id.overview_movie;
        break missingId;
      }
      LinearLayout previewDetailSection = rootView.findViewById(R.id.preview_detail_section);
      if (previewDetailSection == null) {
        id = R.id.preview_detail_section;
        break missingId;
      }
      ImageView previewPoster = rootView.findViewById(R.id.preview_poster);
      if (previewPoster == null) {
        id = R.id.preview_poster;
        break missingId;
      }
      ImageView shareIcon = rootView.findViewById(R.id.share_icon);
      if (shareIcon == null) {
        id = R.id.share_icon;
        break missingId;
      }
      LinearLayout shareSection = rootView.findViewById(R.id.share_section);
      if (shareSection == null) {
        id = R.id.share_section;
        break missingId;
      }
      TextView voteLabel = rootView.findViewById(R.id.vote_label);
      if (voteLabel == null) {
        id = R.id.vote_label;
        break missingId;
      }
      // This id and watchlistSign are camelCase while the others use underscores; each lookup must
      // match the layout's id exactly.
      TextView watchedSign = rootView.findViewById(R.id.watchedSign);
      if (watchedSign == null) {
        id = R.id.watchedSign;
        break missingId;
      }
      ImageView watchlistCheck = rootView.findViewById(R.id.watchlist_check);
      if (watchlistCheck == null) {
        id = R.id.watchlist_check;
        break missingId;
      }
      // Trace: if preview_poster and vote_label are both absent, the preview_poster check breaks
      // out first, so the message names only that id.
      LinearLayout watchlistSection = rootView.findViewById(R.id.watchlist_section);
      if (watchlistSection == null) {
        id = R.id.watchlist_section;
        break missingId;
      }
      TextView watchlistSign = rootView.findViewById(R.id.watchlistSign);
      if (watchlistSign == null) {
        id = R.id.watchlistSign;
        break missingId;
      }
      // The root is cast again here; by this point the earlier cast has already checked it.
      return new FragmentBottomSheetBinding((LinearLayout) rootView, contentTitle,
          fragmentHistoryMenuBottom, madeLabel, overviewMovie, previewDetailSection, previewPoster,
          shareIcon, shareSection, voteLabel, watchedSign, watchlistCheck, watchlistSection,
          watchlistSign);
    }
    // The id becomes a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
