/*
 * Subclasses the base widget job service so it reports USATodayWidgetProvider as its widget
 * provider class.
 */
package com.belnelin.providers.gatehousemedia.peoriajournalstar.ui.widget

class WidgetJobService : com.alravik.android.news.ui.widget.WidgetJobService() {

    override fun getWidgetProviderClass(): Class<*> = USATodayWidgetProvider::class.java
}
