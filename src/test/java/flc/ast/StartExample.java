/*
 * Launches the app the way a user would, against a ResServer started in this process, then writes
 * a PNG of the home screen it reaches.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import server.ResServer;

/**
 * Starts the app as a user does (README: ./build.sh -Dtest=StartExample): the stand-in server on
 * loopback, the launcher, then the screen it reaches, written to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        ResServer server = ResServer.start(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // HomeActivity is built from the splash screen's own next intent, not a fresh one, so any
        // extras it carries are kept.
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Twenty rounds of 100 ms of looper time plus 50 ms of real sleep give background loads
        // about one second of wall time and their callbacks two seconds of main-looper time before
        // the frame is drawn.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View decor = home.getWindow().getDecorView();
        // At w360dp-h640dp and xhdpi, which is 2x density, the screen is 720x1280 pixels, which
        // sets the size of the capture.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The output path comes from the shot property and is start.png in the working directory
        // by default.
        String out = System.getProperty("shot", "start.png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Reached " + home.getClass().getSimpleName() + ", screenshot -> " + out);
        server.stop();
    }
}
