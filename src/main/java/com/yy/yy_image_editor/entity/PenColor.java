/*
 * Lists the pen colours as ColorOption constants, each holding a fixed #RRGGBB hex string that
 * getColor returns unchanged.
 */
package com.yy.yy_image_editor.entity;

import com.editor.paint.color.ColorOption;

/**
 * The pen colours offered by the editor.
 */
public enum PenColor implements ColorOption {
    BLACK("#000000"),
    WHITE("#FFFFFF"),
    RED("#FF0000"),
    YELLOW("#FFFF00"),
    GREEN("#00FF00"),
    BLUE("#0000FF"),
    PURPLE("#800080");

    private final String color;

    PenColor(String color) {
        this.color = color;
    }

    @Override
    public String getColor() {
        return color;
    }
}
