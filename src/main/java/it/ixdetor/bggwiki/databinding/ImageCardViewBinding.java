/*
 * Wraps the image_card_view layout: inflate builds the view tree and hands it to bind, which looks
 * up the required children once and keeps them in final fields so callers reach them without
 * repeated lookups. The root must be a CardView, and bind throws a NullPointerException naming the
 * first required child that is not found.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ImageCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final CardView filmCardView;

  @NonNull
  public final ImageView gameImg;

  private ImageCardViewBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardLayout,
      @NonNull CardView filmCardView, @NonNull ImageView gameImg) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.filmCardView = filmCardView;
    this.gameImg = gameImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent while false keeps
    // the view detached. It is attached by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.card_layout;
      RelativeLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, but only after card_layout
      // has been found.
      CardView filmCardView = (CardView) rootView;

      id = R.id.game_img;
      ImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      return new ImageCardViewBinding((CardView) rootView, cardLayout, filmCardView, gameImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
