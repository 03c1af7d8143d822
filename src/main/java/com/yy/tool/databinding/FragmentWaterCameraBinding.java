/*
 * Declares the abstract binding for the watermark-camera tab: two text views fixed at
 * construction, plus a bindable click handler whose setter the subclass provides.
 * WaterCameraFragment also attaches that handler to tv_name itself.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.fragment.WaterCameraFragment;

public abstract class FragmentWaterCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected WaterCameraFragment.ClickHandler mCallback;

  protected FragmentWaterCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvName = tvName;
  }

  public abstract void setCallback(@Nullable WaterCameraFragment.ClickHandler callback);
}
