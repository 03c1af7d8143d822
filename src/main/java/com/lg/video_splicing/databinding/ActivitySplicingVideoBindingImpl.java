/*
 * Binds the splicing screen's layout to a ControlClickHandler. A handler given through setHandler
 * or setVariable is wrapped in one reused click listener, which executeBindings puts on both back
 * and tvStart. mDirtyFlags is read and written under this object's lock and records what changed:
 * bit 0x1 means a new handler and bit 0x2 a full invalidation. requestRebind schedules
 * executeBindings, which takes and clears the flags before applying them.
 */
package com.lg.video_splicing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lg.video_splicing.R;

/**
 * Slot 0 is the root layout, slots 1 and 2 the clickable back and tv_start; the views found by id
 * take slots 3 to 6. The handler variable is splicingHandler (id 16 of the app's BR table).
 */
public class ActivitySplicingVideoBindingImpl extends ActivitySplicingVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.video_view1, 4);
        sViewsWithIds.put(R.id.video_view2, 5);
        sViewsWithIds.put(R.id.hint_view, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public OnClickListenerImpl mSplicingHandlerOnClickAndroidViewViewOnClickListener;

    public ActivitySplicingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of seven slots, which the
        // three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySplicingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The views reach the
        // base class in its parameter order, so slot 6 is passed second and slot 2 fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[4]
            , (android.widget.VideoView) bindings[5]
            );
        this.back.setTag(null);
        this.tvStart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags so the first pass runs and installs the listeners, which are null while
        // no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, since executeBindings reacts to either bit and always
                // reads the current handler.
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
        // Any id other than 16 leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setHandler((com.lg.video_splicing.activity.SplicingVideoActivity.ControlClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lg.video_splicing.activity.SplicingVideoActivity.ControlClickHandler Handler) {
        this.mSplicingHandler = Handler;
        synchronized(this) {
            // ORing in the bit keeps a pending 0x2 from being lost.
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
        // Taking and clearing the flags under the lock means a setHandler that arrives during this
        // pass sets a fresh bit and schedules another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lg.video_splicing.activity.SplicingVideoActivity.ControlClickHandler splicingHandler = mSplicingHandler;
        android.view.View.OnClickListener splicingHandlerOnClickAndroidViewViewOnClickListener = null;

        // A null handler leaves the listener null, so both views lose their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (splicingHandler != null) {
                    // reuse the cached listener, creating it on first use
                    splicingHandlerOnClickAndroidViewViewOnClickListener = (((mSplicingHandlerOnClickAndroidViewViewOnClickListener == null) ? (mSplicingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSplicingHandlerOnClickAndroidViewViewOnClickListener).setValue(splicingHandler));
                }
            this.back.setOnClickListener(splicingHandlerOnClickAndroidViewViewOnClickListener);
            this.tvStart.setOnClickListener(splicingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.lg.video_splicing.activity.SplicingVideoActivity.ControlClickHandler value;
        public OnClickListenerImpl setValue(com.lg.video_splicing.activity.SplicingVideoActivity.ControlClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the views' listeners;
            // otherwise the one instance is reused with its handler swapped.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null while this listener is attached, because setValue returns null
            // instead of this for a null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
