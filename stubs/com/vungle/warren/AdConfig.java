// Stand-in for the Vungle SDK: the options of a play.
package com.vungle.warren;

public class AdConfig {
}
