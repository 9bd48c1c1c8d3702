package unnamed;

/**
 * The sources that SourceFactory does not name: the press feeds and articles, and the podcasts.
 * A source is found by building each listed class and comparing its page name with the code,
 * through the program's own decoding (SourceInfo.getName).
 */
public final class SourceRegistry {

	/** Press feed pages and their article pages. */
	private static final Class[] PRESS = {
	};

	/** Podcast lists and players. */
	private static final Class[] PODCASTS = {
	};

	private SourceRegistry() {
	}

	/** Returns a new engine for the code, or null when no listed class has that name. */
	public static AbstractTextFormatter lookup(String code) {
		AbstractTextFormatter found = find(PRESS, code);
		return found != null ? found : find(PODCASTS, code);
	}

	private static AbstractTextFormatter find(Class[] classes, String code) {
		for (int i = 0; i < classes.length; i++) {
			try {
				AbstractTextFormatter page = (AbstractTextFormatter) classes[i].newInstance();
				if (page.getPageInfo().getName().equals(code)) {
					return page;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
