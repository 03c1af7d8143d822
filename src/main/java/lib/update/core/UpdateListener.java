package lib.update.core;

/**
 * Told where to go when the update popup's image is tapped.
 */
public interface UpdateListener {
    void onJump(String url);
}
