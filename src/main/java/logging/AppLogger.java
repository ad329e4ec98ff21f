/*
 * Static helpers passing tag and message straight to android.util.Log at debug, warn or error
 * level.
 */
package logging;

import android.util.Log;

public class AppLogger {

	public static void debug(String aTag, String aMessage) {
		Log.d(aTag, aMessage);
	}

	public static void warn(String aTag, String aMessage) {
		Log.w(aTag, aMessage);
	}

	public static void error(String aTag, String aMessage) {
		Log.e(aTag, aMessage);
	}
}
