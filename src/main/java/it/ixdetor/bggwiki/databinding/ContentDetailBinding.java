/*
 * Binds the content_detail layout, a NestedScrollView root, to typed public fields for its text
 * views, card lists, button and section containers. inflate builds the tree and passes its root to
 * bind, which looks up every child by ID in a fixed order and stops at the first missing one with
 * a NullPointerException naming that ID. Only when all are found does bind cast the root and call
 * the private constructor, so every field of an instance is non-null. Each field's type must match
 * the view class declared for its ID in the layout, or bind fails with a ClassCastException.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class ContentDetailBinding implements ViewBinding {
  /**
   * The scrolling container itself; returned by getRoot and never looked up by ID.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ageSummary;

  @NonNull
  public final TextView allOffers;

  @NonNull
  public final RecyclerView artistCards;

  /**
   * Found by R.id.artistSection, a camelCase ID, while artistCards comes from artist_cards; the
   * same mix holds for the other Section fields and gameDetailLayout, so the ID spelling cannot be
   * read off the field name.
   */
  @NonNull
  public final LinearLayout artistSection;

  @NonNull
  public final TextView artists;

  @NonNull
  public final TextView categories;

  @NonNull
  public final TextView communityAgeSummary;

  @NonNull
  public final TextView communityNumPlayerSummary;

  @NonNull
  public final RecyclerView correlatedCards;

  @NonNull
  public final LinearLayout correlatedSection;

  @NonNull
  public final RecyclerView designerCards;

  @NonNull
  public final LinearLayout designerSection;

  @NonNull
  public final TextView designers;

  @NonNull
  public final TextView expansionLbl;

  @NonNull
  public final LinearLayout expansionSection;

  /**
   * A RecyclerView although its name lacks the Cards suffix the other lists carry.
   */
  @NonNull
  public final RecyclerView expansions;

  @NonNull
  public final LinearLayout gameDetailLayout;

  /**
   * Typed Button, so the go_to_bgg_fab view in the layout must be a Button or a subclass of it.
   */
  @NonNull
  public final Button goToBggFab;

  @NonNull
  public final LinearLayout imageSection;

  @NonNull
  public final TextView imagesLbl;

  @NonNull
  public final TextView imagesNum;

  /**
   * Bound from imgs_cards, not images_cards, although the neighbouring label and count IDs use
   * images_.
   */
  @NonNull
  public final RecyclerView imgsCards;

  /**
   * infoSection and marketplaceSection are RelativeLayouts, while the other section containers are
   * LinearLayouts; the layout tags and these types must change together.
   */
  @NonNull
  public final RelativeLayout infoSection;

  @NonNull
  public final TextView marketplaceLbl;

  @NonNull
  public final RelativeLayout marketplaceSection;

  @NonNull
  public final TextView mechanics;

  @NonNull
  public final TextView numPlayerSummary;

  @NonNull
  public final TextView playtimeSummary;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView publishers;

  @NonNull
  public final TextView startingFrom;

  @NonNull
  public final TextView summary;

  @NonNull
  public final LinearLayout videoSection;

  @NonNull
  public final RecyclerView videosCards;

  @NonNull
  public final TextView videosLbl;

  /**
   * Bound from the ID weigth_summary; renaming that ID in the layout leaves R.id.weigth_summary
   * undefined, so bind must be updated in step.
   */
  @NonNull
  public final TextView weigthSummary;

  /**
   * Private and unchecked: it trusts bind to pass non-null views in this parameter order. Many
   * neighbouring parameters share a type, so a swapped argument compiles and silently puts a view
   * in the wrong field.
   */
  private ContentDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView ageSummary,
      @NonNull TextView allOffers, @NonNull RecyclerView artistCards,
      @NonNull LinearLayout artistSection, @NonNull TextView artists,
      @NonNull TextView categories, @NonNull TextView communityAgeSummary,
      @NonNull TextView communityNumPlayerSummary, @NonNull RecyclerView correlatedCards,
      @NonNull LinearLayout correlatedSection, @NonNull RecyclerView designerCards,
      @NonNull LinearLayout designerSection, @NonNull TextView designers,
      @NonNull TextView expansionLbl, @NonNull LinearLayout expansionSection,
      @NonNull RecyclerView expansions, @NonNull LinearLayout gameDetailLayout,
      @NonNull Button goToBggFab, @NonNull LinearLayout imageSection, @NonNull TextView imagesLbl,
      @NonNull TextView imagesNum, @NonNull RecyclerView imgsCards,
      @NonNull RelativeLayout infoSection, @NonNull TextView marketplaceLbl,
      @NonNull RelativeLayout marketplaceSection, @NonNull TextView mechanics,
      @NonNull TextView numPlayerSummary, @NonNull TextView playtimeSummary,
      @NonNull TextView price, @NonNull TextView publishers, @NonNull TextView startingFrom,
      @NonNull TextView summary, @NonNull LinearLayout videoSection,
      @NonNull RecyclerView videosCards, @NonNull TextView videosLbl,
      @NonNull TextView weigthSummary) {
    // Plain stores with no null checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.ageSummary = ageSummary;
    this.allOffers = allOffers;
    this.artistCards = artistCards;
    this.artistSection = artistSection;
    this.artists = artists;
    this.categories = categories;
    this.communityAgeSummary = communityAgeSummary;
    this.communityNumPlayerSummary = communityNumPlayerSummary;
    this.correlatedCards = correlatedCards;
    this.correlatedSection = correlatedSection;
    this.designerCards = designerCards;
    this.designerSection = designerSection;
    this.designers = designers;
    this.expansionLbl = expansionLbl;
    this.expansionSection = expansionSection;
    this.expansions = expansions;
    this.gameDetailLayout = gameDetailLayout;
    this.goToBggFab = goToBggFab;
    this.imageSection = imageSection;
    this.imagesLbl = imagesLbl;
    this.imagesNum = imagesNum;
    this.imgsCards = imgsCards;
    this.infoSection = infoSection;
    this.marketplaceLbl = marketplaceLbl;
    this.marketplaceSection = marketplaceSection;
    this.mechanics = mechanics;
    this.numPlayerSummary = numPlayerSummary;
    this.playtimeSummary = playtimeSummary;
    this.price = price;
    this.publishers = publishers;
    this.startingFrom = startingFrom;
    this.summary = summary;
    this.videoSection = videoSection;
    this.videosCards = videosCards;
    this.videosLbl = videosLbl;
    this.weigthSummary = weigthSummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater only reads parent for layout params; the manual
    // addView below attaches, and calling with attachToParent true and a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path after the block can name it.
    int id;
    // Each failed check breaks out of this labelled block, skipping every later lookup and the
    // return, and lands on the throw below.
    missingId: {
      id = R.id.age_summary;
      // findViewById searches the root and all its descendants, so a view may sit at any depth
      // inside the scroll view; if an ID repeats, only one of those views is bound.
      TextView ageSummary = rootView.findViewById(id);
      if (ageSummary == null) {
        break missingId;
      }

      id = R.id.all_offers;
      TextView allOffers = rootView.findViewById(id);
      if (allOffers == null) {
        break missingId;
      }

      id = R.id.artist_cards;
      RecyclerView artistCards = rootView.findViewById(id);
      if (artistCards == null) {
        break missingId;
      }

      id = R.id.artistSection;
      LinearLayout artistSection = rootView.findViewById(id);
      if (artistSection == null) {
        break missingId;
      }

      id = R.id.artists;
      TextView artists = rootView.findViewById(id);
      if (artists == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = rootView.findViewById(id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.community_age_summary;
      TextView communityAgeSummary = rootView.findViewById(id);
      if (communityAgeSummary == null) {
        break missingId;
      }

      id = R.id.community_num_player_summary;
      TextView communityNumPlayerSummary = rootView.findViewById(id);
      if (communityNumPlayerSummary == null) {
        break missingId;
      }

      id = R.id.correlated_cards;
      RecyclerView correlatedCards = rootView.findViewById(id);
      if (correlatedCards == null) {
        break missingId;
      }

      id = R.id.correlatedSection;
      LinearLayout correlatedSection = rootView.findViewById(id);
      if (correlatedSection == null) {
        break missingId;
      }

      id = R.id.designer_cards;
      RecyclerView designerCards = rootView.findViewById(id);
      if (designerCards == null) {
        break missingId;
      }

      id = R.id.designerSection;
      LinearLayout designerSection = rootView.findViewById(id);
      if (designerSection == null) {
        break missingId;
      }

      id = R.id.designers;
      TextView designers = rootView.findViewById(id);
      if (designers == null) {
        break missingId;
      }

      id = R.id.expansion_lbl;
      TextView expansionLbl = rootView.findViewById(id);
      if (expansionLbl == null) {
        break missingId;
      }

      id = R.id.expansionSection;
      LinearLayout expansionSection = rootView.findViewById(id);
      if (expansionSection == null) {
        break missingId;
      }

      id = R.id.expansions;
      RecyclerView expansions = rootView.findViewById(id);
      if (expansions == null) {
        break missingId;
      }

      id = R.id.gameDetailLayout;
      LinearLayout gameDetailLayout = rootView.findViewById(id);
      if (gameDetailLayout == null) {
        break missingId;
      }

      id = R.id.go_to_bgg_fab;
      // If go_to_bgg_fab exists but is not a Button, the inferred cast on this assignment throws
      // ClassCastException instead of the missing-ID error.
      Button goToBggFab = rootView.findViewById(id);
      if (goToBggFab == null) {
        break missingId;
      }

      id = R.id.imageSection;
      LinearLayout imageSection = rootView.findViewById(id);
      if (imageSection == null) {
        break missingId;
      }

      id = R.id.images_lbl;
      TextView imagesLbl = rootView.findViewById(id);
      if (imagesLbl == null) {
        break missingId;
      }

      // Order decides the message: if images_num and price are both absent, the error names
      // images_num, since price is checked later and never reached.
      id = R.id.images_num;
      TextView imagesNum = rootView.findViewById(id);
      if (imagesNum == null) {
        break missingId;
      }

      id = R.id.imgs_cards;
      RecyclerView imgsCards = rootView.findViewById(id);
      if (imgsCards == null) {
        break missingId;
      }

      id = R.id.infoSection;
      RelativeLayout infoSection = rootView.findViewById(id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.marketplace_lbl;
      TextView marketplaceLbl = rootView.findViewById(id);
      if (marketplaceLbl == null) {
        break missingId;
      }

      id = R.id.marketplaceSection;
      // Like infoSection, this lookup infers RelativeLayout, so a LinearLayout with this ID in the
      // layout throws ClassCastException.
      RelativeLayout marketplaceSection = rootView.findViewById(id);
      if (marketplaceSection == null) {
        break missingId;
      }

      id = R.id.mechanics;
      TextView mechanics = rootView.findViewById(id);
      if (mechanics == null) {
        break missingId;
      }

      id = R.id.num_player_summary;
      TextView numPlayerSummary = rootView.findViewById(id);
      if (numPlayerSummary == null) {
        break missingId;
      }

      id = R.id.playtime_summary;
      TextView playtimeSummary = rootView.findViewById(id);
      if (playtimeSummary == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.publishers;
      TextView publishers = rootView.findViewById(id);
      if (publishers == null) {
        break missingId;
      }

      id = R.id.starting_from;
      TextView startingFrom = rootView.findViewById(id);
      if (startingFrom == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.videoSection;
      LinearLayout videoSection = rootView.findViewById(id);
      if (videoSection == null) {
        break missingId;
      }

      id = R.id.videos_cards;
      RecyclerView videosCards = rootView.findViewById(id);
      if (videosCards == null) {
        break missingId;
      }

      id = R.id.videos_lbl;
      TextView videosLbl = rootView.findViewById(id);
      if (videosLbl == null) {
        break missingId;
      }

      // Last required lookup; passing it means every child was found and control reaches the
      // return.
      id = R.id.weigth_summary;
      TextView weigthSummary = rootView.findViewById(id);
      if (weigthSummary == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass and throws ClassCastException if the layout
      // root is not a NestedScrollView. Arguments follow the constructor's declaration order,
      // which is the lookup order, sorted by field name.
      return new ContentDetailBinding((NestedScrollView) rootView, ageSummary, allOffers,
          artistCards, artistSection, artists, categories, communityAgeSummary,
          communityNumPlayerSummary, correlatedCards, correlatedSection, designerCards,
          designerSection, designers, expansionLbl, expansionSection, expansions, gameDetailLayout,
          goToBggFab, imageSection, imagesLbl, imagesNum, imgsCards, infoSection, marketplaceLbl,
          marketplaceSection, mechanics, numPlayerSummary, playtimeSummary, price, publishers,
          startingFrom, summary, videoSection, videosCards, videosLbl, weigthSummary);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable name of the
    // form package:id/entry, e.g. ending in id/age_summary when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
