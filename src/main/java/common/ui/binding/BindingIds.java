package common.ui.binding;

/**
 * Variable ids of the camera module's bindings.
 */
public class BindingIds {
    public static final int cameraHandler = 1;
}
