/*
 * Wraps an inflated fragment_screen_slide_page layout with a LinearLayout root, also exposed as
 * content, and one GestureImageView from the gestures library found by id. The inflate overloads
 * create the tree and optionally attach it before handing the root to bind. bind casts the root,
 * looks up game_detail_img and builds the binding only if it exists.
 */
package it.ixdetor.bggwiki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

import it.ixdetor.bggwiki.R;

public final class FragmentScreenSlidePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GestureImageView gameDetailImg;

  private FragmentScreenSlidePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull GestureImageView gameDetailImg) {
    this.rootView = rootView;
    this.content = content;
    this.gameDetailImg = gameDetailImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_screen_slide_page, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenSlidePageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookup, so a non-LinearLayout root fails with ClassCastException before
      // game_detail_img is checked.
      LinearLayout content = (LinearLayout) rootView;

      GestureImageView gameDetailImg = rootView.findViewById(R.id.game_detail_img);
      if (gameDetailImg == null) {
        id = R.id.game_detail_img;
        break missingId;
      }
      // content appears twice because it serves as both the root and the content field.
      return new FragmentScreenSlidePageBinding(content, content, gameDetailImg);
    }
    // The id becomes a name of the form package:id/game_detail_img for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
