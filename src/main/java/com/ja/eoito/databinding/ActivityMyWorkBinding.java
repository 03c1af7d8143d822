/*
 * Holds the my-work screen's back button, works list and empty view plus the bindable workHandler.
 * ActivityMyWorkBindingImpl supplies the views to the constructor in slot order 1 to 3 and
 * implements setHandler.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView worksList;

  @NonNull
  public final android.widget.TextView emptyView;

  @Bindable
  public com.ja.eoito.activity.MyWorkActivity.ClickHandler workHandler;

  public ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      androidx.recyclerview.widget.RecyclerView worksList,
      android.widget.TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.worksList = worksList;
    this.emptyView = emptyView;
  }

  /**
   * The implementation stores the handler and schedules a rebind that attaches it to back only.
   */
  public abstract void setHandler(@Nullable com.ja.eoito.activity.MyWorkActivity.ClickHandler workHandler);
}
