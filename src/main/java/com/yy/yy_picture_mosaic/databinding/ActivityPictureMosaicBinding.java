/*
 * Declares the abstract binding for the picture mosaic screen. It fixes three view references at
 * construction and keeps a bindable handler. The subclass implements the setter so that setting
 * the handler rewires the back and save listeners.
 */
package com.yy.yy_picture_mosaic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.shizhefei.view.largeimage.LargeImageView;
import com.yy.yy_picture_mosaic.activity.PictureMosaicActivity;

/**
 * Binding for the picture mosaic layout. The handler's onClick receives taps on back and save.
 */
public abstract class ActivityPictureMosaicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LargeImageView ivPreview;

  @NonNull
  public final TextView tvSave;

  /**
   * Unlike the other handler fields here, this one is public. Assigning it directly skips the
   * dirty bit and rebind that the setter requests, so the listeners keep the old handler.
   */
  @Bindable
  public PictureMosaicActivity.ClickHandler pictureMosaicHandler;

  public ActivityPictureMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LargeImageView ivPreview, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivPreview = ivPreview;
    this.tvSave = tvSave;
  }

  public abstract void setPictureMosaicHandler(@Nullable PictureMosaicActivity.ClickHandler pictureMosaicHandler);
}
