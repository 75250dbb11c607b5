/*
 * Adds no behaviour to AppCompatImageView; the two constructors cover creation from code and
 * inflation from XML with attributes.
 */
package com.mirilio.fastclean.cp.util;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The icon of a home-screen card row.
 */
public class ItemCardView extends AppCompatImageView {
    public ItemCardView(Context context) {
        super(context);
    }

    public ItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
