/*
 * A plain View that holds a public scale flag with a getter and setter; it has no drawing,
 * measuring or touch code of its own, so it shows only the background its layout gives it.
 */
package com.yy.yy_image_editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PenColorView extends View {

    public boolean scale = false;

    public boolean getScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }

    public PenColorView(Context context) {
        this(context, null);
    }

    public PenColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
