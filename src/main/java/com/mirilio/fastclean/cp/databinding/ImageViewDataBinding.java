package com.mirilio.fastclean.cp.databinding;

import android.content.pm.PackageManager;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.mirilio.fastclean.cp.di.ApplicationComponent;

public class ImageViewDataBinding {
    @BindingAdapter(value = {"drawable"}, requireAll = false)
    public static void setDrawable(ImageView iv, Drawable drawable) {
        iv.setImageDrawable(drawable);
    }

    /**
     * The binding component comes first, so this adapter needs a binding created with an
     * ApplicationComponent. An unknown package clears the image, so a reused row shows no icon of
     * another app, and prints the stack trace.
     */
    @BindingAdapter(value = {"packName"}, requireAll = false)
    public static void setPackName(ApplicationComponent applicationComponent, ImageView iv, String packName) {
        try {
            iv.setImageDrawable(applicationComponent.application().getPackageManager().getApplicationIcon(packName));
        } catch (PackageManager.NameNotFoundException e) {
            iv.setImageDrawable(null);
            e.printStackTrace();
        }
    }
}
