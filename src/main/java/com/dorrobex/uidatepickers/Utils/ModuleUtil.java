package com.dorrobex.uidatepickers.Utils;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ModuleUtil {

    /**
     * Answers {"status":true} and ends the call.
     */
    public static void success(UZModuleContext moduleContext) {
        // Here delete is true, so the callback takes no later answers.
        success(moduleContext, new HashMap<String, Object>(), true);
    }

    /**
     * Answers the entries as one JSON object with "status":true; without delete the call's
     * callback stays for later answers.
     */
    public static void success(UZModuleContext moduleContext, HashMap<String, Object> ret, boolean delete) {
        JSONObject json = new JSONObject();
        try {
            // Status goes in first, so an entry keyed "status" replaces it.
            json.put("status", true);
            for (Map.Entry<String, Object> entry : ret.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            // put throws JSONException, for example on a non-finite number. It is rethrown
            // unchecked, so callers need no catch.
            throw new IllegalArgumentException(e);
        }
        moduleContext.success(json, delete);
    }
}
