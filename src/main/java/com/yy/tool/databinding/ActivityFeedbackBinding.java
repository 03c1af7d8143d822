/*
 * Abstract binding that holds the feedback layout's four views as final fields, plus the click
 * handler variable. The subclass fills the fields through the constructor and implements
 * setFeedbackHandler to store the handler and rebind.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.FeedbackActivity;

/**
 * Binding for the feedback screen: back, the two inputs and the commit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCommit;

  /**
   * Written only by setFeedbackHandler; the subclass wraps it in one click listener that back and
   * tvCommit share.
   */
  @Bindable
  protected FeedbackActivity.FeedbackClickListener mFeedbackHandler;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText etContact, EditText etContent, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etContact = etContact;
    this.etContent = etContent;
    this.tvCommit = tvCommit;
  }

  public abstract void setFeedbackHandler(@Nullable FeedbackActivity.FeedbackClickListener feedbackHandler);
}
