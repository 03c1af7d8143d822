package com.yy.yy_web_screenshot.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the web page layout. It has no variables; the activity sets the listeners itself.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final WebView webView;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, TextView saveView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.saveView = saveView;
    this.webView = webView;
  }
}
