/*
 * Wraps the small_card_view layout, whose root is a RelativeLayout holding a nested CardView with
 * a game image, title, expansion ribbon and a go-to button image. inflate builds the tree and
 * passes it to bind, which resolves all six children by id in a fixed order. These are stored in
 * final fields so adapters or screens can set content directly. The first child not found ends
 * binding with a NullPointerException naming its resource id, so no half-filled binding is ever
 * returned.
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

public final class SmallCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout expansionRibbon;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final ImageView goToBggFab;

  /**
   * Unlike the card bindings whose root is the CardView, this CardView is a descendant found by
   * id, so it differs from rootView.
   */
  @NonNull
  public final CardView outerSmallCardView;

  private SmallCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLayout, @NonNull RelativeLayout expansionRibbon,
      @NonNull ImageView gameImg, @NonNull TextView gameTitle, @NonNull ImageView goToBggFab,
      @NonNull CardView outerSmallCardView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.expansionRibbon = expansionRibbon;
    this.gameImg = gameImg;
    this.gameTitle = gameTitle;
    this.goToBggFab = goToBggFab;
    this.outerSmallCardView = outerSmallCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view stays detached. addView below
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.small_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Each lookup overwrites id before searching. If card_layout is present but expansion_ribbon
      // and game_title are both missing, the loop exits with id equal to R.id.expansion_ribbon and
      // the message names that one.
      id = R.id.card_layout;
      RelativeLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.expansion_ribbon;
      RelativeLayout expansionRibbon = rootView.findViewById(id);
      if (expansionRibbon == null) {
        break missingId;
      }

      id = R.id.game_img;
      ImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.go_to_bgg_fab;
      ImageView goToBggFab = rootView.findViewById(id);
      if (goToBggFab == null) {
        break missingId;
      }

      id = R.id.outer_small_card_view;
      CardView outerSmallCardView = rootView.findViewById(id);
      if (outerSmallCardView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed. A root of another
      // type therefore throws ClassCastException only when every child exists.
      return new SmallCardViewBinding((RelativeLayout) rootView, cardLayout, expansionRibbon,
          gameImg, gameTitle, goToBggFab, outerSmallCardView);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
