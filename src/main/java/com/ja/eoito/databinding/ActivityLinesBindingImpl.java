/*
 * Connects the lines layout's six clickable views (back, tvDone, flEnlarge, flReduce, flText and
 * tvAdd) to a LinesActivity.ClickHandler, while the six id-mapped views get no binding here. The
 * constructor fills a thirteen-slot array from the view tree, passes the slots to the base class's
 * fields and calls invalidateAll. setHandler and invalidateAll set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings takes and clears the bits and, when either is set,
 * gives all six views one shared listener that forwards to the handler.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ja.eoito.BR;
import com.ja.eoito.R;

/**
 * Slots 1 to 6 are the views tagged binding_N that get the handler's clicks; the ids below take
 * the slots after them.
 */
public class ActivityLinesBindingImpl extends ActivityLinesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 6 are the tagged views, so these six ids take slots 7
        // to 12 and mapBindings needs 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capture_view, 7);
        sViewsWithIds.put(R.id.photo_view, 8);
        sViewsWithIds.put(R.id.text_view, 9);
        sViewsWithIds.put(R.id.text_layout, 10);
        sViewsWithIds.put(R.id.edit_layout, 11);
        sViewsWithIds.put(R.id.input_text, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHandlerOnClickListener;

    public ActivityLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters; a mismatch fails a cast or
        // puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            );
        // Clears the binding_N tags that mapBindings used to locate the six clickable views.
        this.back.setTag(null);
        this.tvDone.setTag(null);
        this.flEnlarge.setTag(null);
        this.flReduce.setTag(null);
        this.flText.setTag(null);
        this.tvAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, which still passes
                // the 0x3 mask in executeBindings.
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
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (BR.lineHandler == variableId) {
            setHandler((com.ja.eoito.activity.LinesActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ja.eoito.activity.LinesActivity.ClickHandler lineHandler) {
        this.lineHandler = lineHandler;
        synchronized(this) {
            // The views change only when the requested executeBindings runs, so several setHandler
            // calls before then bind just the last handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lineHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is never
        // anything to rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a setHandler that lands mid-bind from
        // being lost, because it sets a fresh bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.LinesActivity.ClickHandler handler = this.lineHandler;
        android.view.View.OnClickListener handlerOnClickListener = null;

        // Flags of 0x2 after construction or 0x1 after setHandler both give a nonzero result with
        // 0x3, so the six views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, which clears the views' click listeners.
            if (handler != null) {
                // One listener object is made on first use and reused; setValue points it at the
                // current handler.
                handlerOnClickListener = (((mHandlerOnClickListener == null) ? (mHandlerOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickListener).setValue(handler));
            }
            this.back.setOnClickListener(handlerOnClickListener);
            this.tvDone.setOnClickListener(handlerOnClickListener);
            this.flEnlarge.setOnClickListener(handlerOnClickListener);
            this.flReduce.setOnClickListener(handlerOnClickListener);
            this.flText.setOnClickListener(handlerOnClickListener);
            this.tvAdd.setOnClickListener(handlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ja.eoito.activity.LinesActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.activity.LinesActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one handler serves all six views.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
