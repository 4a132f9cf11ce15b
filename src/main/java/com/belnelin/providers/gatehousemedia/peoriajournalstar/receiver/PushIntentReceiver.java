/*
 * Empty subclass: all push-intent handling comes from the inherited shared receiver.
 */
package com.belnelin.providers.gatehousemedia.peoriajournalstar.receiver;

public class PushIntentReceiver extends com.alravik.android.news.receiver.PushIntentReceiver {

}
