/*
 * Abstract data-binding class for the URL input layout: it holds the cancel, confirm and input
 * views it is given, plus the handler variable, while the subclass does the actual binding work.
 */
package com.yy.yy_web_screenshot.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_web_screenshot.activity.InputUrlActivity;

/**
 * Binding for the URL input layout. The handler's handleClick receives taps on cancel and confirm.
 */
public abstract class ActivitiyInputUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText urlInput;

  /**
   * Assigning this field directly schedules no rebind, so listeners are not attached until one
   * runs; setInputHandler both assigns it and requests the rebind.
   */
  @Bindable
  public InputUrlActivity.InputUrlClickHandler inputHandler;

  public ActivitiyInputUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, EditText urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.urlInput = urlInput;
  }

  public abstract void setInputHandler(@Nullable InputUrlActivity.InputUrlClickHandler inputHandler);
}
