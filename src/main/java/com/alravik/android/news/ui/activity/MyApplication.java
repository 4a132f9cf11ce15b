/*
 * Registers, at application start, an instance of the receiver class that a subclass chooses,
 * filtered to the push action and exported to other apps.
 */
package com.alravik.android.news.ui.activity;

import android.app.Application;
import android.content.*;

import com.alravik.android.news.receiver.PushIntentReceiver;

public abstract class MyApplication extends Application {

    protected abstract Class<? extends BroadcastReceiver> getIntentReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The receiver class needs an accessible no-argument constructor. Any reflective
            // failure is rethrown unchecked, which stops the application from starting.
            registerReceiver(getIntentReceiver().getDeclaredConstructor().newInstance(),
                    new IntentFilter(PushIntentReceiver.ACTION_PUSH), RECEIVER_EXPORTED);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
