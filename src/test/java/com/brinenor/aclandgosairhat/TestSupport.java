package com.brinenor.aclandgosairhat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.brinenor.aclandgosairhat.db.DBHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** Steps the tests share: a fresh database, the app's start, list taps and what a screen opened. */
final class TestSupport {

    /** DBHelper keeps one helper a process; dropping it makes the next DAO create the database anew. */
    static void freshDatabase() throws Exception {
        // The field is private and static, so reflection reaches it; renaming it in DBHelper makes
        // this throw NoSuchFieldException.
        Field instance = DBHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DBHelper helper = (DBHelper) instance.get(null);
        // The old helper is closed before it is dropped, so its connection does not stay open into
        // the next test.
        if (helper != null) helper.close();
        instance.set(null, null);
    }

    /** Starts the manifest's launcher activity and runs its start-up thread and delays to the end. */
    static Activity startApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Threads alive before the launch are noted, so only the ones the launcher starts get
        // joined below.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Unnamed threads are named Thread-N by default; each new one gets at most 5 seconds.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) thread.join(5000);
        }
        // Runs main-looper tasks posted up to 8 seconds ahead, which covers the start-up delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        return splash;
    }

    /** Opens the screen that the app asked for last, with the intent that it sent. */
    static <T extends Activity> T openNext(Class<T> type) {
        // Taking the intent removes it from Robolectric's queue, so a second call sees the one
        // after it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static void tapRow(ListView list, int position) {
        // Lets the list lay out its rows first, since getChildAt sees only rows already laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    static String rowText(ListView list, int position) {
        // The adapter builds a new row, so rows off screen can be read too; each row must be a
        // TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    static String snackbarText(Activity activity) {
        // Gives the snackbar time to be added; null means no snackbar is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
