/*
 * Sends a normalized source code to a remote locator endpoint, either at once or on a background
 * single-thread executor.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Transmet le code de la source au dalvevo distant
 *
 */
public final class RemoteLocator {
	private BookDownloader client = new BookDownloader();
	String locationCode = "";
	String defaultLid = "000";

	public RemoteLocator(String location, boolean isHttps) {
		// Codes starting with 0 or 9 keep their first four characters; shorter ones throw
		// StringIndexOutOfBoundsException. Other codes lose one trailing d or one trailing digit
		// from 0 to 4, so abc3 becomes abc.
		if (location.startsWith("0") || location.startsWith("9")) {
			location = location.substring(0, 4);
		} else {
			if (location.endsWith("d") || location.endsWith("0") || location.endsWith("1") ||
					location.endsWith("2") || location.endsWith("3") || location.endsWith("4")) {
				location = location.substring(0, location.length() - 1);
			}
		}
		this.locationCode = location;
		if (!isHttps) {
			sendLocation(location, defaultLid);
		} else {
			// shutdown still lets the queued LocatorTask run, then ends the thread.
			ExecutorService queue = Executors.newSingleThreadExecutor();
			queue.execute(new LocatorTask(this));
			queue.shutdown();
		}
	}

	/**
	 * Synchronized so that direct calls and the background task post one at a time. It records the
	 * code, then posts lid, source and fct=01 in ISO-8859-1.
	 */
	synchronized void sendLocation(String location, String webPath) {
		this.locationCode = location;
		List params = Arrays.asList(new String[] { "lid=" + webPath, "source=" + this.locationCode, "fct=01" });
		client.start("http://locator.example/dalvevo/access.php", null, "x1", params, null, "ISO-8859-1");
	}
}
