/*
 * Sends named events through a Facebook AppEventsLogger kept in a static field. logEventInit
 * creates the logger and logs a start event; it must run before logEvent, android_statistics or
 * Statistics, which all call the logger directly. android_statistics and Statistics build an event
 * name from a numeric code and a parameter stored in shared static fields.
 */
package com.talmetec;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public class FacebookAnalytics {

	public static int event_index;
	public static int event_P1;
	public static int event_P2;
	public static int event_P3;
	public static int event_P4;
	public static int event_P5;
	public static Context context;
	public static AppEventsLogger logger;
	public static void init(int index ,int p1 ,int p2 ,  int p3 ,int p4 , int p5){
		// Only stores values; nothing is logged until Statistics runs.
		event_index = index;
		event_P1 = p1;
		event_P2 = p2;
		event_P3 = p3;
		event_P4 = p4;
		event_P5 = p5;

	}

	public static void logEventInit(Context ctx){
		context = ctx;
		logger = AppEventsLogger.newLogger(context);
        logger.logEvent("Activity Start");
	}

	public static void logEvent(String s){
        logger.logEvent(s);
	}

    /**
     * Overwrites event_index and event_P1 only, leaving P2 to P5 as init last set them, then logs.
     */
    public static void android_statistics(int index, int type){
        event_index = index;
        event_P1 = type;
        Statistics();
    }

	public static void Statistics(){
		// Codes 1001 and 1002 append event_P1, e.g. 1001 with 3 gives "factory_level_3"; codes
		// 1003 to 1011 use fixed names, and any other code logs an empty name.
		String p = "";
		if (event_index == 1001) {
			p += "factory_level_" + event_P1;
		}else if (event_index == 1002) {
			p += "kuang_" + event_P1;
		}else if (event_index == 1003) {
			p += "shop";
		}else if (event_index == 1004) {
			p += "mission";
		}else if (event_index == 1005) {
			p += "uplevel";
		}else if (event_index == 1006) {
			p += "bank";
		}else if (event_index == 1007) {
			p += "banklevel";
		}else if (event_index == 1008) {
			p += "map";
		}else if (event_index == 1009) {
			p += "doublespeed";			
		}else if (event_index == 1010) {
			p += "feiting";	
		}else if (event_index == 1011) {
			p += "yuancailiao";
		}
		logger.logEvent(p);
	}
}
