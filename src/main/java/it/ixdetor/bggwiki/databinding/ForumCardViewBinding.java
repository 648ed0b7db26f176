/*
 * Wraps an inflated forum_card_view layout, exposing its CardView root a second time as
 * forumCardView, plus three TextViews found by id. bind casts the root up front, then looks up
 * replies_num, thread_subtitle and thread_title in that order. It builds the binding only when all
 * three exist, and names the first missing one in a NullPointerException.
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

public final class ForumCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself, so it equals getRoot.
   */
  @NonNull
  public final CardView forumCardView;

  @NonNull
  public final TextView repliesNum;

  @NonNull
  public final TextView threadSubtitle;

  @NonNull
  public final TextView threadTitle;

  private ForumCardViewBinding(@NonNull CardView rootView, @NonNull CardView forumCardView,
      @NonNull TextView repliesNum, @NonNull TextView threadSubtitle,
      @NonNull TextView threadTitle) {
    this.rootView = rootView;
    this.forumCardView = forumCardView;
    this.repliesNum = repliesNum;
    this.threadSubtitle = threadSubtitle;
    this.threadTitle = threadTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; whether to attach is decided just below.
    View root = inflater.inflate(R.layout.forum_card_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent would make this call fail, so parent must be
      // given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCardViewBinding bind(@NonNull View rootView) {
    // The type check on the root comes before the id checks, so a wrong root type fails here
    // first.
    CardView forumCardView = (CardView) rootView;

    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      TextView repliesNum = rootView.findViewById(R.id.replies_num);
      if (repliesNum == null) {
        id = R.id.replies_num;
        break missingId;
      }
      // Order matters only for the message: with thread_subtitle and thread_title both absent,
      // thread_subtitle is reported.
      TextView threadSubtitle = rootView.findViewById(R.id.thread_subtitle);
      if (threadSubtitle == null) {
        id = R.id.thread_subtitle;
        break missingId;
      }
      TextView threadTitle = rootView.findViewById(R.id.thread_title);
      if (threadTitle == null) {
        id = R.id.thread_title;
        break missingId;
      }
      return new ForumCardViewBinding((CardView) rootView, forumCardView, repliesNum,
          threadSubtitle, threadTitle);
    }
    // The numeric id is resolved to a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
