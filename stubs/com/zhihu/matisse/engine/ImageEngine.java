// Stand-in for the Matisse picker library (com.zhihu.matisse): how a picker shows its thumbnails.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Shows the image at uri in imageView as a square thumbnail resize pixels wide. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
