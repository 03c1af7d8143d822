package com.editor.paint.color;

/**
 * A pen colour given as a colour string such as "#FF0000".
 */
public interface ColorOption {
    String getColor();
}
