/*
 * Abstract binding for the edit screen: it holds each referenced view of the layout in a final
 * public field and exposes editHandler as its one bindable variable. The subclass maps the views,
 * passes them to the constructor in parameter order, and supplies setEditHandler, whose call leads
 * to click listeners being installed.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditBinding extends ViewDataBinding {
  /**
   * back is the first of the seventeen views, running through tvAdd, that the implementation gives
   * the shared click listener.
   */
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.FrameLayout flTypeface;

  @NonNull
  public final android.widget.FrameLayout flColor;

  @NonNull
  public final android.widget.FrameLayout flAlign;

  /**
   * flColor1 to flColor9 are nine separate views that all receive the same listener, so the
   * handler tells them apart by the View it is given.
   */
  @NonNull
  public final android.widget.FrameLayout flColor1;

  @NonNull
  public final android.widget.FrameLayout flColor2;

  @NonNull
  public final android.widget.FrameLayout flColor3;

  @NonNull
  public final android.widget.FrameLayout flColor4;

  @NonNull
  public final android.widget.FrameLayout flColor5;

  @NonNull
  public final android.widget.FrameLayout flColor6;

  @NonNull
  public final android.widget.FrameLayout flColor7;

  @NonNull
  public final android.widget.FrameLayout flColor8;

  @NonNull
  public final android.widget.FrameLayout flColor9;

  /**
   * tvReduce, tvPlus, tvDone and tvAdd are the last four click targets.
   */
  @NonNull
  public final android.widget.TextView tvReduce;

  @NonNull
  public final android.widget.TextView tvPlus;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvAdd;

  /**
   * layoutContent through layoutSaving get no listener; the implementation finds them by view id
   * only.
   */
  @NonNull
  public final android.widget.FrameLayout layoutContent;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final android.widget.LinearLayout layoutColor;

  @NonNull
  public final android.widget.LinearLayout layoutAlign;

  @NonNull
  public final android.widget.LinearLayout layoutInput;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.TextView layoutSaving;

  /**
   * Assigning this field directly skips the dirty flag and rebind that setEditHandler performs, so
   * the listeners would not change.
   */
  @Bindable
  public com.ja.eoito.activity.EditActivity.ClickHandler editHandler;

  /**
   * Parameter order is the contract: the implementation passes binding slots 1 to 25 in exactly
   * this sequence, so adding or reordering a view means changing both classes.
   */
  public ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.FrameLayout flTypeface,
      android.widget.FrameLayout flColor,
      android.widget.FrameLayout flAlign,
      android.widget.FrameLayout flColor1,
      android.widget.FrameLayout flColor2,
      android.widget.FrameLayout flColor3,
      android.widget.FrameLayout flColor4,
      android.widget.FrameLayout flColor5,
      android.widget.FrameLayout flColor6,
      android.widget.FrameLayout flColor7,
      android.widget.FrameLayout flColor8,
      android.widget.FrameLayout flColor9,
      android.widget.TextView tvReduce,
      android.widget.TextView tvPlus,
      android.widget.TextView tvDone,
      android.widget.TextView tvAdd,
      android.widget.FrameLayout layoutContent,
      android.widget.ImageView ivImage,
      android.widget.TextView tvText,
      android.widget.LinearLayout layoutColor,
      android.widget.LinearLayout layoutAlign,
      android.widget.LinearLayout layoutInput,
      android.widget.EditText etInput,
      android.widget.TextView layoutSaving) {
    // The implementation passes 0 for _localFieldCount, as no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flTypeface = flTypeface;
    this.flColor = flColor;
    this.flAlign = flAlign;
    this.flColor1 = flColor1;
    this.flColor2 = flColor2;
    this.flColor3 = flColor3;
    this.flColor4 = flColor4;
    this.flColor5 = flColor5;
    this.flColor6 = flColor6;
    this.flColor7 = flColor7;
    this.flColor8 = flColor8;
    this.flColor9 = flColor9;
    this.tvReduce = tvReduce;
    this.tvPlus = tvPlus;
    this.tvDone = tvDone;
    this.tvAdd = tvAdd;
    this.layoutContent = layoutContent;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.layoutColor = layoutColor;
    this.layoutAlign = layoutAlign;
    this.layoutInput = layoutInput;
    this.etInput = etInput;
    this.layoutSaving = layoutSaving;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind.
   */
  public abstract void setEditHandler(@Nullable com.ja.eoito.activity.EditActivity.ClickHandler editHandler);
}
