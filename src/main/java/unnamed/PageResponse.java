package unnamed;

import java.io.Serializable;

/**
 * Settings of one request, read from the "-s" arguments: the fetched URL, the page number, the
 * mail addresses, the folders and the library account. Strings default to "", the page to null.
 */
public class PageResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	public String url = "";
	/** Page number asked for, null when none was given. */
	public String page = null;
	public String recipient = "";
	public String sender = "";
	public String downloadDir = "";
	public String unzipDir = "";
	public String appDir = "";
	public String podcastName = "";
	public String username = "";
	public String password = "";

	/** Folder where a downloaded book is unpacked. */
	public String getTargetDir() {
		// Returns unzipDir as it is, "" when no folder was given.
		return unzipDir;
	}
}
