/*
 * Pairs a fragment host with an update notice action, exposing both as final fields of an
 * ActivityCallback; the action is kept as a no-argument function.
 */
package app.ui.dialogs;

import androidx.fragment.app.p_2;

import app.dashboard.UpdateNoticeAction;

import callback.ActivityCallback;

import kotlin.jvm.functions.Function0;

public final class ActivityCallbackHolder implements ActivityCallback {
    public final p_2 activity;

    public ActivityCallbackHolder(p_2 fragmentHost, UpdateNoticeAction updateNoticeAction) {
        this.activity = fragmentHost;
        this.action = updateNoticeAction;
    }

    public final Function0 action;
}
