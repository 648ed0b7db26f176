/*
 * Wraps the video_card_view layout, a CardView root holding a frame with a preview image and play
 * button image, plus text views for a video name and game type. inflate builds the tree and passes
 * it to bind, which checks each required child in order and stores it in a final field. The card
 * itself is exposed both as the root and as videoCard. A missing child ends binding with a
 * NullPointerException carrying its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import it.ixdetor.bggwiki.R;

public final class VideoCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final ImageView previewImg;

  /**
   * The same object as rootView, taken in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView videoCard;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPreviewPlayButton;

  private VideoCardViewBinding(@NonNull CardView rootView, @NonNull FrameLayout frame,
      @NonNull TextView gameType, @NonNull ImageView previewImg, @NonNull CardView videoCard,
      @NonNull TextView videoName, @NonNull ImageView videoPreviewPlayButton) {
    this.rootView = rootView;
    this.frame = frame;
    this.gameType = gameType;
    this.previewImg = previewImg;
    this.videoCard = videoCard;
    this.videoName = videoName;
    this.videoPreviewPlayButton = videoPreviewPlayButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce matching layout params, but false leaves
    // the view unattached. Attachment happens by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups stop at the first miss: with both game_type and video_name absent, the error names
      // game_type.
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.game_type;
      TextView gameType = rootView.findViewById(id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = rootView.findViewById(id);
      if (previewImg == null) {
        break missingId;
      }

      // The cast sits between lookups. If frame, game_type or preview_img is missing, the
      // missing-view error comes first. Otherwise a root that is not a CardView throws
      // ClassCastException before video_name and the play button are checked.
      CardView videoCard = (CardView) rootView;

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoPreviewPlayButton;
      ImageView videoPreviewPlayButton = rootView.findViewById(id);
      if (videoPreviewPlayButton == null) {
        break missingId;
      }

      // Both rootView and videoCard receive the root cast to CardView, so the two fields share one
      // object.
      return new VideoCardViewBinding((CardView) rootView, frame, gameType, previewImg, videoCard,
          videoName, videoPreviewPlayButton);
    }
    // id keeps the value set just before the failing lookup, which getResourceName renders as a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
