/*
 * Binds the activity_thread_detail layout, whose LinearLayout root must contain a RecyclerView
 * with ID articles_cards at any depth; inflate builds the tree, and bind checks for that view and
 * wraps both.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ActivityThreadDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView articlesCards;

  private ActivityThreadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articlesCards) {
    this.rootView = rootView;
    this.articlesCards = articlesCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.activity_thread_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreadDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the error path can report is articles_cards.
    missingId: {
      id = R.id.articles_cards;
      RecyclerView articlesCards = rootView.findViewById(id);
      if (articlesCards == null) {
        break missingId;
      }

      // The root cast runs after the child was found and throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityThreadDetailBinding((LinearLayout) rootView, articlesCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
