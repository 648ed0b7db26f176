/*
 * Wraps the xsmall_card_view layout with the same six child ids, field names and RelativeLayout
 * root that SmallCardViewBinding uses, so callers can fill either card size through identical
 * fields. inflate creates the tree and delegates to bind, which resolves each child once in a
 * fixed order into final fields. The first id that cannot be found stops binding with a
 * NullPointerException naming that resource, so every returned binding has all its views.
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

public final class XsmallCardViewBinding implements ViewBinding {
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
   * This CardView is a child of the RelativeLayout root found by id, so it is not the same object
   * as rootView.
   */
  @NonNull
  public final CardView outerSmallCardView;

  private XsmallCardViewBinding(@NonNull RelativeLayout rootView,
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
  public static XsmallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XsmallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the small card. The parent is used for layout params
    // with attachment deferred to addView below, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.xsmall_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XsmallCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // id is reassigned before every lookup. If card_layout, expansion_ribbon and game_img exist
      // but game_title and go_to_bgg_fab do not, binding stops at game_title and the message names
      // it.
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

      // The cast to RelativeLayout comes only after all lookups pass, so a root of another type
      // surfaces as ClassCastException only when every child exists.
      return new XsmallCardViewBinding((RelativeLayout) rootView, cardLayout, expansionRibbon,
          gameImg, gameTitle, goToBggFab, outerSmallCardView);
    }
    // Control arrives here only by a break, so id names exactly the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
