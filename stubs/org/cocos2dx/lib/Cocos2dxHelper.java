// Stand-in for the cocos2d-x engine's helper: UserDefault, kept in the SharedPreferences file
// Cocos2dxPrefsFile, where the game reads it.
package org.cocos2dx.lib;

import android.content.Context;

public class Cocos2dxHelper {
    private static Context sContext;

    static void init(Context context) {
        sContext = context;
    }

    public static void setIntegerForKey(String key, int value) {
        sContext.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
