/*
 * Connects the editor screen's layout to its EditorClickHandler. The constructor maps the inflated
 * views into 22 slots, hands the typed views to the superclass and clears their tags. setHandler
 * stores the handler and sets a dirty bit. executeBindings later reads and clears the dirty bits
 * under the object's lock and sets one shared ClickListener on all seventeen clickable views, so
 * every click reaches EditorClickHandler.onClick. onFieldChange always returns false, so only a
 * new handler or invalidateAll triggers a rebind.
 */
package com.yy.yy_image_editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.view.ImageEditorView;
import com.yy.yy_image_editor.view.PenColorView;

public class YyActivityEditorImageBindingImpl extends YyActivityEditorImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the fixed slots 18 to 21 in the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_editor, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.pen_type_ll, 20);
        sViewsWithIds.put(R.id.ll_filter, 21);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // OnClickListener
    public ClickListener mEditorHanlderClickListener;

    /**
     * The field starts with every bit set, and the constructor's invalidateAll replaces that with
     * 2.
     */
    public long mDirtyFlags = -1L;

    public YyActivityEditorImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering slots 0 to 21, which the next constructor reads back by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public YyActivityEditorImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the order mapBindings assigned. Slot 0 is the root
        // LinearLayout, kept as mboundView0.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[19], (FrameLayout) bindings[17], (ImageEditorView) bindings[18], (LinearLayout) bindings[21], (FrameLayout) bindings[16], (View) bindings[10], (PenColorView) bindings[3], (PenColorView) bindings[8], (PenColorView) bindings[7], (PenColorView) bindings[9], (PenColorView) bindings[5], (PenColorView) bindings[4], (PenColorView) bindings[6], (LinearLayout) bindings[20], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[11]);
        // Clears the tags that mapBindings read while locating these views.
        this.back.setTag(null);
        this.filter.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pen.setTag(null);
        this.penCancel.setTag(null);
        this.penColorBlack.setTag(null);
        this.penColorBlue.setTag(null);
        this.penColorGreen.setTag(null);
        this.penColorPurple.setTag(null);
        this.penColorRed.setTag(null);
        this.penColorWhite.setTag(null);
        this.penColorYellow.setTag(null);
        this.tvBlack.setTag(null);
        this.tvDone.setTag(null);
        this.tvOil.setTag(null);
        this.tvOld.setTag(null);
        this.tvOppo.setTag(null);
        this.tvOrigin.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. setHandler uses bit 0x1 for a changed handler.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only editorHanlder is accepted. Any other id returns false, so the caller knows the
        // variable was not set.
        if (com.yy.yy_image_editor.BR.editorHanlder == variableId) {
            setHandler((com.yy.yy_image_editor.activity.EditorImageActivity.EditorClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.yy_image_editor.activity.EditorImageActivity.EditorClickHandler Handler) {
        this.mEditorHanlder = Handler;
        synchronized (this) {
            // Setting bit 0x1 under the lock keeps it from being lost if executeBindings clears
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.yy.yy_image_editor.BR.editorHanlder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener editorHanlderEventListener = null;
        com.yy.yy_image_editor.activity.EditorImageActivity.EditorClickHandler editorHanlder = mEditorHanlder;

        // Mask 0x3 covers both the handler bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener stays null, so the views below lose their click
                // listeners.
                if (editorHanlder != null) {
                    // read editorHanlder::onClick
                    if (mEditorHanlderClickListener == null) {
                        // One listener object is reused across rebinds, and only its handler is
                        // swapped.
                        mEditorHanlderClickListener = new ClickListener();
                    }
                    editorHanlderEventListener = mEditorHanlderClickListener.setHandler(editorHanlder);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(editorHanlderEventListener);
            this.filter.setOnClickListener(editorHanlderEventListener);
            this.pen.setOnClickListener(editorHanlderEventListener);
            this.penCancel.setOnClickListener(editorHanlderEventListener);
            this.penColorBlack.setOnClickListener(editorHanlderEventListener);
            this.penColorBlue.setOnClickListener(editorHanlderEventListener);
            this.penColorGreen.setOnClickListener(editorHanlderEventListener);
            this.penColorPurple.setOnClickListener(editorHanlderEventListener);
            this.penColorRed.setOnClickListener(editorHanlderEventListener);
            this.penColorWhite.setOnClickListener(editorHanlderEventListener);
            this.penColorYellow.setOnClickListener(editorHanlderEventListener);
            this.tvBlack.setOnClickListener(editorHanlderEventListener);
            this.tvDone.setOnClickListener(editorHanlderEventListener);
            this.tvOil.setOnClickListener(editorHanlderEventListener);
            this.tvOld.setOnClickListener(editorHanlderEventListener);
            this.tvOppo.setOnClickListener(editorHanlderEventListener);
            this.tvOrigin.setOnClickListener(editorHanlderEventListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        public com.yy.yy_image_editor.activity.EditorImageActivity.EditorClickHandler value;

        public ClickListener setHandler(com.yy.yy_image_editor.activity.EditorImageActivity.EditorClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listener instead of
            // installing one that would fail.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // When executeBindings installs this listener, setHandler has just been given a
            // non-null handler, because it returns null otherwise.
            this.value.onClick(arg0);
        }
    }
}
