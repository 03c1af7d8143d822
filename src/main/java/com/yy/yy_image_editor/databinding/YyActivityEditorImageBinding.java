/*
 * Declares the abstract binding for the image editor screen. It holds a typed reference to each
 * view in the layout, plus a bindable click handler. The seven PenColorView fields are named like
 * the seven PenColor constants. tvBlack, tvOil, tvOld and tvOppo are named like the filter
 * classes, with tvOrigin beside them. The subclass supplies the views from the inflated layout and
 * installs the handler through setHandler.
 */
package com.yy.yy_image_editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.activity.EditorImageActivity;
import com.yy.yy_image_editor.view.ImageEditorView;
import com.yy.yy_image_editor.view.PenColorView;

public abstract class YyActivityEditorImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final FrameLayout filter;
    /**
     * Typed as ImageEditorView so callers can reach the editor's own methods without a cast.
     */
    @NonNull
    public final ImageEditorView imageEditor;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final FrameLayout pen;
    @NonNull
    public final View penCancel;
    @NonNull
    public final PenColorView penColorBlack;
    @NonNull
    public final PenColorView penColorBlue;
    @NonNull
    public final PenColorView penColorGreen;
    @NonNull
    public final PenColorView penColorPurple;
    @NonNull
    public final PenColorView penColorRed;
    @NonNull
    public final PenColorView penColorWhite;
    @NonNull
    public final PenColorView penColorYellow;
    @NonNull
    public final LinearLayout penTypeLl;
    @NonNull
    public final TextView tvBlack;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvOil;
    @NonNull
    public final TextView tvOld;
    @NonNull
    public final TextView tvOppo;
    @NonNull
    public final TextView tvOrigin;

    /**
     * BR in this module lists editorHanlder as id 1, spelled as this field is without its m
     * prefix.
     */
    @Bindable
    protected EditorImageActivity.EditorClickHandler mEditorHanlder;

    /**
     * Each view argument is stored unchanged in the field of the same name. _localFieldCount goes
     * to ViewDataBinding, which sizes its tracking of observed fields from it.
     */
    protected YyActivityEditorImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView back, LinearLayout bottom, FrameLayout filter, ImageEditorView imageEditor,
            LinearLayout llFilter, FrameLayout pen, View penCancel, PenColorView penColorBlack,
            PenColorView penColorBlue, PenColorView penColorGreen, PenColorView penColorPurple,
            PenColorView penColorRed, PenColorView penColorWhite, PenColorView penColorYellow,
            LinearLayout penTypeLl, TextView tvBlack, TextView tvDone, TextView tvOil, TextView tvOld,
            TextView tvOppo, TextView tvOrigin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bottom = bottom;
        this.filter = filter;
        this.imageEditor = imageEditor;
        this.llFilter = llFilter;
        this.pen = pen;
        this.penCancel = penCancel;
        this.penColorBlack = penColorBlack;
        this.penColorBlue = penColorBlue;
        this.penColorGreen = penColorGreen;
        this.penColorPurple = penColorPurple;
        this.penColorRed = penColorRed;
        this.penColorWhite = penColorWhite;
        this.penColorYellow = penColorYellow;
        this.penTypeLl = penTypeLl;
        this.tvBlack = tvBlack;
        this.tvDone = tvDone;
        this.tvOil = tvOil;
        this.tvOld = tvOld;
        this.tvOppo = tvOppo;
        this.tvOrigin = tvOrigin;
    }

    /**
     * This class declares the handler field but never assigns it; assigning it is left to the
     * subclass's implementation of this setter.
     */
    public abstract void setHandler(@Nullable EditorImageActivity.EditorClickHandler handler);
}
