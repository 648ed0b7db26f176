/*
 * Wraps the marketplace_card_view layout, whose root is a CardView holding four TextViews for a
 * listing's condition, list date, notes and price. inflate builds the tree and delegates to bind,
 * which resolves every child once in a fixed order and stores them in final fields for callers to
 * fill. If any child is absent, bind throws a NullPointerException with that child's resource name
 * instead of returning a partial binding.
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

public final class MarketplaceCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since bind obtains it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final CardView forumCardView;

  @NonNull
  public final TextView mktCondition;

  @NonNull
  public final TextView mktListdate;

  @NonNull
  public final TextView mktNotes;

  @NonNull
  public final TextView mktPrice;

  private MarketplaceCardViewBinding(@NonNull CardView rootView, @NonNull CardView forumCardView,
      @NonNull TextView mktCondition, @NonNull TextView mktListdate, @NonNull TextView mktNotes,
      @NonNull TextView mktPrice) {
    this.rootView = rootView;
    this.forumCardView = forumCardView;
    this.mktCondition = mktCondition;
    this.mktListdate = mktListdate;
    this.mktNotes = mktNotes;
    this.mktPrice = mktPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params, and false keeps the view
    // detached. It is attached by hand below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.marketplace_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView forumCardView = (CardView) rootView;

      // Lookups stop at the first miss: if both mkt_listdate and mkt_price are absent, the message
      // names only mkt_listdate.
      id = R.id.mkt_condition;
      TextView mktCondition = rootView.findViewById(id);
      if (mktCondition == null) {
        break missingId;
      }

      id = R.id.mkt_listdate;
      TextView mktListdate = rootView.findViewById(id);
      if (mktListdate == null) {
        break missingId;
      }

      id = R.id.mkt_notes;
      TextView mktNotes = rootView.findViewById(id);
      if (mktNotes == null) {
        break missingId;
      }

      id = R.id.mkt_price;
      TextView mktPrice = rootView.findViewById(id);
      if (mktPrice == null) {
        break missingId;
      }

      return new MarketplaceCardViewBinding((CardView) rootView, forumCardView, mktCondition,
          mktListdate, mktNotes, mktPrice);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
