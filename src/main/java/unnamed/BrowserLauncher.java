/*
 * Opens the first argument's link in the system's default browser through java.awt.Desktop and
 * returns a French status text. It refuses first when the running Java version is below 6. Any
 * exception from parsing or browsing is returned as its message instead of the success text.
 */
package unnamed;

import java.awt.Desktop;
import java.net.URI;

public final class BrowserLauncher extends BasicPage implements DataSource {

	private static final long serialVersionUID = 1L;

	public BrowserLauncher() {

		this.pageInfo.name = "sb";
		this.feed.setUrl("%1");
	}

	@Override
	public final String getOutputText() {
		String message = "Le navigateur internet est lancé.";
		boolean ok = false;
		String javaVersion = System.getProperty("java.version");
		// Old-style versions such as "1.8.0_292" are judged by the single character after "1.",
		// here "8", compared as a string against "6".
		if (javaVersion.startsWith("1.")) {
			if (javaVersion.length() >= 3) {
				String major = javaVersion.substring(2, 3);
				if (major.compareTo("6") >= 0)
					ok = true;
			}
		} else {
			// versions from 9 on no longer start with "1."
			ok = true;
		}
		if (ok == false)
			return "La version du moteur java doit être supérieure ou égale à 6";
		String link = this.arguments[0].trim();
		if (link == null)
			return message;
		try {

			// new URI throws on a malformed link, and browse throws when no browser can be
			// reached; either failure lands in the catch below.
			Desktop.getDesktop().browse(new URI(link));
		} catch (Exception ex) {
			message = ex.getMessage();
		}
		return message;
	}

	@Override
	public final void convertInput() {

		recordHistory();

	}
}
