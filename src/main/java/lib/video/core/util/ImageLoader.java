package lib.video.core.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads images into views through Glide. The flag asks for a round (circle-cropped) image.
 */
public class ImageLoader {

    /** Fills the view, cropping the image to it. */
    public static void displayImage(ImageView view, String url, boolean circle) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        (circle ? request.circleCrop() : request.centerCrop()).into(view);
    }

    /** Shows the image as the view's scale type fits it. */
    public static void loadImage(ImageView view, String url, boolean circle) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        (circle ? request.circleCrop() : request).into(view);
    }
}
