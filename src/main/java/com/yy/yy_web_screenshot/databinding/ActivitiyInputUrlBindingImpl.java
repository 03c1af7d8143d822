/*
 * Data-binding implementation for the URL input layout: it finds the views, then attaches one
 * listener that forwards to the handler to both cancel and confirm. Setting the handler sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the flags under the
 * lock, then builds or reuses the listener and sets it on both views. Bit 0x1 means the handler
 * changed and bit 0x2 means everything must be bound again; both fall within the 0x3 mask tested
 * there.
 */
package com.yy.yy_web_screenshot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.yy_web_screenshot.R;

/**
 * Slot 0 is the root, slots 1 and 2 are tv_cancel and tv_confirm (they carry the click handler)
 * and slot 3 is url_input, found by its id.
 */
public class ActivitiyInputUrlBindingImpl extends ActivitiyInputUrlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills slot 3 from this id and locates the other views through their layout
        // tags.
        sViewsWithIds.put(R.id.url_input, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mInputHandlerHandleClickAndroidViewViewOnClickListener;

    public ActivitiyInputUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitiyInputUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // The tags have served to locate these views, so they are cleared once the views are held
        // in fields.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the click listeners are set even if no handler is ever
        // supplied; in that case they are set to null.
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
        // Id 1 is inputHandler's variable id; any other id is reported as not handled by returning
        // false.
        if (1 == variableId) {
            setInputHandler((com.yy.yy_web_screenshot.activity.InputUrlActivity.InputUrlClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputHandler(@Nullable com.yy.yy_web_screenshot.activity.InputUrlActivity.InputUrlClickHandler InputHandler) {
        this.inputHandler = InputHandler;
        synchronized(this) {
            // OR keeps any bits already pending, so a handler change does not cancel a full rebind
            // that is still waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and resetting the flags under the lock means a change made during this bind
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_web_screenshot.activity.InputUrlActivity.InputUrlClickHandler InputHandler = this.inputHandler;
        android.view.View.OnClickListener inputHandlerHandleClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener stays null and both views lose their click
                // listener; otherwise the single OnClickListenerImpl is created on first use and
                // reused by later binds.
                if (InputHandler != null) {
                    inputHandlerHandleClickAndroidViewViewOnClickListener = (((mInputHandlerHandleClickAndroidViewViewOnClickListener == null) ? (mInputHandlerHandleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInputHandlerHandleClickAndroidViewViewOnClickListener).setValue(InputHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCancel.setOnClickListener(inputHandlerHandleClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(inputHandlerHandleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.yy.yy_web_screenshot.activity.InputUrlActivity.InputUrlClickHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_web_screenshot.activity.InputUrlActivity.InputUrlClickHandler value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
