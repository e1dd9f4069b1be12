/*
 * Stand-in for the job portal's server, which can't be had: a small HTTP server for the app.
 * POST /api-copy.php answers the job records of its data file, a JSON array read anew on each
 * request. POST /api-login.php records a job seeker from the form fields name, email, mobile and
 * token and answers [{"MobJobSeekerId":"<its new id>"}].
 *
 * Run: java stubs/jobportal/JobServer.java <port> [data file, by default stubs/jobportal/jobs.json]
 * and start the app with the system property jobportal.server=http://localhost:<port>.
 */
package jobportal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobServer {
	private final HttpServer http;
	private final Path jobs;
	/** The job seekers recorded, as their form fields; a seeker's id is its place here plus one. */
	private final List<Map<String, String>> seekers = new ArrayList<Map<String, String>>();

	private JobServer(int port, Path jobs) throws IOException {
		this.jobs = jobs;
		http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		http.createContext("/api-copy.php", exchange -> answer(exchange, Files.readAllBytes(this.jobs)));
		http.createContext("/api-login.php", this::login);
		http.start();
	}

	public static JobServer start(int port, Path jobs) throws IOException {
		return new JobServer(port, jobs);
	}

	public void stop() {
		http.stop(0);
	}

	public synchronized List<Map<String, String>> seekers() {
		return new ArrayList<Map<String, String>>(seekers);
	}

	private void login(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> fields = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			String[] nameValue = pair.split("=", 2);
			if (nameValue.length == 2) {
				fields.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
						URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
			}
		}
		int id;
		synchronized (this) {
			seekers.add(fields);
			id = seekers.size();
		}
		answer(exchange, ("[{\"MobJobSeekerId\":\"" + id + "\"}]").getBytes(StandardCharsets.UTF_8));
	}

	private static void answer(HttpExchange exchange, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/jobportal/jobs.json"));
		System.out.println("Job portal stand-in on http://localhost:" + args[0]);
	}
}
