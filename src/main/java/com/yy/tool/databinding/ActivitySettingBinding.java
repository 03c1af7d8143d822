/*
 * Abstract binding with the setting layout's back image and feedback row as final fields, plus the
 * SettingHandler variable, which the subclass stores and turns into click listeners.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.SettingActivity;

/**
 * Binding for the setting screen: back and the feedback entry.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * Written only by setSettingHandler; one listener built from it serves both back and llFeedback.
   */
  @Bindable
  protected SettingActivity.SettingHandler mSettingHandler;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llFeedback = llFeedback;
  }

  public abstract void setSettingHandler(@Nullable SettingActivity.SettingHandler settingHandler);
}
