/*
 * Loads an image from a URL into an ImageView for data binding. The download and decode run on a
 * background thread, and the bitmap is posted back to the main thread, the only thread that may
 * touch the view.
 */
package com.galdator.fasting.tracker.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CustomBindingAdapter {

    /**
     * A single worker shared by every call, so downloads queue up and run one at a time in call
     * order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Shows the placeholder, then the picture at url once it has loaded. A picture that fails to
     * load leaves the placeholder.
     */
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
        if (url == null || url.isEmpty()) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // try-with-resources closes the stream whether decoding succeeds or throws. Any error,
            // such as a malformed URL or no network, is only printed.
            try (InputStream stream = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap != null) {
                    handler.post(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
