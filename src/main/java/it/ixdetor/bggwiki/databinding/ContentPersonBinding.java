/*
 * Wraps an inflated content_person layout, exposing its NestedScrollView root, the TextView
 * person_description and the RecyclerView person_games_cards. The inflate overloads build the tree
 * and optionally attach it, then pass the root to bind. bind looks up each required child in turn,
 * stops at the first absent one and reports its id in a NullPointerException, so callers receive
 * either a complete binding or none.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ContentPersonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView personDescription;

  @NonNull
  public final RecyclerView personGamesCards;

  private ContentPersonBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView personDescription, @NonNull RecyclerView personGamesCards) {
    this.rootView = rootView;
    this.personDescription = personDescription;
    this.personGamesCards = personGamesCards;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.content_person, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPersonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      TextView personDescription = rootView.findViewById(R.id.person_description);
      if (personDescription == null) {
        id = R.id.person_description;
        break missingId;
      }
      // Checks run in field order: if both views are absent, the message names person_description,
      // because that check breaks out first.
      RecyclerView personGamesCards = rootView.findViewById(R.id.person_games_cards);
      if (personGamesCards == null) {
        id = R.id.person_games_cards;
        break missingId;
      }
      // The root cast comes last, after both lookups have succeeded.
      return new ContentPersonBinding((NestedScrollView) rootView, personDescription,
          personGamesCards);
    }
    // Turns the numeric id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
