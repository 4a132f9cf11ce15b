/*
 * Refreshes widgets in two steps. onUpdate shows a loading text at once and schedules a network
 * job, and that job's service later fetches headlines and redraws each widget through buildViews.
 * Concrete subclasses supply the provider and job service classes. updateIntent builds the refresh
 * broadcast used both by the configuration screen and by widget taps.
 */
package com.alravik.android.news.ui.widget;

import static android.appwidget.AppWidgetManager.*;

import android.app.PendingIntent;
import android.app.job.*;
import android.appwidget.*;
import android.content.*;
import android.widget.RemoteViews;

import com.alravik.android.news.R;

public abstract class USATodayWidgetProvider extends AppWidgetProvider {

    protected abstract Class<?> getWidgetProviderClass();

    protected abstract Class<?> getWidgetJobServiceClass();

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        manager.updateAppWidget(widgetIds, buildViews(context, getWidgetProviderClass(), context.getString(R.string.loading)));
        // The fixed job id 1 makes a new schedule replace any pending one. Repeated updates
        // therefore collapse into one fetch, which covers all of this provider's widgets.
        context.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(1,
                new ComponentName(context, getWidgetJobServiceClass())).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build());
    }

    public static RemoteViews buildViews(Context context, Class<?> providerClass, String text) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        views.setTextViewText(R.id.widget_text, text);
        // A tap on any widget targets every widget of this provider, so tapping one refreshes them
        // all.
        int[] widgetIds = getInstance(context).getAppWidgetIds(new ComponentName(context, providerClass));
        // Request code 0, the same action and the same component match the earlier PendingIntent.
        // FLAG_UPDATE_CURRENT therefore swaps in the current id list rather than keeping a stale
        // one.
        views.setOnClickPendingIntent(R.id.widget_text, PendingIntent.getBroadcast(context, 0,
                updateIntent(context, providerClass, widgetIds), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return views;
    }

    /**
     * Varargs lets callers pass a single id or a whole array, and the extra is always an int
     * array, which is the form the update action reads.
     */
    static Intent updateIntent(Context context, Class<?> providerClass, int... widgetIds) {
        return new Intent(ACTION_APPWIDGET_UPDATE, null, context, providerClass).putExtra(EXTRA_APPWIDGET_IDS, widgetIds);
    }
}
