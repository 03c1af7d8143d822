/*
 * Holds the lines screen's twelve view fields and the bindable lineHandler for
 * ActivityLinesBindingImpl, which passes the views into the constructor and implements setHandler.
 * The fields are final and set once, so a view cannot be swapped after construction.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLinesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.FrameLayout flEnlarge;

  @NonNull
  public final android.widget.FrameLayout flReduce;

  @NonNull
  public final android.widget.FrameLayout flText;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.FrameLayout captureView;

  @NonNull
  public final android.widget.ImageView photoView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.LinearLayout textLayout;

  @NonNull
  public final android.widget.LinearLayout editLayout;

  @NonNull
  public final android.widget.EditText inputText;

  /**
   * ActivityLinesBindingImpl writes this in setHandler and notifies observers under
   * BR.lineHandler.
   */
  @Bindable
  public com.ja.eoito.activity.LinesActivity.ClickHandler lineHandler;

  /**
   * The argument order matches bindings slots 1 to 12 as ActivityLinesBindingImpl casts them, so
   * reordering either side mismatches views or fails a cast.
   */
  public ActivityLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.TextView tvDone,
      android.widget.FrameLayout flEnlarge,
      android.widget.FrameLayout flReduce,
      android.widget.FrameLayout flText,
      android.widget.TextView tvAdd,
      android.widget.FrameLayout captureView,
      android.widget.ImageView photoView,
      android.widget.TextView textView,
      android.widget.LinearLayout textLayout,
      android.widget.LinearLayout editLayout,
      android.widget.EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvDone = tvDone;
    this.flEnlarge = flEnlarge;
    this.flReduce = flReduce;
    this.flText = flText;
    this.tvAdd = tvAdd;
    this.captureView = captureView;
    this.photoView = photoView;
    this.textView = textView;
    this.textLayout = textLayout;
    this.editLayout = editLayout;
    this.inputText = inputText;
  }

  /**
   * The implementation stores the handler and schedules a rebind that gives the six clickable
   * views one listener.
   */
  public abstract void setHandler(@Nullable com.ja.eoito.activity.LinesActivity.ClickHandler lineHandler);
}
