/*
 * Binds the activity_whatchlist_activity layout: bind looks up no_game_watch as a TextView and
 * whatchlist_cards as a RecyclerView under a ConstraintLayout root and returns them together. A
 * missing view ends binding with a NullPointerException that names its ID.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ActivityWhatchlistActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noGameWatch;

  @NonNull
  public final RecyclerView whatchlistCards;

  private ActivityWhatchlistActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noGameWatch, @NonNull RecyclerView whatchlistCards) {
    this.rootView = rootView;
    this.noGameWatch = noGameWatch;
    this.whatchlistCards = whatchlistCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatchlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatchlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whatchlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatchlistActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_game_watch;
      // The TextView type is inferred from the variable, so a view with this ID of another class
      // throws ClassCastException rather than reaching the missing-ID path.
      TextView noGameWatch = rootView.findViewById(id);
      if (noGameWatch == null) {
        break missingId;
      }

      id = R.id.whatchlist_cards;
      RecyclerView whatchlistCards = rootView.findViewById(id);
      if (whatchlistCards == null) {
        break missingId;
      }

      return new ActivityWhatchlistActivityBinding((ConstraintLayout) rootView, noGameWatch,
          whatchlistCards);
    }
    // Reached only through a break; if both views are absent, id is still no_game_watch, because
    // the second lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
