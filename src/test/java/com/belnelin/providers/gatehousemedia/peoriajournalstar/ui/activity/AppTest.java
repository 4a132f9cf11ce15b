/*
 * Robolectric tests that run the app against a local HTTP feed started once for the class. They
 * cover the launch screen, a push alert becoming a notification, widget configuration through to
 * the job's redraw, and a video MIME pattern. The feed returns each request's path as the first
 * title, so assertions can check which section URL was built. await and screen let tests wait for
 * work that finishes on background threads.
 */
package com.belnelin.providers.gatehousemedia.peoriajournalstar.ui.activity;

import static com.alravik.android.news.receiver.PushIntentReceiver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tv.melsadex.sdk.android.Constants.*;

import android.app.*;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.*;

import com.alravik.android.news.R;
import com.belnelin.providers.gatehousemedia.peoriajournalstar.ui.widget.*;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 1000 times at 10 ms, about ten seconds, and runs pending main-looper tasks on
     * each pass so that runOnUiThread posts are delivered. On timeout it returns quietly and
     * leaves the next assertion to fail.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Returns the activity title, a newline, and the shown text once that text is no longer the
     * loading string.
     */
    static String screen() throws Exception {
        var activity = Robolectric.setupActivity(LocalActivity.class);
        TextView text = (TextView) shadowOf(activity).getContentView();
        await(() -> !text.getText().toString().equals(activity.getString(R.string.loading)));
        return activity.getTitle() + "\n" + text.getText();
    }

    @BeforeClass
    public static void serveFeed() throws Exception {
        // Binds localhost port 8080. If that port is already taken, setup of the whole class
        // fails.
        HttpServer feed = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        feed.createContext("/", exchange -> {
            // For a request to /news.json the body is [{"title":"/news.json"},{"title":"2"}].
            String body = "[{\"title\":\"" + exchange.getRequestURI() + "\"},{\"title\":\"2\"}]";
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        feed.start();
    }

    /** The start: prints the app's screen once loaded. */
    @RunWith(RobolectricTestRunner.class)
    public static class Start {

        @Test
        public void start() throws Exception {
            System.out.println(screen());
        }
    }

    @Test
    public void launchListsFirstSectionHeadlines() throws Exception {
        // Expects the title, then the path of the first section's feed, then the second title.
        assertEquals("Local News\n/news.json\n2", screen());
    }

    @Test
    public void pushAlertIsPosted() {
        app.sendBroadcast(new Intent(ACTION_PUSH).putExtra(EXTRA_ALERT, "Road closed"));
        // The registered receiver runs on the main looper, so the looper must idle before the
        // notification exists.
        ShadowLooper.idleMainLooper();
        var posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Road closed", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void configuredWidgetShowsItsSection() throws Exception {
        var widgets = AppWidgetManager.getInstance(app);
        int id = shadowOf(widgets).createWidget(USATodayWidgetProvider.class, R.layout.widget);
        var jobs = app.getSystemService(JobScheduler.class);
        // Any jobs that are already scheduled are cleared, so the pending job checked below can
        // only come from the configuration click.
        jobs.cancelAll();
        var intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        var config = Robolectric.buildActivity(USATWidgetConfigActivity.class, intent).setup().get();
        // Clicking position 1 stores the second section, which the last assertion expects as
        // /sports.json.
        shadowOf((ListView) shadowOf(config).getContentView()).performItemClick(1);
        assertEquals(id, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // Delivers the update broadcast, whose onUpdate schedules the fetch job.
        ShadowLooper.idleMainLooper();
        var job = Robolectric.setupService(WidgetJobService.class);
        assertEquals(job.getClass().getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
        // Null parameters are enough here because the service only passes them back to
        // jobFinished.
        job.onStartJob(null);
        await(() -> shadowOf(job).getIsJobFinished());
        // The widget should show the chosen section's echoed path followed by the second title.
        assertEquals("/sports.json\n2", ((TextView) shadowOf(widgets).getViewFor(id)).getText().toString());
    }

    @Test
    public void videoMimePatternIgnoresSubtypeCase() {
        // An upper-case MP4 subtype must match, and ogg must not.
        assertTrue("video/MP4".matches(SUPPORTED_VIDEO) && !"video/ogg".matches(SUPPORTED_VIDEO));
    }
}
