/*
 * Binds the article_analysis_view layout, a LinearLayout root that must contain
 * extracted_game_cards as a RecyclerView and no_game_found as a TextView.
 * fragmentHistoryMenuBottom is not looked up by ID: it is the root itself, so it and getRoot
 * return the same view.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ArticleAnalysisViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView extractedGameCards;

  /**
   * Refers to the root LinearLayout, not to a child, despite being a separate field.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final TextView noGameFound;

  private ArticleAnalysisViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView extractedGameCards, @NonNull LinearLayout fragmentHistoryMenuBottom,
      @NonNull TextView noGameFound) {
    this.rootView = rootView;
    this.extractedGameCards = extractedGameCards;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.noGameFound = noGameFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; attaching happens only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.article_analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleAnalysisViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extracted_game_cards;
      RecyclerView extractedGameCards = rootView.findViewById(id);
      if (extractedGameCards == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step cannot take the missing-ID path; a root that is not a
      // LinearLayout throws ClassCastException here, before no_game_found is checked.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      id = R.id.no_game_found;
      TextView noGameFound = rootView.findViewById(id);
      if (noGameFound == null) {
        break missingId;
      }

      return new ArticleAnalysisViewBinding((LinearLayout) rootView, extractedGameCards,
          fragmentHistoryMenuBottom, noGameFound);
    }
    // id is extracted_game_cards or no_game_found here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
