/*
 * Loads a font from the app's assets and writes it into a static Typeface field chosen by name
 * through reflection. Code that reads that default typeface afterwards gets the custom font.
 */
package com.renritec.multiplicationmath.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces a default typeface with a font loaded from the assets directory.
 */
public class TypefaceUtils {
    public static final String LOG_TAG = TypefaceUtils.class.getSimpleName();

    public static void overrideTypeface(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            // The null target works because the field must be static.
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception exception) {
            // A missing asset or unknown field name ends up here before the field is set, so the
            // default stays unchanged.
            Log.e(LOG_TAG, "Could not override typeface " + defaultFontNameToOverride, exception);
        }
    }
}
