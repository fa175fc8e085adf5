/*
 * Holds one static switch, isTalkingDataEnabled, true by default.
 */
package hfaw.privino.allConfig;

public class GameConfig {

	public static boolean isTalkingDataEnabled = true;

}
