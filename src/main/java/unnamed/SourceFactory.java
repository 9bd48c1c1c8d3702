/*
 * Maps a source code string, and for a few codes a variant string, to a newly built source object
 * through one static method. The code is compared in a fixed order against code fields of site
 * constants such as PicardSite, FinanceSite and DailySources, and against a handful of literal
 * strings; the first match decides the class. Only four codes read the variant, and all others
 * ignore it. An unmatched code, or an unmatched variant for the day code, yields null.
 */
package unnamed;

public final class SourceFactory extends UrlConstants {

    /**
     * Each non-null result is a newly constructed object. code must be non-null because every
     * branch calls code.equals on it. variant must be non-null when code selects the postal tree,
     * RATP bus, day or TV tree branch, because those branches dereference it.
     */
    public static AbstractTextFormatter createSource(String code, String variant) {
        // Matching uses String.equals, so it is exact and case-sensitive. If two constants ever
        // held the same code, the earlier branch would win.
        if (code.equals(SearchSource.CALC.code)) {
            return new CalculatorSource();
        } else if (code.equals("lsearch")) {
            return new SourceSearchPage();
        } else if (code.equals("sa")) {
            return new UpdateSource();
        } else if (code.equals(TranslationService.GOOGLETRADUCTION.code)) {
            return new GoogleTranslate();
        } else if (code.equals(SiteSource.NBUTILES.code)) {
            return new UsefulNumbersPage();
        } else if (code.equals(SiteSource.PRO118218.code)) {
            return new Search118218BusinessPage();
        } else if (code.equals(SiteSource.PAR118218.code)) {
            return new Search118218PersonPage();
        } else if (code.equals(SiteSource.PAGESJAUNES.code)) {
            return new PagesJaunesSearch();
        } else if (code.equals(SiteSource.PAGESBLANCHES.code)) {
            return new PagesBlanches();
        } else if (code.equals(HealthSite.BPM.code)) {
            return new MedicamentSearchPage();
        } else if (code.equals(HealthSite.BPM_DETAIL.code)) {
            return new MedicamentNoticeFetcher();
        } else if (code.equals(HealthSite.DOCTISSIMO.code)) {
            return new DoctissimoSearchSource();
        } else if (code.equals(HealthSite.DOCTISSIMO_DETAIL.code)) {
            return new DoctissimoDetailSource();
        } else if (code.equals(SiteSource.INVERSE.code)) {
            return new Search118218Page();
        } else if (code.equals(Endpoint.SNCFFICHESHORAIRES.code)) {
            return new TrainScheduleSearch();
        } else if (code.equals(Endpoint.SNCFVOYAGES.code)) {
            return new SncfJourneySearch();
        } else if (code.equals(Endpoint.SNCFVOYAGES_DETAIL.code)) {
            return new SncfFormSearch();
        } else if (code.equals(CultureSite.EOLEDVD.code)) {
            return new EoleDvdParser();
        } else if (code.equals(CultureSite.EOLE.code)) {
            return new EoleSearchParser();
        } else if (code.equals(CultureSite.EOLEDETAIL.code)) {
            return new EoleDetailParser();
        } else if (code.equals(CultureSite.EOLEDOWNLOAD.code)) {
            return new EoleLoginParser();
        } else if (code.equals(CultureSite.AUDIOTHEQUES.code)) {
            return new AudiothequeSearch();
        } else if (code.equals(CultureSite.VESINETUSER.code)) {
            return new VesinetAccountPage();
        } else if (code.equals(CultureSite.VESINET_DOWNLOAD.code)) {
            return new VesinetDownload();
        } else if (code.equals(CultureSite.VESINET.code)) {
            return new VesinetCatalog();
        } else if (code.equals(CultureSite.VESINET_DETAIL.code)) {
            return new VesinetDetail();
        } else if (code.equals(CultureSite.VESINETNOUVEAUTES.code)) {
            return new VesinetNouveautes();
        } else if (code.equals(CultureSite.EOLEUSER.code)) {
            return new EoleLogin();
        } else if (code.equals(CultureSite.EOLEAUTHOR.code)) {
            return new EoleAuthorParser();
        } else if (code.equals(CultureSite.EOLENEWS.code)) {
            return new EoleNouveautes();
        } else if (code.equals(DictionarySite.SYNONYME.code)) {
            return new SynonymoSource();
        } else if (code.equals(DictionarySite.REVE.code)) {
            return new ReveSource();
        } else if (code.equals(DictionarySite.CONJUGAISON.code)) {
            return new ConjugationSource();
        } else if (code.equals(DictionarySite.WIKIPEDIA.code)) {
            return new WikipediaSearch();
        } else if (code.equals(DictionarySite.WIKIPEDIA_DETAIL.code)) {
            return new WikipediaDetail();
        } else if (code.equals(DictionarySite.WIKTIONNAIRE.code)) {
            return new WiktionarySource();
        } else if (code.equals("mb")) {
            return new BiogaranSource();
        } else if (code.equals(DailySources.METEOFRANCE.code)) {
            return new MeteoFranceSource();
        } else if (code.equals(DailySources.METEOMONDE.code)) {
            return new MeteoMondeSource();
        } else if (code.equals(DailySources.METEOMONDE_DETAIL.code)) {
            return new MeteoMondeDetailSource();
        } else if (code.equals("gui")) {
            return new GuiPage();
        } else if (code.equals(MediaSite.DEEZER.code)) {
            return new DeezerSource();
        } else if (code.equals(NewspaperSource.YOUTUBE_CHANNEL.code)) {
            return new YoutubeChannelSource();
        } else if (code.equals(MediaSite.DAILYMOTION.code)) {
            return new DailymotionSource();
        } else if (code.equals(MediaSite.INA.code)) {
            return new InaSource();
        } else if (code.equals(MediaSite.YOUTUBE.code)) {
            return new YoutubeSource();
        } else if (code.equals(MediaSite.YOUTUBE_DETAIL.code)) {
            return new YoutubeStreamSource();
        } else if (code.equals(MediaSite.PAROLESCHANSONS.code)) {
            return new ParolesChansonsSource();
        } else if (code.equals(MediaSite.PAROLESCHANSONS.code + "d")) {
            return new ParolesChansonsLyricsSource();
        } else if (code.equals(CultureSite.CRITIQUELIVRE.code)) {
            return new CritiqueLivreSearchParser();
        } else if (code.equals(PicardSite.PICARD.code)) {
            return new PicardProductSearch();
        } else if (code.equals(PicardSite.PICARD_DETAIL.code)) {
            return new PicardUserList();
        } else if (code.equals(PicardSite.PICARDSELECTION.code)) {
            return new PicardSelection();
        } else if (code.equals(PicardSite.PICARDMENU.code)) {
            return new PicardMenu();
        } else if (code.equals(PicardSite.PICARDSELECTION_DETAIL.code)) {
            return new PicardSelectionDetail();
        } else if (code.equals(CultureSite.CRITIQUELIVRE_DETAIL.code)) {
            return new CritiqueLivreDetailParser();
        } else if (code.equals(CultureSite.BNFA.code)) {
            return new BnfaSearchParser();
        } else if (code.equals(CultureSite.BNFA_DETAIL.code)) {
            return new BnfaDetailParser();
        } else if (code.equals("oxford")) {
            return new WordReferenceBase();
        } else if (code.equals("oxford0")) {
            return new OxfordWordReference();
        } else if (code.equals(DailySources.TVLIST_DETAIL.code)) {
            return new TvListDetailSource();
        } else if (code.equals(DailySources.TVTOUTESCHAINESLIST.code)) {
            return new TvAdvancedSearchPage();
        } else if (code.equals(LeisureSite.FDJ.code)) {
            return new FdjPage();
        } else if (code.equals(LeisureSite.MOTSCROISES.code)) {
            return new CrosswordSearch();
        } else if (code.equals(SearchSource.CODEPOSTAL.code)) {
            return new CodePostalSource();
        } else if (code.equals(SearchSource.TARIFSPOSTAUXFRANCE.code)) {
            return new TarifsPostauxFranceSource();
        } else if (code.equals(SearchSource.TARIFSPOSTAUXTREE.code)) {
            // The empty variant selects the tree itself and "1" selects the international source.
            // Any other value, for example "2", falls back to TarifsPostauxFranceSource rather
            // than null.
            if (variant.equals("")) {
                return new TarifsPostauxTreeSource();
            } else if (variant.equals("1")) {
                return new TarifsPostauxInternationalSource();
            } else {
                return new TarifsPostauxFranceSource();
            }
        } else if (code.equals(LeisureSite.THERMOMIX.code)) {
            return new ThermomixSearch();
        } else if (code.equals(LeisureSite.THERMOMIX_DETAIL.code)) {
            return new ThermomixRecipe();
        } else if (code.equals(LeisureSite.MARMITON.code)) {
            return new MarmitonPage();
        } else if (code.equals(LeisureSite.MARMITON_DETAIL.code)) {
            return new MarmitonDetailPage();
        } else if (code.equals(LeisureSite.MARMITONVIDEO.code)) {
            return new MarmitonVideoSearch();
        } else if (code.equals(Endpoint.RUEDEPARIS.code)) {
            return new ParisStreetSearch();
        } else if (code.equals(Endpoint.RUEDEPARIS_DETAIL.code)) {
            return new ParisStreetDetail();
        } else if (code.equals("mc")) {
            return new MetroConnexionRoute();
        } else if (code.equals("mcd")) {
            return new MetroConnexionLine();
        } else if (code.equals(Endpoint.GOOGLEMAPS_TRANSPORT.code)) {
            return new GeotactAddressSearch();
        } else if (code.equals(Endpoint.GOOGLEMAPS_TRANSPORT_DETAIL.code)) {
            return new GoogleTransportSearch();
        } else if (code.equals("sb")) {
            return new BrowserLauncher();
        } else if (code.equals(DailySources.HOROSCOPE.code)) {
            return new ElleHoroscope();
        } else if (code.equals(DailySources.HOROSCOPECHINOIS.code)) {
            return new ElleChineseHoroscope();
        } else if (code.equals(FinanceSite.OR.code)) {
            return new GoldRatesPage();
        } else if (code.equals(FinanceSite.CAC40.code)) {
            return new Cac40Quote();
        } else if (code.equals(FinanceSite.INDICES.code)) {
            return new MarketIndices();
        } else if (code.equals(FinanceSite.CAC.code)) {
            return new CacQuotePage();
        } else if (code.equals(FinanceSite.CAC_DETAIL.code)) {
            return new CacDetailPage();
        } else if (code.equals(FinanceSite.SBF1.code)) {
            return new Sbf1QuotePage();
        } else if (code.equals(FinanceSite.SBF1_DETAIL.code)) {
            return new Sbf1DetailPage();
        } else if (code.equals(FinanceSite.SBF2.code)) {
            return new Sbf2QuotePage();
        } else if (code.equals(FinanceSite.SBF2_DETAIL.code)) {
            return new Sbf2DetailPage();
        } else if (code.equals(FinanceSite.SBF3.code)) {
            return new Sbf3QuotePage();
        } else if (code.equals(FinanceSite.SBF3_DETAIL.code)) {
            return new Sbf3DetailPage();
        } else if (code.equals(HelpPage.WS.code)) {
            return new UndefinedSource();
        } else if (code.equals(HelpPage.COPYRIGHT.code)) {
            return new CopyrightTask();
        } else if (code.equals(HelpPage.FLASH.code)) {
            return new FlashTask();
        } else if (code.equals(HelpPage.IFLASH.code)) {
            return new IflashProbe();
        } else if (code.equals(HelpPage.STAT.code)) {
            return new EncodedSourceConfig();
        } else if (code.equals(HelpPage.DOC.code)) {
            return new DocTask();
        } else if (code.equals(HelpPage.IDOC.code)) {
            return new IdocTask();
        } else if (code.equals(HelpPage.TRACKER.code)) {
            return new TrackerTask();
        } else if (code.equals("lversion")) {
            return new UpdateConfig();
        } else if (code.equals(SearchSource.GOOGLESEARCH.code)) {
            return new GoogleSearchSource();
        } else if (code.equals(SearchSource.OCR.code)) {
            return new OnlineOcrSource();
        } else if (code.equals("unzip")) {
            return new UnzipTask();
        } else if (code.equals(Endpoint.GOOGLEMAP_ITINERAIRE.code)) {
            return new GoogleDirectionsPage();
        } else if (code.equals(Endpoint.GOOGLEMAPS_GEOLOCALISATION.code)) {
            return new GoogleGeocodeParser();
        } else if (code.equals(Endpoint.BUSRTM.code)) {
            return new RtmLineParser();
        } else if (code.equals(Endpoint.BUSRTM_DETAIL.code)) {
            return new RtmDetailParser();
        } else if (code.equals(Endpoint.BUSRATP.code)) {
            // Only this test ignores case: "a", "A", "b" and "B" select RatpRerLine. Any other
            // value, including the empty string, selects RatpBusLineParser.
            if (variant.equalsIgnoreCase("a") || variant.equalsIgnoreCase("b")) {
                return new RatpRerLine();
            } else {
                return new RatpBusLineParser();
            }
        } else if (code.equals(Endpoint.BUSRATP_DETAIL.code)) {
            return new RatpBusDetailParser();
        } else if (code.equals(Endpoint.RERRATP_DETAIL.code)) {
            return new RatpNextPassages();
        } else if (code.equals(HelpPage.TESTPOST.code)) {
            return new StatProbe();
        } else if (code.equals(HelpPage.TESTGET.code)) {
            return new TestGetProbe();
        } else if (code.equals(DailySources.TVTOUTESCHAINES.code)) {
            return new TvChannelSearchPage();
        } else if (code.equals(DailySources.TVENCEMOMENT.code)) {
            return new TvNowSource();
        } else if (code.equals(DailySources.JOUR.code)) {
            // For the day code, "" gives DayMenu, "0" gives EphemeridePodcast, "1" gives
            // HoroscopePodcast and "2" gives WeatherPodcast. Any other variant, such as "3",
            // returns null.
            if (variant.equals("")) {
                return new DayMenu();
            } else if (variant.equals("0")) {
                return new EphemeridePodcast();
            } else if (!variant.equals("") && !variant.equals("1")) {
                if (!variant.equals("") && !variant.equals("2")) {
                    return null;
                }
                return new WeatherPodcast();
            } else {
                return new HoroscopePodcast();
            }
        } else if (code.equals(DailySources.TVTREE.code)) {
            // The TV tree variants run from "" to "4". Anything else, such as "5" or a letter,
            // builds TvSoireeSummaryPage instead of returning null.
            if (variant.equals("")) {
                return new TvMenuPage();
            } else if (variant.equals("1")) {
                return new TvSoireeListPage();
            } else if (variant.equals("2")) {
                return new TvAudioDescriptionSource();
            } else if (variant.equals("3")) {
                return new TvNowSource();
            } else if (variant.equals("4")) {
                // Variant "4" reuses the channel search class but sets selectionOnly on the new
                // instance before returning it. This is the only place this factory changes an
                // object after constructing it.
                TvChannelSearchPage tp = new TvChannelSearchPage();
                tp.selectionOnly = true;
                return tp;
            } else {
                return new TvSoireeSummaryPage();
            }
        } else {
            // Unknown codes return null rather than throwing, so a caller of createSource must
            // handle a null result.
            return null;
        }
    }
}
