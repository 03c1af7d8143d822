/*
 * Binds the water-camera fragment layout. The constructor sorts the inflated views into a
 * three-slot array, keeps the root FrameLayout and the two TextViews, then marks everything dirty.
 * Setting the callback, either directly or through setVariable with id 1, raises bit 0x1 of
 * mDirtyFlags and asks for a rebind, while invalidateAll sets 0x2. executeBindings later takes and
 * clears the flags under the object lock and, when either bit was set, attaches the callback to
 * tvAction through a cached OnClickListenerImpl.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lg.imgtool.R;

public class FragmentWaterCameraBindingImpl extends FragmentWaterCameraBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_name goes into slot 2 of the bindings array that the second constructor reads.
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public OnClickListenerImpl mCallbackAndroidViewViewOnClickListener;

    public FragmentWaterCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root FrameLayout, slot 1 is tvAction
        // and slot 2 is tv_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentWaterCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tvAction.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing into them, so a pending 0x1 is
                // absorbed; 0x2 alone still passes the 0x3 mask in executeBindings, so the
                // listener is applied again either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the callback variable; any other id is reported as not set by returning false.
        if (1 == variableId) {
            setCallback((com.yy.tool.fragment.WaterCameraFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.yy.tool.fragment.WaterCameraFragment.ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setCallback that arrives
            // during the bind raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.WaterCameraFragment.ClickHandler Callback = this.mCallback;

        android.view.View.OnClickListener clickHandlerOnViewViewClickCPViewHandle = null;

        // 0x3 covers both the callback bit and the invalidate bit; for example, a new binding
        // whose callback was then set holds 0x2 | 0x1 = 0x3, and one pass applies the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null callback leaves the listener null, so the setOnClickListener call below
                // removes any click listener from tvAction.
                if (Callback != null) {

                    // reuse the cached listener, creating it on first use
                    clickHandlerOnViewViewClickCPViewHandle = (((mCallbackAndroidViewViewOnClickListener == null) ? (mCallbackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackAndroidViewViewOnClickListener).setValue(Callback));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvAction.setOnClickListener(clickHandlerOnViewViewClickCPViewHandle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.yy.tool.fragment.WaterCameraFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.fragment.WaterCameraFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding installs this listener only after setValue has received a non-null
            // handler.
            this.value.handleClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
