/*
 * Loads picker thumbnails with Glide as bitmaps, scaled to a resize by resize square and
 * center-cropped into the ImageView, with the given placeholder shown until the load finishes.
 */
package app.module.layout.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The picker's image engine: thumbnails are loaded through Glide.
 */
public class ImageEngine implements com.zhihu.matisse.engine.ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }
}
