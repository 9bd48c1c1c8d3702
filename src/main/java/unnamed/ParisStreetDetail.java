/*
 * Sets up a page for one Paris street's detail: the constructor fills the inherited page info,
 * feed URL, text cleaner and link cleaner from the fields below, and the footer is always skipped.
 */
package unnamed;

public final class ParisStreetDetail extends BasicPage implements DataSource {
   private static final long serialVersionUID = 1L;
   private String title = Endpoint.RUEDEPARIS.label + " paris.fr\n";
   /**
    * %1 is left as a placeholder here; this class never substitutes it itself.
    */
   private String urlTemplate = "http://www.v2asp.paris.fr/commun/v2asp/v2/nomenclature_voies/Voieactu/%1";
   private TagExcludeList detailFilter = new TagExcludeList(new String[]{"<b>Code", "</tr>", "<b>Feuille", "</tr>", "<B>Alignements", "</p>"});
   private SelectorList textFilter = new SelectorList(new String[]{"Faire une autre recherche", "", "Orig. du nom. ", "Origine du nom."});
   public ParisStreetDetail() {
      this.pageInfo.name = Endpoint.RUEDEPARIS_DETAIL.code;
      this.pageInfo.value = this.title;
      feed.setUrl(this.urlTemplate);
      this.textCleaner.selectors = this.textFilter.selectors;
      this.linkCleaner.excludes = this.detailFilter.getExcludes();
   }

   @Override
   public final boolean isSkipFooter() {
      return true;
   }
}
