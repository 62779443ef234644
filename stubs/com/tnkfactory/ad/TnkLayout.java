package com.tnkfactory.ad;

/**
 * Stand-in for Tnk's TnkLayout: the image kinds of an ad wall item.
 */
public class TnkLayout {
    public static final int IMAGE_LANDSCAPE = 1;
}
