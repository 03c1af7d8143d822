/*
 * Declares the splicing screen's six view fields and the bindable handler, for a subclass that
 * supplies the views through the constructor and implements setHandler.
 */
package com.lg.video_splicing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lg.video_splicing.activity.SplicingVideoActivity;

/**
 * Binding for activity_splicing_video. The handler receives clicks on back and tv_start.
 */
public abstract class ActivitySplicingVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final VideoView videoView1;

    @NonNull
    public final VideoView videoView2;

    /**
     * Protected, unlike the view fields, so code outside this package and its subclasses changes
     * it only through setHandler.
     */
    @Bindable
    protected SplicingVideoActivity.ControlClickHandler mSplicingHandler;

    /**
     * Stores each view exactly as given, after passing the binding component, root and local field
     * count to ViewDataBinding.
     */
    public ActivitySplicingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, TextView hintView, ProgressBar progressBar, TextView tvStart,
            VideoView videoView1, VideoView videoView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.hintView = hintView;
        this.progressBar = progressBar;
        this.tvStart = tvStart;
        this.videoView1 = videoView1;
        this.videoView2 = videoView2;
    }

    /**
     * Abstract, so each subclass decides how the handler is stored and bound to the views.
     */
    public abstract void setHandler(@Nullable SplicingVideoActivity.ControlClickHandler handler);
}
