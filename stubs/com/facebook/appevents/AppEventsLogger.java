// Stand-in for Facebook app events (no Facebook server here): each event is written to the log
// under the tag AppEventsLogger.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        // Only logged; nothing sent.
        Log.i("AppEventsLogger", eventName);
    }
}
