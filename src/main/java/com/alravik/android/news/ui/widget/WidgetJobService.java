/*
 * Runs the scheduled widget fetch. For every widget of the provider it loads the headlines of that
 * widget's stored section and replaces the widget's view.
 */
package com.alravik.android.news.ui.widget;

import android.app.job.*;
import android.appwidget.AppWidgetManager;
import android.content.*;

import com.alravik.android.news.ui.activity.ActivityLoading;

public abstract class WidgetJobService extends JobService {

    protected abstract Class<?> getWidgetProviderClass();

    @Override
    public boolean onStartJob(JobParameters params) {
        // The fetch runs on a new thread because onStartJob is called on the main thread.
        // Returning true keeps the job open until jobFinished is called.
        new Thread(() -> {
            AppWidgetManager manager = AppWidgetManager.getInstance(this);
            SharedPreferences sections = getSharedPreferences(USATWidgetConfigActivity.PREFS_SECTIONS, MODE_PRIVATE);
            for (int widgetId : manager.getAppWidgetIds(new ComponentName(this, getWidgetProviderClass()))) {
                // A widget that was never configured gets null here.
                String section = sections.getString(String.valueOf(widgetId), null);
                manager.updateAppWidget(widgetId, USATodayWidgetProvider.buildViews(this,
                        getWidgetProviderClass(), ActivityLoading.loadHeadlines(this, section)));
            }
            // false tells the scheduler that the job needs no retry.
            jobFinished(params, false);
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // True asks the system to reschedule the job if it is stopped early. This method does not
        // stop the worker thread.
        return true;
    }
}
