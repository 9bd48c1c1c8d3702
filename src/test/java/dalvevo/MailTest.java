package dalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import javax.mail.internet.MimeMessage;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetup;

import unnamed.ClipboardUtil;
import unnamed.HelpPage;
import unnamed.TranslationJob;

/**
 * The mail path of Dalvevo.handleRequest, against an SMTP server on port 587 of 127.0.0.1, where
 * stubs/hosts (surefire's argLine) sends mail.app.example. Any login is accepted. Needs an X
 * display for the clipboard (xvfb-run) and the remote-service stand-in (stubs/RemoteServiceStub.java)
 * on port 80, which the program asks first.
 */
public class MailTest {

	/**
	 * A new SMTP server is started for each test, so the received-message counts start at zero.
	 * Authentication is off, so any login is accepted.
	 */
	@Rule
	public final GreenMailRule smtp = new GreenMailRule(new ServerSetup(587, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
			.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

	/** Runs one job as Dalvevo.main does (main itself ends with System.exit). */
	static TranslationJob run(String... args) throws Exception {
		// handleRequest is reached through reflection with setAccessible, rather than through
		// main, because main ends with System.exit.
		Method handleRequest = Dalvevo.class.getDeclaredMethod("handleRequest", TranslationJob.class, String[].class);
		handleRequest.setAccessible(true);
		// Clears the clipboard so text from an earlier run cannot satisfy the startsWith checks.
		ClipboardUtil.copyToClipboard("");
		TranslationJob job = new TranslationJob(args);
		handleRequest.invoke(new Dalvevo(), job, args);
		return job;
	}

	@Test
	public void mailsTheResultToAnAddressOnly() throws Exception {
		String page = "Source non d\u00e9finie sur le web et en local";

		// An invalid recipient gives the input-error text on the clipboard and sends no mail.
		run(HelpPage.WS.code, "-srecipient=pas une adresse", "-ssender=Jean+Dupont");
		assertTrue(ClipboardUtil.getClipboardText().startsWith("Erreur, v\u00e9rifiez votre saisie\n"));
		assertEquals(0, smtp.getReceivedMessages().length);

		// The first run sent nothing, so exactly one message is expected after this run.
		TranslationJob job = run(HelpPage.WS.code, "-srecipient=lecteur@b.test", "-ssender=Jean+Dupont");
		assertTrue(ClipboardUtil.getClipboardText().startsWith(page));
		MimeMessage[] received = smtp.getReceivedMessages();
		assertEquals(1, received.length);
		// The sender address is fixed by the program; the -ssender setting only changes the body
		// text.
		assertEquals("noreply@app.example", received[0].getFrom()[0].toString());
		assertEquals("lecteur@b.test", received[0].getAllRecipients()[0].toString());
		assertEquals(("Le Dalvevo article " + job.engine.getPageInfo().getValue()).trim(), received[0].getSubject());
		String body = (String) received[0].getContent();
		// The '+' in the sender setting comes out as a space in the body.
		assertTrue(body, body.startsWith("Jean Dupont vous envoi un article " + page));
		// The mailed body has no footer.
		assertFalse(body, body.contains("Bas de page"));
	}

	/** "calc." is run as main splits it: the code and an empty text. */
	@Test
	public void codeWithADotAndNoTextRunsTheCode() throws Exception {
		Method handleRequest = Dalvevo.class.getDeclaredMethod("handleRequest", TranslationJob.class, String[].class);
		handleRequest.setAccessible(true);
		// The job gets the split form ("calc" and an empty text) while handleRequest gets the raw
		// "calc." argument.
		handleRequest.invoke(new Dalvevo(), new TranslationJob(new String[] { "calc", "" }), new String[] { "calc." });
		// An empty expression gives only the bare parse-error prefix.
		assertEquals("Erreur d'analyse :", ClipboardUtil.getClipboardText());
	}
}
