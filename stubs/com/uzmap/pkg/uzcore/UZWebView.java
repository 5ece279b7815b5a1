// Stands in for the app engine's web view, which no registry serves: the page whose script calls
// the module. Making it on an Activity readies the resource finder for that app.
package com.uzmap.pkg.uzcore;

import android.app.Activity;

public class UZWebView {

    private final Activity activity;

    public UZWebView(Activity activity) {
        this.activity = activity;
        UZResourcesIDFinder.init(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
