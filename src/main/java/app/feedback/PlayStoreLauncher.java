/*
 * Opens the app's store listing for the id held in PlayStoreConfig. It tries the Play Store app
 * through a market URI first and falls back to the web listing. Every failure is swallowed, so a
 * call never throws for a missing handler.
 */
package app.feedback;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.compose.text.ComposeUtils;

public final class PlayStoreLauncher {
    public final Context context;
    public final PlayStoreConfig playStoreLauncher;

    public PlayStoreLauncher(Application app, PlayStoreConfig playStoreLauncher) {
        ComposeUtils.checkParameterNotNull("app", app);
        ComposeUtils.checkParameterNotNull("playStoreLauncher", playStoreLauncher);
        this.context = app;
        this.playStoreLauncher = playStoreLauncher;
    }

    public final void launchPlayStore(Activity a) {
        ComposeUtils.checkParameterNotNull("a", a);
        String packageName = this.playStoreLauncher.appId;
        boolean storeInstalled = false;
        try {
            // Looking up package info only tests whether the Play Store package exists; flag 0
            // requests no extra details, and a missing package throws NameNotFoundException.
            a.getPackageManager().getPackageInfo("com.android.vending", 0);
            storeInstalled = true;
        } catch (PackageManager.NameNotFoundException unused) {
            // Play Store app is not installed
        }
        // Even when the store package is present, it may not handle the market URI, so
        // ActivityNotFoundException also falls through to the web page.
        if (storeInstalled) {
            try {
                a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                return;
            } catch (ActivityNotFoundException unused) {
                // fall back to the web page below
            }
        }
        // Reached when the store is absent or refused the market intent; if no app such as a
        // browser can open the https link either, nothing is shown.
        try {
            a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            // no app can open the store page
        }
    }
}
