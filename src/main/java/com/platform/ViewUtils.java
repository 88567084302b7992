/*
 * Looks up the app's resources by name at runtime instead of through generated ids, and opens
 * either the bundled web page or an outside address.
 */
package com.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Resources looked up by name at runtime, and the web pages that the app opens.
 */
public class ViewUtils {
    public static int getLayout(Context context, String name) {
        // getIdentifier returns 0 when no layout of that name exists in this package, so callers
        // get 0 rather than an exception.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static View find(Activity activity, String type, String name) {
        // type is the resource type, such as "id", and the lookup is limited to this app's own
        // package.
        return activity.findViewById(activity.getResources().getIdentifier(name, type, activity.getPackageName()));
    }

    /**
     * An empty url opens the page bundled in the assets; any other address opens in a browser.
     */
    public static void startWeb(Activity activity, String url) {
        Intent intent;
        if (url == null || "".equals(url)) {
            intent = new Intent(activity, DSwebViewActivity.class);
        } else {
            // ACTION_VIEW on the parsed URI lets the system pick an app. startActivity throws
            // ActivityNotFoundException when no app can handle it.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        activity.startActivity(intent);
    }
}
