/*
 * Wraps an inflated expansion_card_view layout whose root is a CardView, exposing a
 * RelativeLayout, an ImageView and a TextView found by id. The filmCardView field is not looked
 * up; it is the root itself. After inflate, bind checks the three ids in turn, and any absent one
 * ends in a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ExpansionCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * Holds the same object that getRoot returns; no separate view exists under this name.
   */
  @NonNull
  public final CardView filmCardView;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final TextView gameTitle;

  private ExpansionCardViewBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardLayout,
      @NonNull CardView filmCardView, @NonNull ImageView gameImg, @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.filmCardView = filmCardView;
    this.gameImg = gameImg;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpansionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpansionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root is created here; the optional parent is used for layout parameters, not
    // attachment.
    View root = inflater.inflate(R.layout.expansion_card_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpansionCardViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout cardLayout = rootView.findViewById(R.id.card_layout);
      if (cardLayout == null) {
        id = R.id.card_layout;
        break missingId;
      }
      // This cast comes after the card_layout check. A layout missing card_layout is therefore
      // reported by id, while a layout that has card_layout but a non-CardView root fails here
      // with ClassCastException.
      CardView filmCardView = (CardView) rootView;

      ImageView gameImg = rootView.findViewById(R.id.game_img);
      if (gameImg == null) {
        id = R.id.game_img;
        break missingId;
      }
      // game_img is checked before game_title, so when both are absent the message names game_img.
      TextView gameTitle = rootView.findViewById(R.id.game_title);
      if (gameTitle == null) {
        id = R.id.game_title;
        break missingId;
      }
      return new ExpansionCardViewBinding((CardView) rootView, cardLayout, filmCardView, gameImg,
          gameTitle);
    }
    // The id is turned into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
