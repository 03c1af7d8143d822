/*
 * Abstract binding for the watermark dialog's close and confirm texts and its name input. It also
 * holds the WatermarkClickHandler variable, which the subclass turns into a click listener and a
 * text watcher.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.dialog.ChangeWatermarkTextDialog;

public abstract class DialogChangeWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etName;

  /**
   * Set only through setCallback; the same handler object backs both the clicks and the name-text
   * changes.
   */
  @Bindable
  protected ChangeWatermarkTextDialog.WatermarkClickHandler mCallback;

  protected DialogChangeWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView confirm, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.etName = etName;
  }

  public abstract void setCallback(@Nullable ChangeWatermarkTextDialog.WatermarkClickHandler callback);
}
