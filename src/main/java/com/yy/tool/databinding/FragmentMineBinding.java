/*
 * Abstract binding holding the mine layout's eight views as final fields, among them the avatar,
 * nickname, VIP texts and the works RecyclerView, plus a ClickHandler variable. The subclass
 * passes the views in and implements setCallback. It turns the handler into the click listener for
 * the settings image, the works row and the VIP center text.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.tool.fragment.MineFragment;

/**
 * Binding for the mine tab: the user's header, the VIP entry, my works and the setting button.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llMyWork;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView vipCenter;

  @NonNull
  public final LinearLayout vipEntrance;

  /**
   * Written only by setCallback. The subclass shares one listener built from it across three
   * views, and the binding gives the other five fields no listeners.
   */
  @Bindable
  protected MineFragment.ClickHandler mCallback;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgSetting, LinearLayout llMyWork, RecyclerView rvWork,
      TextView tvNick, TextView tvVipStatus, TextView vipCenter, LinearLayout vipEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgSetting = imgSetting;
    this.llMyWork = llMyWork;
    this.rvWork = rvWork;
    this.tvNick = tvNick;
    this.tvVipStatus = tvVipStatus;
    this.vipCenter = vipCenter;
    this.vipEntrance = vipEntrance;
  }

  public abstract void setCallback(@Nullable MineFragment.ClickHandler callback);
}
