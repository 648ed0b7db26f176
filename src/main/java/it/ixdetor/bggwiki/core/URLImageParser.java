/*
 * Supplies the images for HTML shown in a TextView. Each image source gets an empty placeholder
 * drawable straight away, while Glide loads the bitmap in the background. When the bitmap arrives,
 * the target wraps it in a drawable. On the view's thread it then sizes that drawable and the
 * placeholder to three times the bitmap's pixel size and puts it inside the placeholder. Finally
 * it sets the same text again so the layout makes room for the image.
 */
package it.ixdetor.bggwiki.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class URLImageParser implements Html.ImageGetter {

    Context mContext;
    final TextView mTextView;
    /**
     * Holds a reference to each target that getDrawable creates, for as long as the parser itself
     * is alive.
     */
    ArrayList<Target> targets;

    public URLImageParser(Context context, TextView textView) {
        mTextView = textView;
        mContext = context;
        targets = new ArrayList<>();
    }


    @Override
    public Drawable getDrawable(String source) {

        // Returned empty at once, so Html lays the text out around this placeholder and the target
        // fills it in later.
        UrlDrawable urlDrawable = new UrlDrawable();

        RequestBuilder<Bitmap> builder = Glide.with(mContext)
                .asBitmap()
                .load(source);

        BitmapTarget t = new BitmapTarget(urlDrawable);

        targets.add(t);

        // Starts the asynchronous load, so the drawable returned below has no bounds and no
        // content until onResourceReady runs.
        builder.into(t);
        return urlDrawable;
    }

    /**
     * Placeholder that paints whatever inner drawable it holds, and paints nothing until one is
     * set.
     */
    class UrlDrawable extends BitmapDrawable {
        // the drawable that you need to set, you could set the initial drawing
        // with the loading image if you need to
        private Drawable drawable;

        public UrlDrawable() {
        }

        @Override
        public void draw(Canvas canvas) {
            // override the draw to facilitate refresh function later
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }


    }

    private class BitmapTarget extends SimpleTarget<Bitmap> {
        private final URLImageParser.UrlDrawable urlDrawable;
        Drawable drawable;

        public BitmapTarget(URLImageParser.UrlDrawable urlDrawable) {
            this.urlDrawable = urlDrawable;
        }

        /**
         * Called by Glide with the decoded bitmap. The drawable is built here, but the sizing and
         * the swap into the placeholder are posted to the TextView's thread.
         */
        @Override
        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> arg1) {

            drawable = new BitmapDrawable(mContext.getResources(), resource);


            mTextView.post(new Runnable() {
                @Override
                public void run() {
                    int mWidth = resource.getWidth();
                    int mHeight = resource.getHeight();
                    // Scales to three times the pixel size, so a 100x40 bitmap gets bounds of
                    // 300x120.
                    mWidth = mWidth * 3;
                    mHeight = mHeight * 3;

                    // Scale the loaded Bitmap
                    Rect rect = new Rect(0,0,mWidth,mHeight);
                    drawable.setBounds(rect);
                    // Both get the same bounds: the placeholder's bounds are the space the text
                    // layout reserves, and the inner drawable's bounds are where it paints.
                    urlDrawable.setBounds(rect);
                    urlDrawable.setDrawable(drawable);
                    // resize the textview to fit the image
                    mTextView.setText(mTextView.getText());

                    // redraw the image
                    mTextView.invalidate();
                }
            });
        }
    }

}
