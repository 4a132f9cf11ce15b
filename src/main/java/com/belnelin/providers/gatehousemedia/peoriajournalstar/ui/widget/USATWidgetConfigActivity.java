/*
 * Configuration activity subclass that returns this package's widget provider class from the
 * inherited hook.
 */
package com.belnelin.providers.gatehousemedia.peoriajournalstar.ui.widget;

public class USATWidgetConfigActivity extends com.alravik.android.news.ui.widget.USATWidgetConfigActivity {
    @Override
    protected Class<?> getWidgetProviderClass() {
        return USATodayWidgetProvider.class;
    }
}
