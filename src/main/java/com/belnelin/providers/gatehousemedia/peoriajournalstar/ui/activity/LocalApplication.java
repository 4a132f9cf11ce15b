/*
 * Application subclass whose one override returns the push receiver class defined in this app's
 * own receiver package.
 */
package com.belnelin.providers.gatehousemedia.peoriajournalstar.ui.activity;

import android.content.BroadcastReceiver;

import com.alravik.android.news.ui.activity.MyApplication;
import com.belnelin.providers.gatehousemedia.peoriajournalstar.receiver.PushIntentReceiver;

public class LocalApplication extends MyApplication {

    /**
     * Returns a class reference, not an instance: the local empty subclass of the shared receiver.
     */
    @Override
    protected Class<? extends BroadcastReceiver> getIntentReceiver() {
        return PushIntentReceiver.class;
    }

}
