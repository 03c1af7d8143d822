/*
 * Shifts each pixel warmer into a new ARGB_8888 bitmap, with green and alpha unchanged.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Warm tone: more red, less blue.
 */
public class OppoFilter {

    public static Bitmap apply(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Red rises by 40 and blue falls by 40, both clamped, so red 230 becomes 255 and blue
            // 20 becomes 0.
            int r = Math.min(255, Color.red(c) + 40);
            int b = Math.max(0, Color.blue(c) - 40);
            pixels[i] = Color.argb(Color.alpha(c), r, Color.green(c), b);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
