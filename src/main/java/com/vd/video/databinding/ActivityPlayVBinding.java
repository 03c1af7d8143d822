/*
 * Abstract base binding for the play screen layout. It exposes back, report and videoPlayer as
 * final fields set once by the constructor, and leaves the binding passes to its subclass.
 */
package com.vd.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

/**
 * Binding for activity_play_v. It has no variables; PlayVideoActivity sets its listeners itself.
 */
public abstract class ActivityPlayVBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView report;

    @NonNull
    public final JzvdStd videoPlayer;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    public ActivityPlayVBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, TextView report, JzvdStd videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.report = report;
        this.videoPlayer = videoPlayer;
    }
}
