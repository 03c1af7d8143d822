/*
 * Implements the mosaic binding. The constructor maps four slots, clears the binding tags and
 * invalidates everything. Setting the handler, directly or through setVariable with id 3, raises
 * dirty bit 0x1 and requests a rebind. executeBindings reads and clears the bits under the lock.
 * If either bit is set, it attaches one shared listener to both back and tv_save that forwards
 * each tap to the handler's onClick.
 */
package com.yy.yy_picture_mosaic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.yy_picture_mosaic.R;

/**
 * Slot 0 is the root, slots 1 and 2 are back and tv_save (they carry the click handler) and slot 3
 * is iv_preview, found by its id.
 */
public class ActivityPictureMosaicBindingImpl extends ActivityPictureMosaicBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_preview has no binding expression, so it carries no binding tag and is found by this
        // id instead.
        sViewsWithIds.put(R.id.iv_preview, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mPictureMosaicHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityPictureMosaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest index read in the next constructor, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPictureMosaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.shizhefei.view.largeimage.LargeImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2; executeBindings treats that like a
                // handler change because its mask 0x3 includes both bits.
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
        // Only id 3 is taken; any other id returns false so the caller knows the value was not
        // used.
        if (3 == variableId) {
            setPictureMosaicHandler((com.yy.yy_picture_mosaic.activity.PictureMosaicActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPictureMosaicHandler(@Nullable com.yy.yy_picture_mosaic.activity.PictureMosaicActivity.ClickHandler PictureMosaicHandler) {
        this.pictureMosaicHandler = PictureMosaicHandler;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear it, so a
            // handler set during a rebind is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        com.yy.yy_picture_mosaic.activity.PictureMosaicActivity.ClickHandler PictureMosaicHandler = this.pictureMosaicHandler;
        android.view.View.OnClickListener pictureMosaicHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, so both views lose their listeners in
                // the block below.
                if (PictureMosaicHandler != null) {
                    pictureMosaicHandlerOnClickAndroidViewViewOnClickListener = (((mPictureMosaicHandlerOnClickAndroidViewViewOnClickListener == null) ? (mPictureMosaicHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPictureMosaicHandlerOnClickAndroidViewViewOnClickListener).setValue(PictureMosaicHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(pictureMosaicHandlerOnClickAndroidViewViewOnClickListener);
            // Both views share one listener instance, so a handler that needs to tell them apart
            // has only the view passed to onClick.
            this.tvSave.setOnClickListener(pictureMosaicHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.yy.yy_picture_mosaic.activity.PictureMosaicActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_picture_mosaic.activity.PictureMosaicActivity.ClickHandler value) {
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
