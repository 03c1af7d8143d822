/*
 * Abstract binding for the jigsaw screen: it holds the layout's referenced views in final public
 * fields and the jigsawHandler click handler as its bindable variable, set through setHandler.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJigsawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.FrameLayout captureView;

  @NonNull
  public final android.widget.ImageView photoView;

  @NonNull
  public final android.widget.ImageView jigsawPreview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView piecesList;

  @NonNull
  public final android.widget.TextView doneOverlay;

  /**
   * A bindable variable whose BR id, jigsawHandler, is 4.
   */
  @Bindable
  public com.ja.eoito.activity.JigsawActivity.ClickHandler jigsawHandler;

  /**
   * Each argument is stored in the field of the same name, so callers must pass the views in this
   * order. A swapped pair of same-typed views, such as photoView and jigsawPreview, would compile
   * but bind the wrong view.
   */
  public ActivityJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.TextView tvDone,
      android.widget.FrameLayout captureView,
      android.widget.ImageView photoView,
      android.widget.ImageView jigsawPreview,
      androidx.recyclerview.widget.RecyclerView piecesList,
      android.widget.TextView doneOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvDone = tvDone;
    this.captureView = captureView;
    this.photoView = photoView;
    this.jigsawPreview = jigsawPreview;
    this.piecesList = piecesList;
    this.doneOverlay = doneOverlay;
  }

  /**
   * The setter is named setHandler, while the variable and its BR id are named jigsawHandler.
   */
  public abstract void setHandler(@Nullable com.ja.eoito.activity.JigsawActivity.ClickHandler jigsawHandler);
}
