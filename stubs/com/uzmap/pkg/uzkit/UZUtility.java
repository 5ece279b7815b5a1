// Stands in for the app engine's utility class, which no registry serves: CSS colours, dip sizes
// and local images as a script gives them.
package com.uzmap.pkg.uzkit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public class UZUtility {

    /**
     * Reads #RGB, #RRGGBB, #AARRGGBB, rgb(r,g,b) and rgba(r,g,b,a) with a from 0 to 1.
     */
    public static int parseCssColor(String css) {
        String s = css.trim().toLowerCase();
        if (s.startsWith("#") && s.length() == 4) {
            return Color.parseColor("#" + s.charAt(1) + s.charAt(1) + s.charAt(2) + s.charAt(2)
                    + s.charAt(3) + s.charAt(3));
        }
        if (s.startsWith("rgb")) {
            String[] parts = s.substring(s.indexOf('(') + 1, s.indexOf(')')).split(",");
            int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
            return Color.argb(alpha, Integer.parseInt(parts[0].trim()),
                    Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        }
        return Color.parseColor(s);
    }

    public static int dipToPix(int dip) {
        return Math.round(dip * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Bitmap getLocalImage(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
