/*
 * Binds autocomplete_item, a layout made of a single TextView, exposing that root both through
 * getRoot and as text1.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class AutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private AutocompleteItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteItemBinding bind(@NonNull View rootView) {
    // The explicit check matters because no findViewById call runs here to fail first on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup: text1 is the root cast to TextView, so a different root type throws
    // ClassCastException and no missing-ID error can occur.
    TextView text1 = (TextView) rootView;

    return new AutocompleteItemBinding((TextView) rootView, text1);
  }
}
