/*
 * Renders an activity's whole decor view into a bitmap and writes it as a PNG named after the
 * given label.
 */
package com.galdator.fasting.tracker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/** Saves what an activity shows as a PNG in target/screenshots, for a person to look at. */
final class Screens {

    private Screens() {
    }

    static void save(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        // A window that is not laid out yet has width 0, and createBitmap throws for a zero size,
        // so nothing is saved.
        if (root.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File folder = new File("target/screenshots");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
