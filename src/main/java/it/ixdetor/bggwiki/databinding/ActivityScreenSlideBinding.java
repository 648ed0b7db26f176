/*
 * Maps the activity_screen_slide layout, whose root view is itself the ViewPager2. No child
 * lookups are done, so bind only checks the root for null and casts it. The same pager object
 * fills both rootView and pager.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import it.ixdetor.bggwiki.R;

public final class ActivityScreenSlideBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  private ActivityScreenSlideBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only on request; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_screen_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenSlideBinding bind(@NonNull View rootView) {
    // The only check here, because there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a ViewPager2; the same object
    // becomes both rootView and pager.
    ViewPager2 pager = (ViewPager2) rootView;
    return new ActivityScreenSlideBinding((ViewPager2) rootView, pager);
  }
}
