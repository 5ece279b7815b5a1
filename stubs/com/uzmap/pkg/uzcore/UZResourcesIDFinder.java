// Stands in for the app engine's resource finder, which no registry serves: it answers the app's
// resource id for a name, or 0 where the app has none.
package com.uzmap.pkg.uzcore;

import android.content.Context;

public class UZResourcesIDFinder {

    private static Context context;

    static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static int getResLayoutID(String name) {
        return find(name, "layout");
    }

    public static int getResIdID(String name) {
        return find(name, "id");
    }

    public static int getResStringID(String name) {
        return find(name, "string");
    }

    public static int getResStyleID(String name) {
        return find(name, "style");
    }

    private static int find(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
