/*
 * Wraps an inflated content_main layout, giving typed access to its ConstraintLayout root and the
 * RecyclerView with id hot_items_cards. Both inflate overloads end in bind, which looks the child
 * up, casts the root and only then builds the object. A binding therefore never holds a null view,
 * and its fields never change after construction.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hotItemsCards;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hotItemsCards) {
    this.rootView = rootView;
    this.hotItemsCards = hotItemsCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so a given parent only supplies layout parameters.
    // Attaching is a separate step below, which lets bind work on the same root either way.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView hotItemsCards = rootView.findViewById(R.id.hot_items_cards);
      if (hotItemsCards == null) {
        id = R.id.hot_items_cards;
        break missingId;
      }
      return new ContentMainBinding((ConstraintLayout) rootView, hotItemsCards);
    }
    // If hot_items_cards is absent, its id becomes a name of the form package:id/hot_items_cards
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
