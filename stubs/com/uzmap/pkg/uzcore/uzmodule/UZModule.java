// Stands in for the app engine's module base class, which no registry serves: a module belongs to
// the page that loaded it and reaches the app through it.
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

import java.io.File;

public class UZModule {

    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
    }

    public Activity context() {
        return webView.getActivity();
    }

    public Context getContext() {
        return webView.getActivity();
    }

    /**
     * Turns a script's path into a file path: fs:// is the app's file folder, file:// is dropped,
     * and anything else is already a path.
     */
    public String makeRealPath(String path) {
        if (path.startsWith("fs://")) {
            return new File(context().getFilesDir(), path.substring("fs://".length())).getPath();
        }
        if (path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }
}
