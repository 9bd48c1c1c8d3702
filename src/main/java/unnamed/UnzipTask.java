package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts the archive named by the first argument into the configured target directory.
 */
public final class UnzipTask extends AbstractTextFormatter implements DataSource {

	private static final long serialVersionUID = 1L;

	private SourceInfo info = new SourceInfo("unzip", "", null);
	private SourceRequest settings = new SourceRequest("", "x4", null);
	private TagFilter filters = new TagFilter();
	private TagExcludeList linkCleaner = new TagExcludeList();
	private SelectorList textCleaner = new SelectorList();
	private ResultList pageTitle = new ResultList();
	private ResultBuilder mediaOptions = new ResultBuilder();
	private SourceFilters sections = new SourceFilters();
	private boolean failed = false;

	@Override
	public final String getTitle() { return settings.getUrl(); }
	@Override
	public final List getItems() { return settings.params; }
	@Override
	public final String getDescription() { return settings.code; }
	@Override
	public final List getLinkPatterns() { return linkCleaner.getExcludes(); }
	@Override
	public final List getTextRemovals() { return textCleaner.selectors; }
	@Override
	public final List getListingItems() { return pageTitle.items; }
	@Override
	public final String getFooter2() { return mediaOptions.buildDisplayText(); }

	/**
	 * History is recorded before extraction, so it is recorded even if the unzip then fails.
	 * arguments must hold at least one element. The page is then the message of filterText.
	 */
	@Override
	public final void convertInput() {
		recordHistory();
		failed = !unzipFile(arguments[0], config.getTargetDir());
		input = filterText(input);
	}

	/**
	 * Returns true once every entry has been read, and false after printing the trace if any
	 * IOException occurs.
	 */
	private static boolean unzipFile(String mediaFilePath, String targetDir) {
		// the archive is closed even when an entry fails
		try (ZipInputStream zip = new ZipInputStream (new FileInputStream(mediaFilePath))) {
			byte[] buffer = new byte[1024];
			ZipEntry zipEntry = null;
			// Canonical form resolves "." and ".." segments and links, so the prefix check below
			// compares real locations.
			String rootPath = new File(targetDir).getCanonicalPath();
			// The trailing separator stops a sibling such as "/data/out2" from passing a prefix
			// test against "/data/out".
			if (!rootPath.endsWith(File.separator)) {
				rootPath = rootPath + File.separator;
			}

			while ((zipEntry = zip.getNextEntry()) != null) {

				// entries that would resolve outside the target directory are skipped
				if (!new File(targetDir + File.separator + zipEntry.getName()).getCanonicalPath().startsWith(rootPath)) {
					continue;
				}
				// mkdirs creates any missing parent directories too. Its result is not checked.
				if(zipEntry.isDirectory()) {
					File tempDir = new File ( targetDir + File.separator + zipEntry.getName() );
					tempDir.mkdirs();
				}else {
					// Entries are not guaranteed to follow their parent directory entry, so the
					// parent directories are made first.
					String fileName = zipEntry.getName();
					File newFile = new File(targetDir + File.separator + fileName);
					newFile.getParentFile().mkdirs();
					try (FileOutputStream fos = new FileOutputStream(newFile)) {
						int len;
						// read returns -1 at the end of the current entry, so each entry is copied in
						// chunks of at most 1024 bytes until it is exhausted.
						while ((len = zip.read(buffer)) > 0) {
							fos.write(buffer, 0, len);
						}
					}
				}
			}
			zip.closeEntry();
			zip.close();
			return true;
		} catch (IOException ioe){
			ioe.printStackTrace();
			return false;
		}
	}

	/**
	 * The message tells whether the extraction ended, whatever text is passed in.
	 */
	@Override
	public final String filterText(String pStatusText) {
		return failed ? "Unzip impossible" : "Unzip terminé";
	}

	@Override
   	public final List getMenuLabels() {
  		return sections.getIncludes();
  	}

	@Override
	public final List getMenuUrls() { return sections.getUrlIncludes(); }
	@Override
	public final List getSubmenuLabels() { return sections.getSuffixExcludes(); }
	@Override
	public final List getSubmenuUrls() { return sections.getUrlExcludes(); }
	@Override
	public final SourceInfo getPageInfo() { return info; }
	@Override
	public final TagFilter getFilters() { return filters; }
	@Override
	public final SourceFilters getSections() { return sections; }
	@Override
	public final ResultList getPageTitle() { return pageTitle; }
	@Override
	public final SourceRequest getSource() { return settings; }
	@Override
	public final ResultBuilder getMediaOptions() { return mediaOptions; }
}
