/*
 * Follows the app from the launcher to the first screen that starts nothing further, and dumps
 * what a user would see there. Each started activity is taken from the shadow application's queue
 * and built with its own intent. The main looper is idled after each build, so the activity's
 * delayed or posted starts run before the queue is read again. The last activity's decor view is
 * then walked for texts and drawn into a bitmap.
 */
package com.peldavik.clesdeforet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.peldavik.clesdeforet.ui.SplashActivity;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does (README: start command): SplashActivity with the launcher intent, lets the
 * splash finish, prints the visible texts of the screen reached and saves a PNG of it as target/start-screen.png.
 * Not a test of its own (its name keeps it out of the suite); run it with -Dtest=StartLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    // Three seconds of virtual time is past the point at which StartTest expects the splash to
    // start its next screen (between 1.9 and 2.1 s).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Intent next = shadowOf(app).getNextStartedActivity();
    Activity screen = splash;
    // The loop handles redirects such as MainActivity finishing on a first boot and starting
    // OnBoardingActivity; it ends when an activity starts nothing.
    while (next != null) {
      // asSubclass throws ClassCastException if the named class is not an Activity, which makes
      // the run fail instead of building a wrong controller.
      Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      screen = Robolectric.buildActivity(cls, next).setup().visible().get();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      next = shadowOf(app).getNextStartedActivity();
    }
    View root = screen.getWindow().getDecorView();
    System.out.println("Screen reached: " + screen.getClass().getName());
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    for (String text : texts) System.out.println("  " + text);
    // If layout left the decor view unsized, the size falls back to 1080 by 1920.
    // Bitmap.createBitmap throws on a zero width or height.
    int width = root.getWidth() > 0 ? root.getWidth() : 1080;
    int height = root.getHeight() > 0 ? root.getHeight() : 1920;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The path is relative to the working directory, and the target folder must already exist, or
    // FileOutputStream throws FileNotFoundException.
    try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/start-screen.png");
  }

  /**
   * Collects texts depth-first in child order, so they print top of the tree first. Any subtree
   * that is not shown is skipped whole. TextView subclasses such as Button count too, and empty
   * texts are dropped.
   */
  private static void collectTexts(View view, List<String> texts) {
    if (!view.isShown()) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) texts.add(text.toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
    }
  }
}
