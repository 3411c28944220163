/*
 * Starts the app the way its launcher icon does and prints the first real screen: its title, its
 * class, then each list item numbered from 1. The static launch and next helpers are also what the
 * other tests use to start activities and follow the intents they fire.
 */
package com.bratevex.chapatisidedishes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Not a test: the README's start command, which prints the screen that the app opens. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = launch(null);
        // The screen is whatever launch(null) reaches after the splash. The list lookup below
        // assumes that screen has R.id.list.
        System.out.println("== " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
        ListView list = screen.findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println((i + 1) + ". " + list.getItemAtPosition(i));
        }
    }

    /** Starts what the intent names, or else taps the app's icon and follows the splash. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (intent == null) {
            // Starts the package's launcher activity, then starts and returns whatever that
            // activity asked to start next.
            return next(launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
        }
        // The class comes from the intent's component. An intent without a component, such as an
        // unresolved link, makes getComponent return null and this line throw. setup takes the
        // activity through create, start and resume.
        T activity = (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Runs the main-looper tasks due within one simulated second, so startup work delayed by
        // up to a second is done before the activity is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    static <T extends Activity> T next(Activity activity) throws Exception {
        // Takes the next intent the activity started. If it started none, the intent is null and
        // launch starts the app afresh.
        return launch(shadowOf(activity).getNextStartedActivity());
    }
}
