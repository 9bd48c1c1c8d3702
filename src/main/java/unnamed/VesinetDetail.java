/*
 * Fetches a library detail page in Latin-1, keeping the body, and checkArguments may first try a
 * download.
 */
package unnamed;

import java.io.Serializable;

public final class VesinetDetail extends TextListProvider implements Serializable {
    private static final long serialVersionUID = 1L;
    private TagFilter contentBounds = new TagFilter(new String[] { "<body>" }, new String[] { "</body>" });

    public VesinetDetail() {
        filters.startTags = contentBounds.getStartTags();
        filters.endTags = contentBounds.getEndTags();
        feed.encoding = "iso-8859-1";
        pageInfo.name = CultureSite.VESINET_DETAIL.code;
        pageInfo.value = "Audiothèque des Boucles de Seine au Vésinet";
    }

    @Override
    public void checkArguments(String[] args) throws ArgumentCountException {
        // Only a single argument containing = triggers the download, and the text after the first
        // = is the code, so c=123 gives 123. On success the feed URL template becomes %1&e=1, and
        // super.checkArguments runs in every case.
        if (args.length == 1) {
            String line = args[0];
            int start = line.indexOf("=");

            if (start != -1) {
                String code = line.substring(start + 1);
                BookDownloader dl = new BookDownloader();
                dl.start(code, null, "x0", null, null, "");
                if (dl.success) {
                    feed.setUrl("%1&e=1");
                }
            }
        }
        super.checkArguments(args);

    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }

}
