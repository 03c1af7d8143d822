// Stand-in for com.shizhefei:LargeImageView (not served): the source of the image a LargeImageView shows.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

public interface BitmapDecoderFactory {
    Bitmap decode();
}
