package com.editor.paint.stroke;

import com.editor.paint.line.Segment;

import java.util.ArrayList;
import java.util.List;

/**
 * One touch-drawn line: its colour and the segments it is made of.
 */
public class Stroke {
    private int color;
    private final List<Segment> segments = new ArrayList<>();

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public void addSegment(Segment segment) {
        segments.add(segment);
    }
}
