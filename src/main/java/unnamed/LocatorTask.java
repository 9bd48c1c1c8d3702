/*
 * Runnable that sends the locator's stored location code with its default lid.
 */
package unnamed;

final class LocatorTask implements Runnable {
	private RemoteLocator locator;

	LocatorTask(RemoteLocator locator){
		this.locator = locator;
	}

	@Override
	public final void run() {
		locator.sendLocation(locator.locationCode, locator.defaultLid);
	}
}
