// RemoteServiceStub: a plain stand-in for the maker's remote service, NOT the real one.
// It gives fixed, minimal answers so the program can run without the maker's servers.
// Run: java stubs/RemoteServiceStub.java [port]   (default port 80; with -Djdk.net.hosts.file=stubs/hosts
// on the program side, every *.example name goes to 127.0.0.1). Any Host header is answered.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RemoteServiceStub {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		// Bound to the loopback address only, so unlike the maker's servers it answers just
		// programs on this same machine, reached through the hosts file.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", RemoteServiceStub::handle);
		server.start();
		System.out.println("RemoteServiceStub listening on 127.0.0.1:" + port);
	}

	private static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		System.out.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + " " + path);
		try (InputStream in = ex.getRequestBody()) {
			byte[] buf = new byte[4096];
			while (in.read(buf) != -1) {
			}
		}
		String body;
		switch (path) {
		case "/ilocalisateur/rest/html/autoit":
			// short and holding "non définie": the program then runs its own code
			body = "Source non d\u00e9finie";
			break;
		case "/dalvevo/access.php":
			// RemoteLocator ignores the answer
			body = "OK";
			break;
		case "/dalvevo/lupdate.php":
			// UpdateSource keeps what lies between "<ul>" and "/ul>"; the page must be 10+ chars
			body = "OK\n<ul><li>OK</li></ul>\n";
			break;
		case "/dalvevo/update.ini":
			// UpdateConfig.parseVersion reads "version=" after "[dalvevo]"; same version as the program
			body = "[dalvevo]\nversion=7.4.2\n";
			break;
		case "/dalvevo/documentation/doc.html":
			body = DOC;
			break;
		case "/dalvevo/documentation/idoc.html":
			body = IDOC;
			break;
		case "/documentation/nu1.html":
			body = NUMBERS;
			break;
		default:
			send(ex, 404, "Not found");
			return;
		}
		send(ex, 200, body);
	}

	// Stand-in pages, NOT the maker's documentation: the plainest shape each class cuts, in plain
	// ASCII with HTML entities (the classes read iso-8859-1). DocTask (9906) and IdocTask (9904)
	// keep the div whose id is "p" + the section number; UsefulNumbersPage (8800) shows the whole page.
	private static final String DOC = "<html><body>\n"
			+ "<div id=\"p0\"><h2>Pr&eacute;sentation</h2>\n<p>Le Dalvevo lit des services web en texte simple.</p></div>\n"
			+ "<div id=\"p1\"><h2>Installation</h2>\n<p>Copiez le programme dans un dossier de votre choix.</p></div>\n"
			+ "<div id=\"p2\"><h2>D&eacute;marrage rapide</h2>\n<p>Tapez le code d'une source, puis vos mots.</p></div>\n"
			+ "<div id=\"p3\"><h2>Raccourci-clavier</h2>\n<p>Alt+S : retour sur la liste des sources.</p></div>\n"
			+ "<div id=\"p4\"><h2>Favoris</h2>\n<p>Alt+R ajoute la source aux favoris.</p></div>\n"
			+ "<div id=\"p5\"><h2>Source au lancement</h2>\n<p>Choisissez la source ouverte au d&eacute;marrage.</p></div>\n"
			+ "</body></html>\n";
	private static final String IDOC = "<html><body>\n"
			+ "<div id=\"p0\"><h2>Pr&eacute;sentation</h2>\n<p>Le mode d'emploi abr&eacute;g&eacute;.</p></div>\n"
			+ "<div id=\"p1\"><h2>Aide technique</h2>\n<p>Le texte est lu par votre lecteur d'&eacute;cran ou en braille.</p></div>\n"
			+ "</body></html>\n";
	private static final String NUMBERS = "<html><body><h1>Num&eacute;ros d'urgence</h1>\n"
			+ "<ul><li>SAMU : 15</li>\n<li>Police : 17</li>\n<li>Pompiers : 18</li></ul></body></html>\n";

	private static void send(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
