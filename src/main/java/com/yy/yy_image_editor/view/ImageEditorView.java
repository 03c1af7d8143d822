/*
 * Shows a bitmap scaled to fit and centered in the view, and lets the user draw freehand lines on
 * a mutable copy of it. setImage keeps the original and makes the editable copy. setPenColor
 * switches to line mode and wraps that copy in the shared canvas, so it must come after setImage.
 * Touch points are mapped back into bitmap pixels by computeTransform, drawn at once into the
 * copy, and recorded as strokes of segments. undo rebuilds the copy from the original and replays
 * all strokes but the last.
 */
package com.yy.yy_image_editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.editor.paint.color.ColorOption;
import com.editor.paint.line.Segment;
import com.editor.paint.stroke.Stroke;

import java.util.ArrayList;
import java.util.List;

public class ImageEditorView extends AppCompatImageView {
    /**
     * Color restored to the paint after undo, since replaying strokes leaves the paint set to the
     * last stroke's color.
     */
    public int penColor;

    public enum DrawMode {
        NUll, LINE
    }

    public DrawMode mode = DrawMode.NUll;

    public Rect drawingRect = new Rect();

    public Paint paint;
    public Canvas canvas;
    public Bitmap sourceBitmap;
    public Bitmap editBitmap;
    public float lastX;
    public float lastY;
    /**
     * Finished strokes in drawing order, with coordinates in bitmap pixels so they replay the same
     * at any view size.
     */
    public List<Stroke> strokes = new ArrayList<>();
    public Stroke currentStroke;

    public void undo() {
        if (editBitmap == null) {
            return;
        }
        recycleBitmap(editBitmap);
        // Starts again from the untouched original; the previous copy was recycled just before.
        editBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (strokes.size() > 0)
            strokes.remove(strokes.size() - 1);
        editBitmap = redrawStrokes(editBitmap);
        // The touch handler draws through this canvas, so it must wrap the new copy rather than
        // the recycled one.
        canvas = new Canvas(editBitmap);
        paint.setColor(penColor);

        invalidate();

    }

    public final Bitmap redrawStrokes(Bitmap bitmap) {
        // draw the strokes onto the bitmap one by one
        for (Stroke stroke : strokes) {
            // Each stroke carries its own color, so the shared paint is switched per stroke.
            paint.setColor(stroke.getColor());
            drawStroke(bitmap, stroke, paint);
        }

        return bitmap;
    }

    /**
     * Scales by the smaller of the two ratios so the whole bitmap fits, then centers it. The
     * target rect is overwritten with the fitted bounds, which onDraw resets each frame through
     * getDrawingRect.
     */
    public final void drawFitted(Canvas canvas, Bitmap source, Rect target) {
        Rect sourceRect = new Rect(0, 0, source.getWidth(), source.getHeight());
        // source size
        int width = sourceRect.width();
        int height = sourceRect.height();
        // resize the target Rect
        float hs = (float) target.height() / height;
        float ws = (float) target.width() / width;
        float s = Math.min(hs, ws);
        // Half the source size by integer division, so an odd width or height loses half a pixel
        // before scaling.
        int offsetX = width / 2;
        int offsetY = height / 2;

        // the center x/y of ImageView
        int dcx = target.centerX();
        int dcy = target.centerY();

        target.left = (int) (dcx - offsetX * s);
        target.right = (int) (dcx + offsetX * s);
        target.top = (int) (dcy - offsetY * s);
        target.bottom = (int) (dcy + offsetY * s);
        canvas.drawBitmap(source, sourceRect, target, null);
    }

    public Bitmap drawStroke(Bitmap src, Stroke stroke, Paint paint) {
        List<Segment> segments = stroke.getSegments();
        Canvas canvas = new Canvas(src);
        for (Segment segment : segments) {
            canvas.drawLine(segment.getStartX(), segment.getStartY(), segment.getEndX(), segment.getEndY(), paint);
        }

        return src;
    }

    public void setPenColor(ColorOption option) {
        mode = DrawMode.LINE;
        paint.setColor(Color.parseColor(option.getColor()));
        penColor = paint.getColor();
        // Rebuilt here so later moves draw into the current edit copy; editBitmap must already be
        // set.
        canvas = new Canvas(editBitmap);
    }

    static public class ImageTransform {
        public float scale;
        public float offsetX;
        public float offsetY;

        public ImageTransform(float scale, float offsetX, float offsetY) {
            this.scale = scale;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        public float getOffsetX() {
            return offsetX;
        }

        public float getOffsetY() {
            return offsetY;
        }

        public float getScale() {
            return scale;
        }
    }

    public final ImageTransform computeTransform(Bitmap source) {
        Rect drawingRect = new Rect();
        this.getDrawingRect(drawingRect);
        Rect sourceRect = new Rect(0, 0, source.getWidth(), source.getHeight());
        // source size
        int width = sourceRect.width();
        int height = sourceRect.height();
        // resize the target Rect
        float hs = (float) drawingRect.height() / height;
        float ws = (float) drawingRect.width() / width;
        float s = Math.min(hs, ws);
        int offsetX = width / 2;
        int offsetY = height / 2;

        // the center x/y of ImageView
        int dcx = drawingRect.centerX();
        int dcy = drawingRect.centerY();

        // Same fit as drawFitted, returned as top-left offset and scale. For example, a 1000x500
        // bitmap in a 500x500 view gives s=0.5, a centre of (250,250) and an offset of (0,125).
        return new ImageTransform(s, dcx - offsetX * s, dcy - offsetY * s);
    }


    public ImageEditorView(Context context) {
        this(context, null);
    }

    public ImageEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5f);
        paint.setColor(Color.BLACK);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public Bitmap getTempBitmap() {
        return editBitmap;
    }

    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap == null)
            return;
        this.getDrawingRect(drawingRect);
        Bitmap dest = editBitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawFitted(canvas, dest, drawingRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // Until a pen color is chosen, touches go only to the image view.
        if (mode == DrawMode.NUll) return result;


        // get real coordinate on Bitmap with current matrix transform
        ImageTransform transform = this.computeTransform(editBitmap);
        // Inverts the fit: with s=0.5 and offset (0,125), a touch at (250,250) maps to bitmap
        // point (500,250), the bitmap's center.
        float x = (event.getX() - transform.getOffsetX()) / transform.getScale();
        float y = (event.getY() - transform.getOffsetY()) / transform.getScale();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentStroke = new Stroke();
                currentStroke.setColor(paint.getColor());
                lastX = x;
                lastY = y;
                // Returning true claims the gesture so the following move events arrive here.
                return true;

            case MotionEvent.ACTION_MOVE:
                Segment currentSegment = new Segment(lastX, lastY, x, y);
                currentStroke.addSegment(currentSegment);
                // Drawn into the edit copy right away; the segment is also kept so undo can replay
                // it.
                canvas.drawLine(lastX, lastY, x, y, paint);
                lastX = x;
                lastY = y;
                postInvalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is kept as a stroke just like a completed one.
                strokes.add(currentStroke);
                return false;

        }

        return result;

    }

    public void setImage(Bitmap originBitmap) {
        if (originBitmap == null) return;
        sourceBitmap = originBitmap;
        // Only the copy is drawn on; the original stays as the base that undo restores from.
        editBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);

    }


}
