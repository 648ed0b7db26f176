/*
 * Maps the activity_main layout to typed fields. inflate builds the view tree, and bind finds each
 * required child by ID, throwing with the resource name of the first one missing. The root view
 * fills two fields, rootView and container, because container comes from casting the root and not
 * from a lookup. No nested bindings are involved, so every field is a plain view.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.ixdetor.bggwiki.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NestedScrollView scroll;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull Toolbar myToolbar,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.container = container;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.myToolbar = myToolbar;
    this.navigation = navigation;
    this.scroll = scroll;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only on request; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Records the ID looked up last, so the error path can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the exception below; the return inside is
    // reached only when all the views were found.
    missingId: {
      // Taken from the root by a cast, so it can never be missing; the cast throws if the layout's
      // top view is of another type.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = rootView.findViewById(id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container.
      return new ActivityMainBinding((CoordinatorLayout) rootView, container, mainAppbar,
          mainCollapsing, myToolbar, navigation, scroll);
    }
    // Gives the readable resource name of the ID that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
