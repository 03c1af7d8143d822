package com.ja.eoito;

/**
 * Binding variable ids, the same numbers as DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    public static final int detailHandler = 1;
    public static final int editHandler = 2;
    public static final int jigsawHandler = 4;
    public static final int layoutHandler = 5;
    public static final int lineHandler = 6;
    public static final int workHandler = 9;
}
