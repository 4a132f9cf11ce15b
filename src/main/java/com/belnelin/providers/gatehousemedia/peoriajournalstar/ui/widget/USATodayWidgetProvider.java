/*
 * Widget provider subclass that returns itself as provider and WidgetJobService, resolved from
 * this same package, as job service.
 */
package com.belnelin.providers.gatehousemedia.peoriajournalstar.ui.widget;

public class USATodayWidgetProvider extends com.alravik.android.news.ui.widget.USATodayWidgetProvider {

    @Override
    protected Class<?> getWidgetProviderClass() {
        return USATodayWidgetProvider.class;
    }

    @Override
    protected Class<?> getWidgetJobServiceClass() {
        return WidgetJobService.class;
    }
}
