/*
 * Lets the user pick a feed section for a newly placed widget. The choice is stored in shared
 * preferences under the widget id, and the provider is then asked to refresh that widget. The same
 * preferences file is what WidgetJobService reads when it fetches headlines.
 */
package com.alravik.android.news.ui.widget;

import static android.appwidget.AppWidgetManager.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.alravik.android.news.R;

public abstract class USATWidgetConfigActivity extends Activity {

    static final String PREFS_SECTIONS = "sections";

    protected abstract Class<?> getWidgetProviderClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result stays canceled unless a section is picked, so the host drops the widget if
        // the user leaves this screen any other way.
        setResult(RESULT_CANCELED);
        int widgetId = getIntent().getIntExtra(EXTRA_APPWIDGET_ID, INVALID_APPWIDGET_ID);
        // Without a widget id there is nothing to configure, so the screen closes.
        if (widgetId == INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        String[] sections = getResources().getStringArray(R.array.sections);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sections));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The key is the widget id as text, so id 42 is stored under "42".
            getSharedPreferences(PREFS_SECTIONS, MODE_PRIVATE).edit()
                    .putString(String.valueOf(widgetId), sections[position]).apply();
            // This update broadcast for the single id runs the provider's onUpdate, which shows
            // loading and schedules the fetch job.
            sendBroadcast(USATodayWidgetProvider.updateIntent(this, getWidgetProviderClass(), widgetId));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_APPWIDGET_ID, widgetId));
            finish();
        });
        setContentView(list);
    }
}
