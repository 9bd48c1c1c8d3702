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
		PresetOne.class, PresetTwo.class, PresetThree.class, PresetFour.class, PresetFive.class,
		FirstProfile.class, SecondProfile.class, ThirdProfile.class, DefaultSearchConfig.class,
		PresetOneLite.class, PresetTwoLite.class, PresetThreeLite.class, PresetFourLite.class,
		PresetFiveLite.class, FirstProfileDefaults.class, SecondProfileDefaults.class,
		ThirdProfileDefaults.class, MinimalSearchConfig.class, Podcast.class,
		PresetConfigA.class, PresetConfigB.class,
	};

	private SourceRegistry() {
	}

	/** Returns a new engine for the code, or null when no listed class has that name. */
	public static AbstractTextFormatter lookup(String code) {
		AbstractTextFormatter found = find(PRESS, code, AbstractTextFormatter.class);
		if (found == null) {
			found = find(PODCASTS, code, AbstractTextFormatter.class);
		}
		// An episode link carries its list's name + "d": the player (a Podcast) of that name.
		if (found == null && code.endsWith("d")) {
			found = find(PODCASTS, code.substring(0, code.length() - 1), Podcast.class);
		}
		return found;
	}

	private static AbstractTextFormatter find(Class[] classes, String code, Class kind) {
		for (int i = 0; i < classes.length; i++) {
			try {
				AbstractTextFormatter page = (AbstractTextFormatter) classes[i].newInstance();
				if (kind.isInstance(page) && page.getPageInfo().getName().equals(code)) {
					return page;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
