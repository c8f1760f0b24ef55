/*
 * Starts the app the way a launcher would and records the result for a human to look at. The
 * launcher activity is found through the package manager, so whatever the manifest marks as the
 * launcher is what runs. After setup and an idle main looper, the decor view is drawn into a
 * bitmap, and then its visible views are listed as an indented tree.
 */
package com.oblenia.flower.frame.dpInsta.fbmaker.gameron;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the manifest's launcher activity, resumes it, writes a PNG
 * of its screen to target/start-screen.png and prints the views shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is loaded by name and must be a subclass of Mainslash, or asSubclass
        // throws. setup() runs the activity through create, start and resume.
        Mainslash activity = (Mainslash) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Mainslash.class), launch)
                .setup().get();
        // Runs the main-thread work the activity posted while starting, so the screen is complete
        // before it is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Takes its size from the decor view after layout. A width or height of zero would make
        // createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The relative path resolves against the working directory of the test run, and the target
        // folder must already exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getSimpleName() + ", screen written to "
                + png.getAbsolutePath());
        print(root, "");
    }

    private static void print(View view, String indent) {
        // Skips views that are invisible or gone, together with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id get no #name. Others show only the entry name, without the package
        // or type.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each deeper level of the tree is indented by two more spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
