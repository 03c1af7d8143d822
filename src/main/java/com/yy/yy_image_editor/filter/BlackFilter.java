/*
 * Converts a bitmap to greyscale in a new ARGB_8888 bitmap, leaving the source untouched and
 * keeping each pixel's alpha.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Black-and-white: each pixel becomes its luminance grey.
 */
public class BlackFilter {

    public static Bitmap apply(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // The weights sum to 1, so gray stays within 0..255; pure red 255 gives 0.299*255 =
            // 76.2, cut to 76.
            int gray = (int) (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
            pixels[i] = Color.argb(Color.alpha(c), gray, gray, gray);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
