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
		default:
			send(ex, 404, "Not found");
			return;
		}
		send(ex, 200, body);
	}

	private static void send(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
