/*
 * Maps the activity_person layout to typed fields. inflate builds the view tree, and bind looks up
 * each required child by ID, stopping at the first one missing and throwing with its resource
 * name. The included content_person view is found and then wrapped through
 * ContentPersonBinding.bind, so the result holds a nested binding beside the plain views. Because
 * bind casts the root, the layout's top view must be a CoordinatorLayout. Every field is final and
 * is set once by the private constructor, which only bind calls.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import it.ixdetor.bggwiki.R;

public final class ActivityPersonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the included content_person subtree, not a view.
   */
  @NonNull
  public final ContentPersonBinding contentPerson;

  @NonNull
  public final ImageView personImgPoster;

  @NonNull
  public final TextView personName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout upperPeopleDetailLayout;

  private ActivityPersonBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContentPersonBinding contentPerson, @NonNull ImageView personImgPoster,
      @NonNull TextView personName, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout upperPeopleDetailLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentPerson = contentPerson;
    this.personImgPoster = personImgPoster;
    this.personName = personName;
    this.toolbar = toolbar;
    this.upperPeopleDetailLayout = upperPeopleDetailLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only on request; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Holds the ID looked up last, so the error path below can report which view was missing.
    int id;
    // Each failed lookup breaks out to the exception after this block, and the return inside is
    // reached only when all seven views were found.
    missingId: {
      // Looks up the ID appBar, not app_bar as the detail and marketplace bindings do, so the
      // person layout must declare this exact ID.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_person;
      View contentPerson = rootView.findViewById(id);
      if (contentPerson == null) {
        break missingId;
      }
      // Bound straight after its lookup, before the poster, name, toolbar and upper layout are
      // checked.
      ContentPersonBinding binding_contentPerson = ContentPersonBinding.bind(contentPerson);

      id = R.id.person_img_poster;
      ImageView personImgPoster = rootView.findViewById(id);
      if (personImgPoster == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upperPeopleDetailLayout;
      RelativeLayout upperPeopleDetailLayout = rootView.findViewById(id);
      if (upperPeopleDetailLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityPersonBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          binding_contentPerson, personImgPoster, personName, toolbar, upperPeopleDetailLayout);
    }
    // Converts the numeric ID to its resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
