/*
 * Starts the app as a launcher would. It resolves the manifest's launcher activity through
 * PackageManager, builds it with that intent, and polls until it queues the next activity. That
 * intent is then fed to a new StarsActivity. At each step, screen idles the looper, draws the
 * decor view into a bitmap, writes it as a PNG and prints the texts shown.
 */
package com.dravotra.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the manifest's launcher activity as the host would, lets the splash run
 * against the replacement server and ends on the star list, saving each screen under
 * build.dir/screens and printing what it shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends CompassSteps {

    @Test
    public void launcherRunsThroughTheSplashToTheStarList() throws Exception {
        // setPackage limits resolution to this app's own launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ActivityInfo launcher = app().getPackageManager().resolveActivity(launch, 0).activityInfo;
        launch.setClassName(launcher.packageName, launcher.name);
        // The class is loaded by name, so the test follows whatever the manifest marks as the
        // launcher.
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), launch)
                .setup().get();
        screen(1, splash);

        // Wall-clock deadline of 20 seconds. Each turn advances the looper 100 ms and sleeps 10
        // ms, so background threads can deliver the network answer.
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(splash).peekNextStartedActivity() == null) {
            assertTrue("the splash never moved on", System.currentTimeMillis() < end);
            idle(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StarsActivity.class.getName(), next.getComponent().getClassName());
        Activity stars = Robolectric.buildActivity(StarsActivity.class, next).setup().get();
        screen(2, stars);
    }

    private static void screen(int n, Activity activity) throws Exception {
        // Runs pending layout first, so the decor view has a width and height for the bitmap.
        idle(Duration.ZERO);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String name = activity.getClass().getSimpleName();
        // The directory comes from the build.dir property, defaulting to target; for example, the
        // first splash screen becomes screens/1-SplashActivity.png.
        File file = new File(System.getProperty("build.dir", "target"), "screens/" + n + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + n + " " + name + " (" + file + "): " + String.join(" | ", shownTexts(decor)));
    }
}
