/*
 * Implements the splicing binding. The constructor maps the inflated tree into two slots, marks
 * everything dirty and requests a rebind. Setting the handler, directly or through setVariable,
 * raises dirty bit 0x1 and requests another rebind. executeBindings then reads and clears the bits
 * under the lock and attaches a cached listener to tv_select. That listener forwards each click to
 * the handler's onClick.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root layout and slot 1 the tv_select button; its click goes to the handler
 * (variable splicingHandler, id 16).
 */
public class FragmentSplicingBindingImpl extends FragmentSplicingBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views that must be
     * found by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mSplicingHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentSplicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested, matching the highest index read in the next constructor, 1 for
        // tv_select.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentSplicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.tvSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidation replaces any pending bits
                // with 0x2; the 0x3 mask in executeBindings treats that like a handler change.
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
        // Only variable id 16 is taken; any other id returns false so the caller knows this
        // binding ignored it.
        if (16 == variableId) {
            setSplicingHandler((com.yy.tool.fragment.SplicingFragment.SplicingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplicingHandler(@Nullable com.yy.tool.fragment.SplicingFragment.SplicingHandler SplicingHandler) {
        this.mSplicingHandler = SplicingHandler;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear it, so a
            // handler set during a rebind is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.SplicingFragment.SplicingHandler splicingHandler = mSplicingHandler;
        android.view.View.OnClickListener splicingHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit and the invalidation bit. With a null handler the
        // listener stays null, so tv_select's listener is replaced by null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (splicingHandler != null) {
                    // reuse the cached listener, creating it on first use
                    splicingHandlerOnClickAndroidViewViewOnClickListener = (((mSplicingHandlerOnClickAndroidViewViewOnClickListener == null) ? (mSplicingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSplicingHandlerOnClickAndroidViewViewOnClickListener).setValue(splicingHandler));
                }
            this.tvSelect.setOnClickListener(splicingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.yy.tool.fragment.SplicingFragment.SplicingHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.fragment.SplicingFragment.SplicingHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener.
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
