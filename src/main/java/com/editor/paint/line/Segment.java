/*
 * An immutable straight piece from a start point to an end point; the four coordinates are set
 * once in the constructor and only read back through the getters.
 */
package com.editor.paint.line;

/**
 * One straight piece of a stroke, in bitmap coordinates.
 */
public class Segment {
    private final float startX;
    private final float startY;
    private final float endX;
    private final float endY;

    public Segment(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }
}
