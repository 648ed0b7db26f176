/*
 * Gives typed access to the views of the activity_search layout. The inflate overloads build the
 * view tree from that layout and hand its root to bind. bind finds each required child by ID and
 * stores it, with the root, in an immutable instance. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, and a root that is not a ConstraintLayout
 * fails the cast instead.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cards;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final AutoCompleteTextView searchBox;

  @NonNull
  public final RecyclerView searchItemsCards;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each view.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout cards,
      @NonNull TextView noResults, @NonNull AutoCompleteTextView searchBox,
      @NonNull RecyclerView searchItemsCards, @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.cards = cards;
    this.noResults = noResults;
    this.searchBox = searchBox;
    this.searchItemsCards = searchItemsCards;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so parent only supplies layout params and the addView
    // below attaches by hand; passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so the message names
    // the first missing view in the order cards, no_results, search_box, search_items_cards,
    // search_toolbar.
    missingId: {
      id = R.id.cards;
      RelativeLayout cards = rootView.findViewById(id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = rootView.findViewById(id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.search_box;
      AutoCompleteTextView searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_items_cards;
      RecyclerView searchItemsCards = rootView.findViewById(id);
      if (searchItemsCards == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, cards, noResults, searchBox,
          searchItemsCards, searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
