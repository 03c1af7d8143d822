/*
 * Builds a new bitmap in which each pixel averages only those neighbours that share the most
 * common brightness bucket in its window. Reads come from the source array and writes go to a
 * separate one, so results never feed into later windows.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

/**
 * Oil paint: each pixel takes the mean colour of the most frequent brightness level around it.
 */
public class OilFilter {
    /**
     * A radius of 2 gives a window of up to 5x5 = 25 pixels, clipped at the edges to 3x3 = 9 in a
     * corner.
     */
    private static final int RADIUS = 2;
    private static final int LEVELS = 20;

    public static Bitmap apply(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        int[] count = new int[LEVELS];
        int[] sumR = new int[LEVELS];
        int[] sumG = new int[LEVELS];
        int[] sumB = new int[LEVELS];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The buckets are shared across pixels, so they must be cleared before each
                // window.
                Arrays.fill(count, 0);
                Arrays.fill(sumR, 0);
                Arrays.fill(sumG, 0);
                Arrays.fill(sumB, 0);
                int best = 0;
                for (int ny = Math.max(0, y - RADIUS); ny <= Math.min(height - 1, y + RADIUS); ny++) {
                    for (int nx = Math.max(0, x - RADIUS); nx <= Math.min(width - 1, x + RADIUS); nx++) {
                        int c = pixels[ny * width + nx];
                        int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                        // Averaging first keeps brightness in 0..255, then scaling maps it to
                        // 0..19; an average of 127 gives 127*19/255 = 9.
                        int level = (r + g + b) / 3 * (LEVELS - 1) / 255;
                        count[level]++;
                        sumR[level] += r;
                        sumG[level] += g;
                        sumB[level] += b;
                        // Only a strictly larger count moves best, so ties keep the earlier
                        // bucket. The first pixel always lifts its bucket to at least 1, so
                        // count[best] is never zero at the division below.
                        if (count[level] > count[best]) best = level;
                    }
                }
                int alpha = Color.alpha(pixels[y * width + x]);
                out[y * width + x] = Color.argb(alpha, sumR[best] / count[best], sumG[best] / count[best], sumB[best] / count[best]);
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }
}
