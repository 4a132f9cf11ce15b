/*
 * Shows a loading text, then fetches the first configured section's JSON feed on a background
 * thread and replaces the text with the headlines. The widget job service also calls loadHeadlines
 * to fill each widget.
 */
package com.alravik.android.news.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.alravik.android.news.R;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;

public class ActivityLoading extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.loading);
        setContentView(text);
        requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 0);
        // Network I/O must stay off the main thread. The result is posted back with runOnUiThread
        // because only the UI thread may touch the view.
        new Thread(() -> {
            String headlines = loadHeadlines(this, getResources().getStringArray(R.array.sections)[0]);
            runOnUiThread(() -> text.setText(headlines));
        }).start();
    }

    public static String loadHeadlines(Context context, String section) {
        // The URL is the feed base string, then the section, then .json, so section news asks for
        // base + news.json.
        try (InputStream in = new URL(context.getString(R.string.feed_url) + section + ".json").openStream()) {
            JSONArray items = new JSONArray(new String(in.readAllBytes()));
            String headlines = "";
            for (int i = 0; i < items.length(); i++) {
                // Titles are joined with newlines and no leading separator, so titles a and b give
                // "a\nb". An empty array gives an empty string.
                headlines += (i == 0 ? "" : "\n") + items.getJSONObject(i).getString("title");
            }
            return headlines;
        } catch (Exception e) {
            // Any network, parse or missing-field error returns the load_failed text instead of
            // throwing.
            return context.getString(R.string.load_failed);
        }
    }
}
