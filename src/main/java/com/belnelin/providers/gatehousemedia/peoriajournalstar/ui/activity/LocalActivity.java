/*
 * Empty subclass that takes every behavior from the shared loading activity unchanged.
 */
package com.belnelin.providers.gatehousemedia.peoriajournalstar.ui.activity;

import com.alravik.android.news.ui.activity.ActivityLoading;

public class LocalActivity extends ActivityLoading {

}
