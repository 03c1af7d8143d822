/*
 * Holds the layout fragment's confirm button and text field plus the bindable layoutHandler.
 * FragmentLayoutBindingImpl passes the views in slot order 1 then 2 and implements setHandler.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.EditText etContent;

  @Bindable
  public com.ja.eoito.fragment.LayoutFragment.ConfirmClickHandler layoutHandler;

  public FragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConfirm,
      android.widget.EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.etContent = etContent;
  }

  /**
   * The implementation stores the handler and schedules a rebind that attaches it to tvConfirm.
   */
  public abstract void setHandler(@Nullable com.ja.eoito.fragment.LayoutFragment.ConfirmClickHandler layoutHandler);
}
