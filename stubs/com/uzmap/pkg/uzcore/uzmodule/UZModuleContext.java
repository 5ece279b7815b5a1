// Stands in for the app engine's call context, which no registry serves: one script call's JSON
// parameters and the callback that its answers go to.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {

    /** The page's callback for one call. */
    public interface Callback {
        void onResult(JSONObject ret);
    }

    private final JSONObject params;
    private Callback callback;

    public UZModuleContext(JSONObject params, Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    public int optInt(String name) {
        return params.optInt(name);
    }

    public JSONObject optJSONObject(String name) {
        return params.optJSONObject(name);
    }

    /**
     * Hands ret on to the callback; with delete the callback is dropped, so later answers of the
     * same call go nowhere.
     */
    public void success(JSONObject ret, boolean delete) {
        if (callback != null) {
            callback.onResult(ret);
        }
        if (delete) {
            callback = null;
        }
    }
}
