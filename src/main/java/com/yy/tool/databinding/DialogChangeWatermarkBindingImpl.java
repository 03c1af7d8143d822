/*
 * Connects the watermark dialog to one WatermarkClickHandler. Clicks on close and confirm go to
 * handleClick, and each edit of the name field goes to onNameTextChanged. setCallback marks dirty
 * bit 0x1 and requests a rebind. executeBindings then clears the flags under the lock, refreshes
 * the two cached wrappers and reattaches them, so a null handler strips the click listeners and
 * the watcher.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Data binding for the watermark dialog. Slot 0 is the root, slots 1 to 3 are close, confirm and
 * the name field. Close and confirm get the click listener, the name field a text watcher.
 */
public class DialogChangeWatermarkBindingImpl extends DialogChangeWatermarkBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; mapBindings fills all four slots from the layout's
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mCallbackHandleClickAndroidViewViewOnClickListener;
    /**
     * Kept in a field so that removeTextChangedListener in executeBindings can reach the watcher
     * added on the previous pass.
     */
    public AfterTextChangedImpl mCallbackOnNameTextChangedAndroidTextWatcher;

    public DialogChangeWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogChangeWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings runs the listener block even when no callback
        // has been set.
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
        // 2 is this layout's id for the callback variable; other ids return false and change
        // nothing.
        if (2 == variableId) {
            setCallback((com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // ORs in bit 0x1, so after construction the flags read 0x3; executeBindings handles
            // both bits the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Swapping the flags to zero under the lock means a concurrent setCallback is not
            // missed: its bit lands after this read and forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkClickHandler Callback = this.mCallback;
        android.view.View.OnClickListener callbackHandleClickAndroidViewViewOnClickListener = null;
        android.text.TextWatcher callbackOnNameTextChangedAndroidTextWatcher = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Callback != null) {
                    callbackHandleClickAndroidViewViewOnClickListener = (((mCallbackHandleClickAndroidViewViewOnClickListener == null) ? (mCallbackHandleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackHandleClickAndroidViewViewOnClickListener).setValue(Callback));
                    // The watcher wrapper is cached like the click wrapper, so reattaching always
                    // uses the same instance.
                    callbackOnNameTextChangedAndroidTextWatcher = (((mCallbackOnNameTextChangedAndroidTextWatcher == null) ? (mCallbackOnNameTextChangedAndroidTextWatcher = new AfterTextChangedImpl()) : mCallbackOnNameTextChangedAndroidTextWatcher).setValue(Callback));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here, for example after setCallback(null), removes the listener from
            // close and confirm.
            this.close.setOnClickListener(callbackHandleClickAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(callbackHandleClickAndroidViewViewOnClickListener);
            // The one cached watcher is taken off before it is added again, so it is never added
            // twice.
            this.etName.removeTextChangedListener(mCallbackOnNameTextChangedAndroidTextWatcher);
            // With no callback the watcher is only removed and not added back, so name edits reach
            // no handler.
            if (callbackOnNameTextChangedAndroidTextWatcher != null) {
                this.etName.addTextChangedListener(callbackOnNameTextChangedAndroidTextWatcher);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkClickHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the listener instead of
            // setting a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Close and confirm share this path, so handleClick receives the tapped view to tell
            // them apart.
            this.value.handleClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements android.text.TextWatcher{
        public com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkClickHandler value;
        public AfterTextChangedImpl setValue(com.yy.tool.dialog.ChangeWatermarkTextDialog.WatermarkClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Only the after-edit callback is forwarded; the other two TextWatcher hooks do nothing.
         */
        @Override
        public void beforeTextChanged(java.lang.CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The handler gets the Editable itself, so it sees the field's full current text after
            // each change.
            this.value.onNameTextChanged(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
