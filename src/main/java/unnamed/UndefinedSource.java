package unnamed;

/**
 * Source used when no source is defined on the web or locally.
 */
public final class UndefinedSource extends BasicPage {
    private static final long serialVersionUID = 1L;

    public UndefinedSource() {
        pageInfo.name = HelpPage.WS.code;
        pageInfo.value = "";
    }

    @Override
    public final void convertInput() {
        // Replaces any fetched content with a fixed body, so this page always shows the same
        // message whatever was requested.
        input = "<body>Source non définie sur le web et en local</body>";
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }
}
