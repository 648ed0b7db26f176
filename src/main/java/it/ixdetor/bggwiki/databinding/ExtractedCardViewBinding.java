/*
 * Wraps an inflated extracted_card_view layout whose CardView root also serves as
 * extractedCardView, and exposes two TextViews and an ImageView found by id. The inflate overloads
 * end in bind, which casts the root first and then checks each id in field order. Construction
 * happens only when every lookup succeeds; otherwise the first absent id is named in a
 * NullPointerException.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ExtractedCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root, because bind assigns the cast root to it.
   */
  @NonNull
  public final CardView extractedCardView;

  @NonNull
  public final TextView gameGenre;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView gameThumb;

  private ExtractedCardViewBinding(@NonNull CardView rootView,
      @NonNull CardView extractedCardView, @NonNull TextView gameGenre,
      @NonNull TextView gameName, @NonNull ImageView gameThumb) {
    this.rootView = rootView;
    this.extractedCardView = extractedCardView;
    this.gameGenre = gameGenre;
    this.gameName = gameName;
    this.gameThumb = gameThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is a separate step.
    View root = inflater.inflate(R.layout.extracted_card_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractedCardViewBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView fails with ClassCastException even
    // if every required id is present.
    CardView extractedCardView = (CardView) rootView;

    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      TextView gameGenre = rootView.findViewById(R.id.game_genre);
      if (gameGenre == null) {
        id = R.id.game_genre;
        break missingId;
      }
      TextView gameName = rootView.findViewById(R.id.game_name);
      if (gameName == null) {
        id = R.id.game_name;
        break missingId;
      }
      // If game_name and game_thumb are both absent, the message names game_name, because its
      // check runs first.
      ImageView gameThumb = rootView.findViewById(R.id.game_thumb);
      if (gameThumb == null) {
        id = R.id.game_thumb;
        break missingId;
      }
      return new ExtractedCardViewBinding((CardView) rootView, extractedCardView, gameGenre,
          gameName, gameThumb);
    }
    // The id becomes a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
