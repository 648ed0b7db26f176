/*
 * Binds the article_card_view layout, a CardView root holding article_body, article_date and
 * article_user TextViews. bind checks the three IDs in that order and throws a
 * NullPointerException naming the first absent one. forumCardView is the root itself, so it is
 * never looked up.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ArticleCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView articleBody;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView articleUser;

  /**
   * Alias of rootView: the whole card, not a child inside it.
   */
  @NonNull
  public final CardView forumCardView;

  private ArticleCardViewBinding(@NonNull CardView rootView, @NonNull TextView articleBody,
      @NonNull TextView articleDate, @NonNull TextView articleUser,
      @NonNull CardView forumCardView) {
    this.rootView = rootView;
    this.articleBody = articleBody;
    this.articleDate = articleDate;
    this.articleUser = articleUser;
    this.forumCardView = forumCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.article_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each TextView may sit at any
      // depth in the card.
      id = R.id.article_body;
      TextView articleBody = rootView.findViewById(id);
      if (articleBody == null) {
        break missingId;
      }

      id = R.id.article_date;
      TextView articleDate = rootView.findViewById(id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_user;
      TextView articleUser = rootView.findViewById(id);
      if (articleUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, and runs only
      // after all three text lookups have passed.
      CardView forumCardView = (CardView) rootView;

      return new ArticleCardViewBinding((CardView) rootView, articleBody, articleDate, articleUser,
          forumCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
