/*
 * Maps data-binding variable names to integer ids; 0, _all, stands for every property.
 */
package com.yy.yy_image_editor;

public class BR {
    public static final int _all = 0;
    public static final int editorHanlder = 1;
    public static final int itemEventHandler = 2;
    public static final int model = 3;
    public static final int viewHolder = 4;
}
