package unnamed;

/**
 * The sources that SourceFactory does not name: the press feeds and articles, and the podcasts.
 * A source is found by building each listed class and comparing its page name with the code,
 * through the program's own decoding (SourceInfo.getName).
 */
public final class SourceRegistry {

	/** Press feed pages and their article pages. */
	private static final Class[] PRESS = {
		AltConfigTable.class, ArticleSiteRulesA.class, ArticleSiteRulesB.class, ArticleSiteRulesC.class,
		ArticleSiteRulesD.class, ArticleSiteRulesE.class, ArticleSiteRulesF.class,
		ArticleSiteRulesG.class, ArticleSiteRulesH.class, ArticleSiteRulesI.class,
		ArticleSiteRulesJ.class, BlogFeedSource.class, ChannelSettings.class, ChannelSummary.class,
		ChannelSummaryDefault.class, ClassifiedsSource.class, ConfigPayloadFive.class,
		ConfigPayloadFour.class, ConfigPayloadOne.class, ConfigPayloadSeven.class,
		ConfigPayloadSix.class, ConfigPayloadThree.class, ConfigPayloadTwo.class, ContentSettings.class,
		ContentSettingsExtended.class, DefaultConfigTable.class, ExtendedConfigTable.class,
		FemmeActuelleArticleConfig.class, FemmeActuellePageParser.class,
		FemmeActuelleSectionConfig.class, FemmeActuelleSiteConfig.class, FemmeActuelleTagConfig.class,
		FifthSiteConfig.class, FirstSiteConfig.class, ForumFeedSource.class, FourthSiteConfig.class,
		ImageGallerySource.class, ListingSourceA.class, ListingSourceB.class, ListingSourceC.class,
		ListingSourceD.class, ListingSourceE.class, ListingSourceF.class, ListingSourceG.class,
		ListingSourceH.class, LiveBlogSource.class, LongConfigTable.class, MagazineSource.class,
		MinimalConfigTable.class, NewsFeedSource.class, PagedArticleParser.class,
		PagedArticleSource.class, PagedBlogSource.class, PodcastFeedSource.class, PrimaryConfigA.class,
		PrimaryConfigB.class, ProfileSettings.class, QuaternaryConfigA.class, QuaternaryConfigB.class,
		RecordSetupDenary.class, RecordSetupDuodenary.class, RecordSetupNonary.class,
		RecordSetupOctonary.class, RecordSetupPrimary.class, RecordSetupQuaternary.class,
		RecordSetupQuinary.class, RecordSetupSecondary.class, RecordSetupSenary.class,
		RecordSetupSeptenary.class, RecordSetupTertiary.class, RecordSetupUndenary.class,
		ReducedConfigTable.class, SecondSiteConfig.class, SecondaryConfigA.class, SecondaryConfigB.class,
		SectionConfigA.class, SectionConfigB.class, SectionConfigC.class, SectionConfigD.class,
		SelectorProfileFour.class, SelectorProfileOne.class, SelectorProfileThree.class,
		SelectorProfileTwo.class, ShortAltConfigTable.class, ShortConfigTable.class,
		SiteProfileFour.class, SiteProfileOne.class, SiteProfileThree.class, SiteProfileTwo.class,
		SportsFeedSource.class, TertiaryConfigA.class, TertiaryConfigB.class, ThirdSiteConfig.class,
		TvLegacySettings.class, TvSearchSettings.class, VideoFeedSource.class, WeatherFeedSource.class,
	};

	/** Podcast lists and players. */
	private static final Class[] PODCASTS = {
		PresetOne.class, PresetTwo.class, PresetThree.class, PresetFour.class, PresetFive.class,
		FirstProfile.class, SecondProfile.class, ThirdProfile.class, PresetSix.class,
		PresetOneLite.class, PresetTwoLite.class, PresetThreeLite.class, PresetFourLite.class,
		PresetFiveLite.class, FirstProfileDefaults.class, SecondProfileDefaults.class,
		ThirdProfileDefaults.class, PresetSixLite.class, Podcast.class,
		PresetConfigA.class, PresetConfigB.class,
	};

	/**
	 * Only static lookups; the class is never instantiated.
	 */
	private SourceRegistry() {
	}

	/** Returns a new engine for the code, or null when no listed class has that name. */
	public static AbstractTextFormatter lookup(String code) {
		// Press pages are tried first, so a press name shadows a podcast of the same name.
		AbstractTextFormatter found = findPress(code);
		if (found == null) {
			// Any listed class can match here, list or player, as long as its name equals the
			// code.
			found = find(PODCASTS, code, AbstractTextFormatter.class);
		}
		// An episode link carries its list's name + "d": the player (a Podcast) of that name.
		if (found == null && code.endsWith("d")) {
			found = find(PODCASTS, code.substring(0, code.length() - 1), Podcast.class);
		}
		return found;
	}

	/**
	 * A feed page bears the code as its name. An article page's code is its feed's code + "d" (the
	 * feed's extra, which its links carry); the article bears the feed's name, or that code itself.
	 */
	private static AbstractTextFormatter findPress(String code) {
		// Null when the code has no "d" suffix, so no article page can match it.
		String feedCode = code.endsWith("d") ? code.substring(0, code.length() - 1) : null;
		for (int i = 0; i < PRESS.length; i++) {
			try {
				// Each call builds a new instance of every class up to the match, so the cost
				// grows with the list.
				AbstractTextFormatter page = (AbstractTextFormatter) PRESS[i].newInstance();
				String name = page.getPageInfo().getName();
				// Feed pages match the exact code only; other pages match only codes ending in
				// "d", either by the code itself or by the feed code.
				if (page instanceof RssFeedPage ? name.equals(code) : feedCode != null && (name.equals(code) || name.equals(feedCode))) {
					return page;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private static AbstractTextFormatter find(Class[] classes, String code, Class kind) {
		for (int i = 0; i < classes.length; i++) {
			try {
				AbstractTextFormatter page = (AbstractTextFormatter) classes[i].newInstance();
				// The kind test comes first, so the name of a page of another kind is never read.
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
