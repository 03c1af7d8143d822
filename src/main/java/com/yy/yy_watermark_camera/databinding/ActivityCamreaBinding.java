/*
 * Defines the data-binding holder for a camera screen layout. It exposes final references to that
 * layout's buttons, text labels, relative layouts, texture view and large image view, plus a
 * bindable camera handler variable. A concrete subclass finds the views in the inflated layout and
 * passes them in through the constructor. That subclass also implements setCameraHandler, which
 * stores the handler and schedules a rebind.
 */
package com.yy.yy_watermark_camera.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.shizhefei.view.largeimage.LargeImageView;
import com.yy.yy_watermark_camera.activity.CameraActivity;

public abstract class ActivityCamreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dayWeekText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final RelativeLayout takeLayout;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final RelativeLayout textureLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView watermarkText;

  @NonNull
  public final LargeImageView previewImage;

  @NonNull
  public final ImageButton switchButton;

  /**
   * Click handler for the screen; the concrete binding turns it into the click listener of the
   * clickable views, and null removes those listeners.
   */
  @Bindable
  public CameraActivity.CameraHandler cameraHandler;

  /**
   * Argument order differs from field order (switchButton is fourth, previewImage sixth), so
   * callers must pass views strictly by position.
   */
  public ActivityCamreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView cancelText, TextView confirmText, ImageButton switchButton,
      TextView dayWeekText, LargeImageView previewImage, TextView saveText,
      RelativeLayout saveLayout, RelativeLayout takeLayout, TextureView textureView,
      RelativeLayout textureLayout, TextView timeText, TextView watermarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.switchButton = switchButton;
    this.dayWeekText = dayWeekText;
    this.previewImage = previewImage;
    this.saveText = saveText;
    this.saveLayout = saveLayout;
    this.takeLayout = takeLayout;
    this.textureView = textureView;
    this.textureLayout = textureLayout;
    this.timeText = timeText;
    this.watermarkText = watermarkText;
  }

  /**
   * Implementations must store the handler and request a rebind so the new handler reaches the
   * views.
   */
  public abstract void setCameraHandler(@Nullable CameraActivity.CameraHandler cameraHandler);
}
