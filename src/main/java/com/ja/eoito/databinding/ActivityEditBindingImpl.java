/*
 * Concrete edit-screen binding: mapBindings fills a 26-slot array from the root view, and the
 * constructor passes slots 1 to 25 to the base fields and keeps slot 0 as the root FrameLayout. A
 * dirty-flag word records pending changes, and setEditHandler and invalidateAll each set a bit and
 * request a rebind. executeBindings later takes and clears the flags under a lock and, when either
 * bit is set, installs one shared listener on the seventeen clickable views.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ja.eoito.BR;
import com.ja.eoito.R;

/**
 * Slots 1 to 17 are the views tagged binding_N that get the handler's clicks; the ids below take
 * the slots after them.
 */
public class ActivityEditBindingImpl extends ActivityEditBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the tagged views and the ids
     * below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: a view with id layout_content lands in bindings[18], which the constructor
        // casts to the FrameLayout layoutContent.
        sViewsWithIds.put(R.id.layout_content, 18);
        sViewsWithIds.put(R.id.iv_image, 19);
        sViewsWithIds.put(R.id.tv_text, 20);
        sViewsWithIds.put(R.id.layout_color, 21);
        sViewsWithIds.put(R.id.layout_align, 22);
        sViewsWithIds.put(R.id.layout_input, 23);
        sViewsWithIds.put(R.id.et_input, 24);
        sViewsWithIds.put(R.id.layout_saving, 25);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public OnClickListenerImpl mHandlerOnClickListener;

    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, tagged views at 1 to 17, and id-mapped views at 18 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the lookup tag each tagged view carried, leaving its tag free; views 18 to 25
        // were found by id and are not touched.
        this.back.setTag(null);
        this.flTypeface.setTag(null);
        this.flColor.setTag(null);
        this.flAlign.setTag(null);
        this.flColor1.setTag(null);
        this.flColor2.setTag(null);
        this.flColor3.setTag(null);
        this.flColor4.setTag(null);
        this.flColor5.setTag(null);
        this.flColor6.setTag(null);
        this.flColor7.setTag(null);
        this.flColor8.setTag(null);
        this.flColor9.setTag(null);
        this.tvReduce.setTag(null);
        this.tvPlus.setTag(null);
        this.tvDone.setTag(null);
        this.tvAdd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the invalidate bit and schedules the first executeBindings, so the listener step
        // runs even before a handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits, but the outcome is the same
                // because executeBindings tests both bits with one mask. Example: 0x1 from
                // setEditHandler becomes 0x2, and the next pass still reads the current handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.editHandler (2) is accepted; other ids leave the binding unchanged and return
        // false.
        if (BR.editHandler == variableId) {
            setEditHandler((com.ja.eoito.activity.EditActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditHandler(@Nullable com.ja.eoito.activity.EditActivity.ClickHandler editHandler) {
        this.editHandler = editHandler;
        synchronized(this) {
            // Bit 0x1 records a handler change.
            mDirtyFlags |= 0x1L;
        }
        // Observers of editHandler are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.editHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.EditActivity.ClickHandler handler = this.editHandler;
        android.view.View.OnClickListener handlerOnClickListener = null;

        // 0x3 covers both bits: 0x1 from setEditHandler and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, which clears the views' click listeners.
            if (handler != null) {
                // One OnClickListenerImpl is created on first need and reused on later passes,
                // with its value replaced by the new handler.
                handlerOnClickListener = (((mHandlerOnClickListener == null) ? (mHandlerOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickListener).setValue(handler));
            }
            // All seventeen views share this listener, so the handler's onClick must tell them
            // apart by the View it receives.
            this.back.setOnClickListener(handlerOnClickListener);
            this.flTypeface.setOnClickListener(handlerOnClickListener);
            this.flColor.setOnClickListener(handlerOnClickListener);
            this.flAlign.setOnClickListener(handlerOnClickListener);
            this.flColor1.setOnClickListener(handlerOnClickListener);
            this.flColor2.setOnClickListener(handlerOnClickListener);
            this.flColor3.setOnClickListener(handlerOnClickListener);
            this.flColor4.setOnClickListener(handlerOnClickListener);
            this.flColor5.setOnClickListener(handlerOnClickListener);
            this.flColor6.setOnClickListener(handlerOnClickListener);
            this.flColor7.setOnClickListener(handlerOnClickListener);
            this.flColor8.setOnClickListener(handlerOnClickListener);
            this.flColor9.setOnClickListener(handlerOnClickListener);
            this.tvReduce.setOnClickListener(handlerOnClickListener);
            this.tvPlus.setOnClickListener(handlerOnClickListener);
            this.tvDone.setOnClickListener(handlerOnClickListener);
            this.tvAdd.setOnClickListener(handlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ja.eoito.activity.EditActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.activity.EditActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so no listener is installed that would forward to
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged to the handler's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
