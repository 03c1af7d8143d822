/*
 * Sends clicks on imgSetting, llMyWork and vipCenter to one MineFragment.ClickHandler and leaves
 * the other five views as plain lookups. setCallback stores the handler, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads and clears the flags under the lock. For either bit of
 * 0x3, it sets the shared wrapper on the three clickable views, or null when there is no handler.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lg.imgtool.R;

/**
 * Data binding for the mine fragment. Slot 0 is the root, slots 1 to 3 are the clickable
 * img_setting, ll_my_work and vipCenter, slots 4 to 8 the views found by id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 4 to 8, and the constructor reads them back from those slots,
        // for example rvWork from 8 and imgAvatar from 4, so the slot numbers in both places must
        // agree.
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.tv_vip_status, 6);
        sViewsWithIds.put(R.id.vip_entrance, 7);
        sViewsWithIds.put(R.id.rv_work, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mCallbackAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: slot 4 comes
        // first as imgAvatar, and slot 3 goes in seventh as vipCenter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.imgSetting.setTag(null);
        this.llMyWork.setTag(null);
        this.vipCenter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs the listener block even before setCallback is
        // called.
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
        // 12 is the id for the callback variable; any other id leaves the binding unchanged and
        // returns false.
        if (12 == variableId) {
            setCallback((com.yy.tool.fragment.MineFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.yy.tool.fragment.MineFragment.ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Defers the listener update to executeBindings; until it runs, the views still call the
        // previous handler through the cached wrapper.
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
            // Taking and zeroing the flags in one locked step means a setCallback that lands
            // mid-pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.MineFragment.ClickHandler Callback = this.mCallback;

        android.view.View.OnClickListener callbackHandleClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Callback != null) {
                    // The wrapper is made on the first non-null handler and then reused, with only
                    // its value replaced.
                    callbackHandleClickAndroidViewViewOnClickListener = (((mCallbackAndroidViewViewOnClickListener == null) ? (mCallbackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackAndroidViewViewOnClickListener).setValue(Callback));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgSetting.setOnClickListener(callbackHandleClickAndroidViewViewOnClickListener);
            this.llMyWork.setOnClickListener(callbackHandleClickAndroidViewViewOnClickListener);
            // All three views share one listener, and handleClick gets the clicked view to tell
            // which one fired.
            this.vipCenter.setOnClickListener(callbackHandleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.yy.tool.fragment.MineFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.fragment.MineFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the three views lose their listener.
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
