/*
 * Connects the layout fragment's tvConfirm view to a LayoutFragment.ConfirmClickHandler; etContent
 * is mapped by id but gets no binding. The constructor fills a three-slot array from the view
 * tree, passes it to the base fields and calls invalidateAll. setHandler and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind, and executeBindings reads and clears them
 * before setting tvConfirm's listener.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ja.eoito.BR;
import com.ja.eoito.R;

/**
 * Slot 1 is the view tagged binding_1 that gets the handler's clicks; the ids below take
 * the slots after it.
 */
public class FragmentLayoutBindingImpl extends FragmentLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the tagged tvConfirm, so et_content takes slot 2 and
        // mapBindings needs 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHandlerOnClickListener;

    public FragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the binding_N tag that mapBindings used to locate tvConfirm.
        this.tvConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings updates tvConfirm even before any handler
        // arrives.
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
            // Nonzero flags mean a setHandler or invalidateAll has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller knows this layout has no such variable.
        if (BR.layoutHandler == variableId) {
            setHandler((com.ja.eoito.fragment.LayoutFragment.ConfirmClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ja.eoito.fragment.LayoutFragment.ConfirmClickHandler layoutHandler) {
        this.layoutHandler = layoutHandler;
        synchronized(this) {
            // Bit 0x1 records the change; tvConfirm is updated only when the requested
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutHandler);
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
            // Reading and zeroing under one lock means a setHandler during binding leaves its own
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.fragment.LayoutFragment.ConfirmClickHandler handler = this.layoutHandler;
        android.view.View.OnClickListener handlerOnClickListener = null;

        // 0x3 is the handler bit 0x1 plus the invalidate bit 0x2; either one being set rebinds
        // tvConfirm.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, which clears the views' click listeners.
            if (handler != null) {
                // The listener object is created once and reused; setValue points it at the
                // current handler and returns it.
                handlerOnClickListener = (((mHandlerOnClickListener == null) ? (mHandlerOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickListener).setValue(handler));
            }
            this.tvConfirm.setOnClickListener(handlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ja.eoito.fragment.LayoutFragment.ConfirmClickHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.fragment.LayoutFragment.ConfirmClickHandler value) {
            this.value = value;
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
