/*
 * Holds the work-detail screen's back and photo views plus the bindable detailHandler.
 * ActivityWorkDetailBindingImpl passes the views in slot order 1 then 2 and implements setHandler.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView photoView;

  @Bindable
  public com.ja.eoito.activity.WorkDetailActivity.ClickHandler detailHandler;

  public ActivityWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.photoView = photoView;
  }

  /**
   * The implementation stores the handler and schedules a rebind that gives back its listener.
   */
  public abstract void setHandler(@Nullable com.ja.eoito.activity.WorkDetailActivity.ClickHandler detailHandler);
}
