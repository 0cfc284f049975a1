/*
 * Renders MainActivity's window into a 720 by 1280 PNG and prints the text of each visible
 * TextView. It asserts nothing, so it is for looking at the screen, not for checking it. The show
 * test may first save a device, then starts the activity through Robolectric and advances the main
 * looper alongside real time. It then forces measure, layout and draw before writing the bitmap,
 * and printTexts walks the view tree depth-first.
 */
package com.dallatia.camviewplus;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.model.data.DeviceRepostiory;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as Android does (README: mvn test -Dtest=ShowScreen), writes the screen to
 * target/screen.png and prints its visible texts. -Dscreen.device=PORT first saves the stand-in
 * device of stubs/devices.json at 127.0.0.1:PORT, so the program opens on Live.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        // An unset property yields the empty default, so no device is saved; a non-numeric value
        // makes parseInt throw and fails the run.
        String port = System.getProperty("screen.device", "");
        if (!port.isEmpty()) {
            DeviceRepostiory.INSTANCE.insertDevice(CoreTest.standInDevice("Stand-in", Integer.parseInt(port), "123456"));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Thirty rounds of 100 ms give three seconds of looper time and about three seconds of
        // wall time, so posted work and other threads progress together.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor to the bitmap's size, and measure must precede layout and
        // draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree of an invisible or gone view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
