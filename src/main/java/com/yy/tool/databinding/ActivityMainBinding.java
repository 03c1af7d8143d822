/*
 * Abstract binding that keeps the main layout's content container and five tab views as final
 * fields, passed in by the subclass constructor. It declares no variables, so there is nothing to
 * set or rebind.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabLayout;

  @NonNull
  public final TextView tabSplicing;

  @NonNull
  public final TextView tabCamera;

  @NonNull
  public final TextView tabMine;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView tabHome, TextView tabLayout, TextView tabSplicing,
      TextView tabCamera, TextView tabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabHome = tabHome;
    this.tabLayout = tabLayout;
    this.tabSplicing = tabSplicing;
    this.tabCamera = tabCamera;
    this.tabMine = tabMine;
  }
}
