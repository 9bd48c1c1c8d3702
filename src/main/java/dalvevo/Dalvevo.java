/*
 * Command-line entry that turns its arguments into a TranslationJob, gets text for that job, puts
 * the text on the system clipboard and may then mail it. main refuses to run when the XML settings
 * failed to load, then calls handleRequest. If a MessageException escapes, it retries once with
 * the single job argument "9998" and ignores a second failure. handleRequest first asks a remote
 * service over HTTP when the engine's isSkipFooter is true, and falls back to the engine's local
 * conversion when that yields nothing. It sends the result by SMTP when the job's config has a
 * recipient.
 */
package dalvevo;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;

import unnamed.AbstractTextFormatter;
import unnamed.BookDownloader;
import unnamed.ClipboardUtil;
import unnamed.HelpPage;
import unnamed.HexCodec;
import unnamed.MailAuthenticator;
import unnamed.MessageException;
import unnamed.PageResponse;
import unnamed.TranslationJob;

public class Dalvevo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static void main(String[] args) {
		// Exit status 5 signals that DalvevoMessages could not read its XML file.
		if (DalvevoMessages.getInstance().properties == null) {
			System.out.println("Fichier paramètre introuvable");
			System.exit(5);
		}
		Dalvevo dalvevo = new Dalvevo();
		// A single argument with a dot, such as "12.3", becomes the two job arguments "12" and
		// "3"; the -1 limit keeps an empty tail, so "12." gives "12" and "".
		if (args.length == 1 && args[0].indexOf(".") != -1) {
			try {
				String[] str = args[0].split("\\.", -1);
				dalvevo.handleRequest(
						new TranslationJob(new String[] { str[0], str[1] }),
						args);

			} catch (MessageException e) {
				try {
					dalvevo.handleRequest(new TranslationJob(
							new String[] { "9998" }), args);
				} catch (MessageException e1) {

				}
			}
		} else
			try {
				dalvevo.handleRequest(new TranslationJob(args), args);
			} catch (MessageException e) {
				try {
					dalvevo.handleRequest(new TranslationJob(
							new String[] { "9998" }), args);
				} catch (MessageException e1) {

				}
			}
		// Failures are reported through the clipboard, so the process ends with status 0 in every
		// case.
		System.exit(0);
	}

	private void handleRequest(TranslationJob job, String[] args) {
		PageResponse response = job.config;
		String value = null;
		String[] options = job.options;
		String[] sourceTexts = job.sourceTexts;
		try {
			AbstractTextFormatter engine = job.engine;
			if (value != null) {
				job.selectEngine(value);
				engine = job.engine;
			}
			engine.setConfig(response);
			engine.labels = sourceTexts;
			engine.checkArguments(options);
			boolean newVersionExist = true;
			String result = null;
			// The remote lookup is tried only when the engine skips the footer.
			if (engine.isSkipFooter()
					&& (newVersionExist == true
							|| "".equals("ls"))) {
				BookDownloader bookDownloader = new BookDownloader();
				DefaultHttpClient client = new DefaultHttpClient();
				BasicHttpContext localContext = new BasicHttpContext();
				client.getParams().setParameter("http.useragent",
						bookDownloader.userAgent);
				// The first argument supplies p0, and when it holds a dot its second part starts
				// p1; for the arguments "12.3 foo bar" the text becomes "3+foo+bar".
				String code = args[0];
				String text = "";
				String queryPrefix = "";
				if (code.indexOf(".") != -1) {
					String[] str = args[0].split("\\.", -1);
					queryPrefix = "p0=" + str[0] + "&p1=";
					text = str[1];
					if (args.length >= 2)
						text += "+";
				} else
					queryPrefix = "p0=" + code + "&p1=";
				if ("".equals("ls")) {
					System.out.println("Serveur local");
					bookDownloader.url = "http://localhost:8080/ilocalisateur/rest/html/autoit?"
							+ queryPrefix;
				} else
					bookDownloader.url = "http://app.example/ilocalisateur/rest/html/autoit?"
							+ queryPrefix;
				int i1 = 1;
				String p1 = null;
				// Arguments after the first are escaped and joined with "+", stopping at the first
				// one that starts with "-s"; for "12 foo -sx" the loop leaves "foo+", which the
				// trim below turns into "foo".
				while (i1 < args.length) {
					p1 = args[i1];
					if (!p1.startsWith("-s")) {
						text += bookDownloader.decoder.escape(args[i1]);
					} else
						break;
					if (i1 != args.length - 1)
						text += "+";
					i1++;
				}
				if (text.endsWith("+"))
					text = text.substring(0, text.length() - 1);
				bookDownloader.url += bookDownloader.decoder.encodeOffset(text);
				bookDownloader.charset = "utf-8";
				bookDownloader.fetchPage(client, localContext);
				// A reply shorter than 25 characters that contains "non définie" counts as no
				// answer, so the local conversion below runs instead.
				if (bookDownloader.result != null
						&& bookDownloader.result.length() < 25)
					if (bookDownloader.result.indexOf("non définie") != -1)
						bookDownloader.result = null;
				result = bookDownloader.result;
			}
			if (result == null || !engine.isSkipFooter()) {
				if (newVersionExist == false)
					System.out.println("Exécution en local");
				engine.convertInput();
				result = engine.getOutputText();
			}
			// Output of the TRACKER help page is not copied.
			if ((result != null)
					&& (!engine.getPageInfo().getName()
							.equals(HelpPage.TRACKER.code))) {
				ClipboardUtil.copyToClipboard(result);
			}
			PageResponse response2 = engine.config;
			String postAddress;
			// With no recipient, the work ends after the clipboard copy.
			if ((postAddress = response2.recipient).equals(""))
				return;
			String cleanOutput;
			int index;
			// Text from "Bas de page" on is dropped, and a leading line that starts with "#" is
			// cut, so "# titre\ncorps" becomes "corps".
			if ((index = (cleanOutput = result).indexOf("Bas de page")) != -1)
				cleanOutput = cleanOutput.substring(0, index).trim();
			int index_2;
			if ((cleanOutput.startsWith("#"))
					&& ((index_2 = cleanOutput.indexOf("\n")) != -1))
				cleanOutput = cleanOutput.substring(index_2).trim();
			String message;
			String newLine = "\n";
			String subject = "Le Dalvevo article "
					+ engine.getPageInfo().getValue().trim();
			// Plus signs in the sender name are turned into spaces before it fills the first
			// placeholder.
			message = MessageFormat
					.format("{0} vous envoi un article {1} "
							+ newLine
							+ "Le Dalvevo {2}, {3}",
							engine.config.sender.replace("+", " "), cleanOutput,
							"7.4.2", " Paul MARTIN");
			Properties props = new Properties();
			props.put("mail.transport.protocol", "smtp");
			props.put("mail.smtp.host", "mail.app.example");
			props.put("mail.smtp.auth", "true");
			props.put("mail.smtp.port", "587");
			HexCodec decoder = new HexCodec();
			try {
				// Authentication uses two strings produced by decoder.decodeOffset, passed to
				// MailAuthenticator together with this instance.
				Session session = Session.getInstance(props,
						new MailAuthenticator(this, decoder
								.decodeOffset("0xE50A20406D8CB8C8FD003251"), decoder
								.decodeOffset("0xBFD210323598B5C5CD1FF214")));
				MimeMessage msg = new MimeMessage(session);
				msg.setSubject(subject);
				msg.setContent(message, "text/plain; charset=UTF-8");
				msg.setFrom(new InternetAddress("noreply@app.example"));
				msg.setRecipients(Message.RecipientType.TO,
						InternetAddress.parse(postAddress));
				session.getTransport();
				Transport.send(msg);
			} catch (AddressException e3) {
				e3.printStackTrace();
				throw e3;
			} catch (MessagingException e3) {
				e3.printStackTrace();
				throw e3;
			}
		} catch (Exception e) {
			String message;
			// A null exception message stays null, so the clipboard text then ends with "null".
			if ((message = e.getMessage()) != null)
				message = message.replace("#*", "");
			ClipboardUtil.copyToClipboard("Erreur, vérifiez votre saisie\n"
					+ message);
		}
	}
}
