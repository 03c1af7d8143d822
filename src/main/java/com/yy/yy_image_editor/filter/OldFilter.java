/*
 * Applies a sepia matrix to each pixel into a new ARGB_8888 bitmap, keeping alpha.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Old photo: the sepia tone.
 */
public class OldFilter {

    public static Bitmap apply(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
            // Each channel is clamped at 255: white gives 1.351*255 = 344 for red, stored as 255.
            // The blue row's weights sum to 0.937, so blue peaks near 238.
            int nr = (int) Math.min(255, 0.393 * r + 0.769 * g + 0.189 * b);
            int ng = (int) Math.min(255, 0.349 * r + 0.686 * g + 0.168 * b);
            int nb = (int) Math.min(255, 0.272 * r + 0.534 * g + 0.131 * b);
            pixels[i] = Color.argb(Color.alpha(c), nr, ng, nb);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
