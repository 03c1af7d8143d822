/*
 * Routes clicks on the feedback layout's back image and commit text to one FeedbackClickListener
 * through a shared wrapper. Setting the handler marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, builds or reuses the wrapper and
 * sets it on both views. Without a handler, both views are left with no click listener.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lg.imgtool.R;

/**
 * Data binding for the feedback screen. Slot 0 is the root, slots 1 and 2 are the clickable back
 * and tv_commit, slots 3 and 4 the inputs found by id.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The inputs are found by id into slots 3 and 4; back and tv_commit carry binding tags
        // instead, which mapBindings also uses.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.et_contact, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mFeedbackHandlerAndroidViewViewOnClickListener;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving them null
        // again.
        this.back.setTag(null);
        this.tvCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this, back and tvCommit would get no listener pass until a handler is set.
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
        // 6 is the id this binding takes for the handler; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setFeedbackHandler((com.yy.tool.activity.FeedbackActivity.FeedbackClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackHandler(@Nullable com.yy.tool.activity.FeedbackActivity.FeedbackClickListener FeedbackHandler) {
        this.mFeedbackHandler = FeedbackHandler;
        synchronized(this) {
            // The bit is ORed in, so just after construction the flags are 0x3; executeBindings
            // treats 0x1 and 0x2 alike under its 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // This only schedules executeBindings; the views keep their old listener until it runs.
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
            // Reading and clearing under the lock means a handler set during this pass leaves bit
            // 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.FeedbackActivity.FeedbackClickListener FeedbackHandler = this.mFeedbackHandler;

        android.view.View.OnClickListener feedbackHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (FeedbackHandler != null) {
                    // There is one wrapper per binding: it is created on first use, and after that
                    // only its value is swapped.
                    feedbackHandlerOnClickAndroidViewViewOnClickListener = (((mFeedbackHandlerAndroidViewViewOnClickListener == null) ? (mFeedbackHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeedbackHandlerAndroidViewViewOnClickListener).setValue(FeedbackHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no handler this is null and removes any listener set earlier.
            this.back.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
            this.tvCommit.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.yy.tool.activity.FeedbackActivity.FeedbackClickListener value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.FeedbackActivity.FeedbackClickListener value) {
            this.value = value;
            // A null handler yields null, so the views never get a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the handler can tell back from tvCommit.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
