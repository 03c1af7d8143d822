/*
 * Concrete binding for the camera layout, filled from a 14-slot view array built by mapBindings.
 * Slots 0–5 are views located by their layout tags; slots 6–13 come from the id table. Bit 0 of
 * the dirty flags marks a handler change and bit 1 a full invalidate. executeBindings reads and
 * clears those flags under a lock, wraps the handler in one reused ClickHandler and sets it as the
 * click listener of five views.
 */
package com.yy.yy_watermark_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.yy_watermark_camera.R;

public class ActivityCamreaBindingImpl extends ActivityCamreaBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 0–5 are absent because those views
     * are found by tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureRl, 6);
        sViewsWithIds.put(R.id.texture, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.dayAndWeek, 9);
        sViewsWithIds.put(R.id.watermark_str, 10);
        sViewsWithIds.put(R.id.preview_largeImageView, 11);
        sViewsWithIds.put(R.id.takeRl, 12);
        sViewsWithIds.put(R.id.saveRl, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ClickHandler mCameraHandlerHandle;

    /**
     * Fourteen is the slot count: six tagged views plus the eight ids listed above.
     */
    public ActivityCamreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count is 0 because the binding observes no fields, matching onFieldChange always
     * returning false.
     */
    public ActivityCamreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.shizhefei.view.largeimage.LargeImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.TextureView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The views captured through layout tags have those tags cleared once they are held in
        // fields.
        this.backButton.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.switchButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveText.setTag(null);
        // Links the root view to this binding so DataBindingUtil can later retrieve it from the
        // view.
        setRootTag(root);
        // Sets bit 1, so the first executeBindings runs the listener block even before any handler
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; this is harmless because executeBindings tests
                // both bits with one mask.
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
        // Only the cameraHandler id is accepted; any other id returns false so the caller knows it
        // was not set.
        if (common.ui.binding.BindingIds.cameraHandler == variableId) {
            setCameraHandler((com.yy.yy_watermark_camera.activity.CameraActivity.CameraHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraHandler(@Nullable com.yy.yy_watermark_camera.activity.CameraActivity.CameraHandler CameraHandler) {
        this.cameraHandler = CameraHandler;
        synchronized(this) {
            // Bit 0 marks the handler as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(common.ui.binding.BindingIds.cameraHandler);
        // Schedules executeBindings on a later frame instead of applying the listener immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter call made during
            // execution marks a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_watermark_camera.activity.CameraActivity.CameraHandler cameraHandler = this.cameraHandler;
        com.yy.yy_watermark_camera.databinding.ActivityCamreaBindingImpl.ClickHandler cameraHandlerHandleClickAndroidxDatabindingObservableFieldObject = null;

        // Mask 0x3 covers both bits; right after construction the flags are 0x2, so this block
        // runs once even with a null handler.
        if ((dirtyFlags & 0x3L) != 0) {



                // The single ClickHandler is reused across rebinds, and setValue returns null for
                // a null handler, leaving the listener null.
                if (cameraHandler != null) {
                    // read cameraHandler::handleClick
                    cameraHandlerHandleClickAndroidxDatabindingObservableFieldObject = (((mCameraHandlerHandle == null) ? (mCameraHandlerHandle = new ClickHandler()) : mCameraHandlerHandle).setValue(cameraHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, so a null handler clears every click listener in
            // one pass.
            this.backButton.setOnClickListener(cameraHandlerHandleClickAndroidxDatabindingObservableFieldObject);
            this.cancelText.setOnClickListener(cameraHandlerHandleClickAndroidxDatabindingObservableFieldObject);
            this.confirmText.setOnClickListener(cameraHandlerHandleClickAndroidxDatabindingObservableFieldObject);
            this.switchButton.setOnClickListener(cameraHandlerHandleClickAndroidxDatabindingObservableFieldObject);
            this.saveText.setOnClickListener(cameraHandlerHandleClickAndroidxDatabindingObservableFieldObject);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraHandler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Handler each click is forwarded to; it is replaced on every rebind.
         */
        public com.yy.yy_watermark_camera.activity.CameraActivity.CameraHandler value;
        public ClickHandler setValue(com.yy.yy_watermark_camera.activity.CameraActivity.CameraHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view itself through, so the handler can tell the five views
            // apart.
            this.value.handleClick(arg0); 
        }
    }
}
