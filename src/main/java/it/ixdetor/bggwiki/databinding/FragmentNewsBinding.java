/*
 * Wraps an inflated fragment_news layout with a FrameLayout root and ten children found by id. For
 * the hot items, general gaming and reccomendations prefixes there is a RecyclerView of cards and
 * a ShimmerFrameLayout from the shimmer library. Two of those sets also have a TextView label, and
 * two dropdown ImageViews complete the list. bind checks every id in field order, builds the
 * binding only when all exist, and otherwise throws a NullPointerException naming the first
 * missing one.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.ixdetor.bggwiki.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dropdownIconGeneral;

  @NonNull
  public final ImageView dropdownIconReccomendation;

  @NonNull
  public final RecyclerView generalGamingCards;

  @NonNull
  public final TextView generalGamingLbl;

  @NonNull
  public final ShimmerFrameLayout generalGamingShimmer;

  /**
   * The hot_items_cards id also appears in content_main; each binding searches only its own root,
   * so the two do not clash.
   */
  @NonNull
  public final RecyclerView hotItemsCards;

  @NonNull
  public final ShimmerFrameLayout hotItemsShimmer;

  @NonNull
  public final RecyclerView reccomendationsCards;

  @NonNull
  public final TextView reccomendationsLbl;

  @NonNull
  public final ShimmerFrameLayout reccomendationsShimmer;

  /**
   * Three RecyclerViews, three ShimmerFrameLayouts and two TextViews take adjacent or nearby
   * positions. A misordered argument of the same type would compile and bind the wrong view, so
   * keep this order matching the call in bind.
   */
  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dropdownIconGeneral, @NonNull ImageView dropdownIconReccomendation,
      @NonNull RecyclerView generalGamingCards, @NonNull TextView generalGamingLbl,
      @NonNull ShimmerFrameLayout generalGamingShimmer, @NonNull RecyclerView hotItemsCards,
      @NonNull ShimmerFrameLayout hotItemsShimmer, @NonNull RecyclerView reccomendationsCards,
      @NonNull TextView reccomendationsLbl,
      @NonNull ShimmerFrameLayout reccomendationsShimmer) {
    this.rootView = rootView;
    this.dropdownIconGeneral = dropdownIconGeneral;
    this.dropdownIconReccomendation = dropdownIconReccomendation;
    this.generalGamingCards = generalGamingCards;
    this.generalGamingLbl = generalGamingLbl;
    this.generalGamingShimmer = generalGamingShimmer;
    this.hotItemsCards = hotItemsCards;
    this.hotItemsShimmer = hotItemsShimmer;
    this.reccomendationsCards = reccomendationsCards;
    this.reccomendationsLbl = reccomendationsLbl;
    this.reccomendationsShimmer = reccomendationsShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so a given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if reccomendations_lbl is absent, the eight
      // lookups before it succeed, its check sets id and breaks, and the last lookup never runs.
      ImageView dropdownIconGeneral = rootView.findViewById(R.id.dropdown_icon_general);
      if (dropdownIconGeneral == null) {
        id = R.id.dropdown_icon_general;
        break missingId;
      }
      ImageView dropdownIconReccomendation = rootView.findViewById(R.id.dropdown_icon_reccomendation);
      if (dropdownIconReccomendation == null) {
        id = R.id.dropdown_icon_reccomendation;
        break missingId;
      }
      RecyclerView generalGamingCards = rootView.findViewById(R.id.general_gaming_cards);
      if (generalGamingCards == null) {
        id = R.id.general_gaming_cards;
        break missingId;
      }
      TextView generalGamingLbl = rootView.findViewById(R.id.general_gaming_lbl);
      if (generalGamingLbl == null) {
        id = R.id.general_gaming_lbl;
        break missingId;
      }
      ShimmerFrameLayout generalGamingShimmer = rootView.findViewById(R.id.general_gaming_shimmer);
      if (generalGamingShimmer == null) {
        id = R.id.general_gaming_shimmer;
        break missingId;
      }
      // Searching this root only, so a view with the same id inside another layout is not found
      // here.
      RecyclerView hotItemsCards = rootView.findViewById(R.id.hot_items_cards);
      if (hotItemsCards == null) {
        id = R.id.hot_items_cards;
        break missingId;
      }
      ShimmerFrameLayout hotItemsShimmer = rootView.findViewById(R.id.hot_items_shimmer);
      if (hotItemsShimmer == null) {
        id = R.id.hot_items_shimmer;
        break missingId;
      }
      RecyclerView reccomendationsCards = rootView.findViewById(R.id.reccomendations_cards);
      if (reccomendationsCards == null) {
        id = R.id.reccomendations_cards;
        break missingId;
      }
      TextView reccomendationsLbl = rootView.findViewById(R.id.reccomendations_lbl);
      if (reccomendationsLbl == null) {
        id = R.id.reccomendations_lbl;
        break missingId;
      }
      // This is the last check; passing it means all ten children exist.
      ShimmerFrameLayout reccomendationsShimmer = rootView.findViewById(R.id.reccomendations_shimmer);
      if (reccomendationsShimmer == null) {
        id = R.id.reccomendations_shimmer;
        break missingId;
      }
      // The FrameLayout cast runs only after every lookup succeeds, so any missing id is reported
      // before a wrong root type could raise ClassCastException.
      return new FragmentNewsBinding((FrameLayout) rootView, dropdownIconGeneral,
          dropdownIconReccomendation, generalGamingCards, generalGamingLbl, generalGamingShimmer,
          hotItemsCards, hotItemsShimmer, reccomendationsCards, reccomendationsLbl,
          reccomendationsShimmer);
    }
    // Resolves the id to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
