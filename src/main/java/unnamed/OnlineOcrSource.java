package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/*
 * conversion OCR d'un fichier en texte par le service online-convert<br>
 * un fichier local est d'abord depose par FTP, le texte obtenu est enregistre a cote
 */
public final class OnlineOcrSource
	extends AbstractTextFormatter
	implements DataSource
{
	private static final long serialVersionUID = 1L;
	private SourceInfo info = new SourceInfo(
		SearchSource.OCR.code, "Widget Dalvevo Converter Online Text\n");
	private String uploadBase = "http://uploads.example/temp/";
	private boolean ftpUploadEnabled = true;
	private SourceRequest queryEngine = new SourceRequest(
		"http://www11.online-convert.com/fr/demarrage-de-la-conversion-document",
		"x1",
			new String[] { "external_url", "ocr", "source_lang", "string_method=convertir-en-txt" });
	private TagFilter bodyRange = new TagFilter();
	private TagExcludeList criteriaFilter = new TagExcludeList();
	private SelectorList spanFilter = new SelectorList();
	private ResultList notFoundMessages = new ResultList();
	private ResultBuilder selection = new ResultBuilder();
	private SourceFilters listFilter = new SourceFilters();
	private String errorNote = "";
	private String failureKey = "fichier_introuvable";
	private String failurePage = "<body>" + failureKey + "</body>";
	private String failureMessage = "\nLa convertion a \u00e9chou\u00e9" +
		"\nVoici quelques raisons possibles" +
		"\nLe nombre de convertion est limit\u00e9 \u00e0 30 par jour pour une adresse ip" +
		"\nLa taille du fichier est trop importante";
	private String tempDir = "/temp/";
	private String remoteName;
	private String outputPath = "", localPath = "";
	
	@Override
	public final String getTitle() { return queryEngine.getUrl(); }
	@Override
	public final List getItems() { return queryEngine.params; }
	@Override
	public final String getDescription() { return queryEngine.code; }
	@Override
	public final List getLinkPatterns() { return criteriaFilter.getExcludes(); }
	@Override
	public final List getTextRemovals() { return spanFilter.selectors; }
	@Override
	public final List getListingItems() { return notFoundMessages.items; }
	@Override
	public final String getFooter2() { return selection.buildDisplayText(); }
	
	@Override
	public final void convertInput()
	{
		// A local file must first be uploaded over FTP. If the upload fails, the input becomes a
		// page holding failureKey, and filterText turns that into the transfer error.
		if (ftpUploadEnabled ? uploadFile() : true)
			super.convertInput();
		else
			input = failurePage;
	}
	
	@Override
	public final String filterText(String source)
	{
		// This check must come first, because the failure page has no download link.
		if (source.indexOf(failureKey) != -1)
			return "\nImpossible de transf\u00e9rer le fichier\n" + localPath +
				"\nV\u00e9rifiez que le fichier existe\n" + errorNote;
		// The converted file's address is the first "http" after the link text, up to the next
		// quote. If any step is missing, an empty result is returned.
		int iLink = source.indexOf("Cliquez ici pour <");
		if (iLink == -1)
			return "";
		if ((iLink = source.indexOf("http", iLink)) == -1)
			return "";
		int iLast = source.indexOf("\"", iLink);
		if (iLast == -1)
			return "";
		return downloadText(source.substring(iLink, iLast));
	}
	
	/*
	 * ajuste les donnees d'entree avec les parametres du source
	 */
	@Override
	public final void checkArguments(String[] parameters)
		throws ArgumentCountException
	{
		// Exactly three arguments: path or address, source language, target language.
		if (parameters.length != 3) throw new ArgumentCountException(3);
		// Backslashes become slashes, so lastIndexOf('/') also finds Windows file names.
		localPath = parameters[0].replace("\\", "/");
		String fromLang = parameters[1];
		String toLang = parameters[2];
		// A local path is uploaded, and the service then gets the public upload address built from
		// the same file name. The .txt file is written next to the original.
		if (!localPath.startsWith("http"))
		{
			ftpUploadEnabled = true;
			int iName = localPath.lastIndexOf('/') + 1;
			String simpleName = localPath.substring(iName);
			// chemin de depot sur le serveur FTP
			this.remoteName = this.tempDir + simpleName;
			// reference du fichier cree
			this.outputPath = this.localPath + ".txt";
			super.checkArguments(new String[] {
				this.uploadBase + simpleName, fromLang, toLang });
		}
		else
		{
			ftpUploadEnabled = false;
			// sortie dans le repertoire de base
			this.outputPath = this.config.downloadDir;
			int iName = localPath.lastIndexOf('/') + 1;
			String simpleName = localPath.substring(iName);
			this.outputPath += simpleName + ".txt";
			localPath = this.localPath.replace(" ", "%20");
			// This replace starts again from the field, whose spaces were already encoded on the
			// previous line. Both replacements therefore hold.
			localPath = this.localPath.replace("\u00e9", "%E9");
			super.checkArguments(new String[] { localPath, fromLang, toLang });
		}
	}
	
	private String downloadText(String url)
	{
		String page;
		// telechargement du texte converti
		final int maxRetries = 18;
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		HttpResponse httpResponse;
		int statusCode;
		BufferedReader reader;
		int character;
		try
		{
			// initialisation de lemulateur de requete
			httpClient.getParams()
				.setParameter("http.useragent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr;");
			// lancement de la requete
			httpResponse = httpClient.execute(httpGet);
			// Up to 18 extra attempts 10 seconds apart, about 3 minutes, while the status is not
			// 200. retryCount-- is only evaluated when the status is not OK.
			int retryCount = maxRetries;
			statusCode = httpResponse.getStatusLine().getStatusCode();
			// on limite le nombre de connexion
			while (!(statusCode == HttpStatus.SC_OK || retryCount-- == 0))
			{
				try { Thread.sleep(10000L); }
				catch(Throwable tr) { }
				// Release the connection before running the same request again.
				httpGet.releaseConnection();
				// repetition de la requete
				httpResponse = httpClient.execute(httpGet);
				statusCode = httpResponse.getStatusLine().getStatusCode();
			}
			if (statusCode != HttpStatus.SC_OK)
				return failureMessage;
			StringBuffer sb = new StringBuffer();
			reader = new BufferedReader(new InputStreamReader(
					httpResponse.getEntity().getContent()));
			while ((character = reader.read()) != -1)
				sb.append((char) character);
			// limitation du stockage
			sb.trimToSize();
			// Re-encodes with the platform charset and decodes as UTF-8. Bytes outside Latin text
			// may change.
			page = new String(sb.toString().getBytes(), "utf-8");
			// memorisation du texte
			PrintWriter pw = null;
			try
			{
				File file = new File(outputPath);
				// Overwrites any earlier output. A write error is ignored, and the page is still
				// returned.
				pw = new PrintWriter(new BufferedWriter(new FileWriter(file, false)));
				pw.write(page);
			}
			catch(IOException exc)
			{ }
			finally
			{
				if (pw != null)
					pw.close();
			}
			// la page entiere a ete memorisee
			return page;
		}
		catch (Exception exc)
		{ return failureMessage; }
		finally
		{ httpGet.reset(); }
	}
	/*
	 * depose le fichier local sur le serveur FTP
	 */
	private boolean uploadFile()
	{
		final String ftpSite = "ftpperso.free.fr";
		final String ftpUser = "FTP_USER";
		final String ftpPass = "FTP_PASSWORD";
		FTPClient client = new FTPClient();
		String sHost = ftpSite;
		int serverPort = 21;
		boolean isConnected = false;
		// Up to 60 connection attempts one second apart. After that, errorNote explains the
		// failure shown by filterText.
		int retry = 60;
		while (!isConnected)
		{
			try
			{
				client.connect(sHost, serverPort);
				isConnected = true;
			}
			catch (IOException exc)
			{
				if (--retry == 0)
				{
					errorNote = "\nTrop d'utilisateurs connect\u00e9s" +
						", essayez dans quelques minutes";
					return false;
				}
				// on repete la boucle apres un court delai
				try { Thread.sleep(1000); }
				catch (Throwable tr) { }
			}
		}
		boolean itWorked = false;
		try
		{
			client.login(ftpUser, ftpPass);
			client.enterLocalPassiveMode();
			client.setFileType(FTPClient.BINARY_FILE_TYPE);
			File localFile = new File(localPath);
			// the local file is closed even when the transfer fails
			try (InputStream input = new BufferedInputStream(
				new FileInputStream(localFile))) {
				// storeFile returns false on refusal without throwing, and that is reported as a
				// failed upload.
				itWorked = client.storeFile(remoteName, input);
			}
		}
		catch (IOException exc)
		{ errorNote = exc.getMessage(); }
		finally
		{
			try
			{
				if (client.isConnected())
				{
					client.logout();
					client.disconnect();
				}
			}
			// the file is already stored, so a failed logout leaves the upload a success
			catch (IOException exc) { }
		}
		return itWorked;
	}
	
	@Override
	public final List getMenuLabels() { return listFilter.getIncludes(); }
	@Override
	public final List getMenuUrls() { return listFilter.getUrlIncludes(); }
	@Override
	public final List getSubmenuLabels() { return listFilter.getSuffixExcludes(); }
	@Override
	public final List getSubmenuUrls() { return listFilter.getUrlExcludes(); }
	
	@Override
	public final SourceInfo getPageInfo() { return info; }
	@Override
	public final TagFilter getFilters() { return bodyRange; }
	@Override
	public final SourceFilters getSections() { return listFilter; }
	@Override
	public final ResultList getPageTitle() { return notFoundMessages; }
	@Override
	public final SourceRequest getSource() { return queryEngine; }
	@Override
	public final ResultBuilder getMediaOptions() { return selection; }
}
