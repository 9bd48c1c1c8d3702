/*
 * Reads the XML properties file dalvevo.fr.xml from this class's package through the class loader,
 * once, when the static instance is created, and serves its entries as a ResourceBundle. Any load
 * failure leaves properties null.
 */
package dalvevo;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Singleton bundle backed by dalvevo.fr.xml, which sits in the same package directory as this
 * class.
 */
public class DalvevoMessages extends ResourceBundle {
	// configuration
	private static final DalvevoMessages instance = new DalvevoMessages();
	/**
	 * This is null after a failed load, and lookups would then throw, so callers check it first,
	 * as main does.
	 */
	Properties properties = new Properties();

	protected DalvevoMessages() {
		super();
		ClassLoader classLoader = getClass().getClassLoader();
		String resource = getClass().getName().replace('.', '/');
		int idx;
		// Turns the class path "dalvevo/DalvevoMessages" into
		// "dalvevo/dalvevo.fr.xml".
		if ((idx = resource.lastIndexOf("/")) != -1)
			resource = resource.substring(0, idx + 1) + "dalvevo.fr.xml";
		InputStream resourceAsStream = classLoader.getResourceAsStream(resource);
		try {
			properties.loadFromXML(resourceAsStream);
		} catch (Exception e) {
			properties = null;
		} finally {
			try {
				// Close errors are ignored, including the one from the null stream of a missing
				// file.
				resourceAsStream.close();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public Object handleGetObject(String key) {
		return properties.get(key);
	}

	@Override
	public Enumeration getKeys() {
		return properties.keys();
	}

	public static final DalvevoMessages getInstance() {
		return instance;
	}

}
