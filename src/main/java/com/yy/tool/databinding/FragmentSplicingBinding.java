/*
 * Declares the abstract binding for the splicing screen. It fixes the tv_select reference at
 * construction and keeps the handler in a bindable field. The subclass turns that field into a
 * click listener when setSplicingHandler is called.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.fragment.SplicingFragment;

/**
 * Binding for fragment_splicing. The handler receives clicks on tv_select.
 */
public abstract class FragmentSplicingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelect;

    @Bindable
    protected SplicingFragment.SplicingHandler mSplicingHandler;

    public FragmentSplicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelect = tvSelect;
    }

    public abstract void setSplicingHandler(@Nullable SplicingFragment.SplicingHandler splicingHandler);
}
