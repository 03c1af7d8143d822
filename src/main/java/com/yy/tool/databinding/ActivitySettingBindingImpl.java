/*
 * Routes clicks on the setting layout's back image and feedback row to one SettingHandler.
 * setSettingHandler stores the handler, raises dirty bit 0x1 and requests a rebind.
 * executeBindings then swaps the flags to zero under the lock. When either bit of 0x3 is set, it
 * puts a shared wrapper on both views, or null if there is no handler.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lg.imgtool.R;

/**
 * Data binding for the setting screen. Slot 0 is the root, slots 1 and 2 are the clickable back
 * and ll_feedback.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because the two views have no ids to look up. They are located by their
        // binding tags, so the array needs only three slots.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mSettingHandlerAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.back.setTag(null);
        this.llFeedback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets or clears the
        // listeners even if no handler is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id this binding answers to; for any other id nothing changes and false is
        // returned.
        if (15 == variableId) {
            setSettingHandler((com.yy.tool.activity.SettingActivity.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingHandler(@Nullable com.yy.tool.activity.SettingActivity.SettingHandler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Only queues executeBindings; the cached wrapper still holds the previous handler until
        // that runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a handler set during
            // this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.SettingActivity.SettingHandler SettingHandler = this.mSettingHandler;

        android.view.View.OnClickListener settingHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (SettingHandler != null) {
                    // The cached wrapper is created once, and after that only its value is
                    // swapped.
                    settingHandlerOnClickAndroidViewViewOnClickListener = (((mSettingHandlerAndroidViewViewOnClickListener == null) ? (mSettingHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingHandlerAndroidViewViewOnClickListener).setValue(SettingHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            // Both views share one listener, and the handler receives the clicked view to tell
            // them apart.
            this.llFeedback.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.yy.tool.activity.SettingActivity.SettingHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.SettingActivity.SettingHandler value) {
            this.value = value;
            // A null result makes executeBindings clear the listeners on both views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
