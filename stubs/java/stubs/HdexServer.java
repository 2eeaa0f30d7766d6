/*
 * Stand-in for the HDEX tag server (the maker's cloud account service) on 127.0.0.1. It answers every
 * POST "/<api>" in the XML HDEXHandler reads: status 0 for a request with an account (uid), else 1;
 * the terminal id sent, or a new one for an account that sent none; and the tag lists the account has
 * sent so far (a request carrying prnm stores one).
 */
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HdexServer {
	public final List<String> calls = new ArrayList<>();
	private final Map<String, StringBuilder> tagLists = new HashMap<>();
	private final HttpServer server;
	private int terminals;

	public HdexServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
			}
			byte[] reply = answer(exchange.getRequestURI().getPath().substring(1), form).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
	}

	private synchronized String answer(String api, Map<String, String> form) throws java.io.IOException {
		calls.add(api);
		String uid = form.getOrDefault("uid", "");
		String tid = form.getOrDefault("tid", "");
		if (tid.isEmpty() && !uid.isEmpty()) tid = "T" + (++terminals);
		StringBuilder lists = tagLists.computeIfAbsent(uid, k -> new StringBuilder());
		if (!uid.isEmpty() && form.containsKey("prnm")) {
			lists.append(String.format("<taglist ch=\"%s\" chnm=\"%s\" st=\"%s\" aid=\"%s\" prnm=\"%s\" tlnm=\"%s\"/>",
					form.get("ch"), form.get("chnm"), form.get("st"), uid,
					URLEncoder.encode(form.get("prnm"), "UTF-8"), URLEncoder.encode(form.get("tlnm"), "UTF-8")));
		}
		return "<hdex><status>" + (uid.isEmpty() ? 1 : 0) + "</status><tid>" + tid + "</tid><rtn>" + api
				+ "</rtn><taglists>" + lists + "</taglists></hdex>";
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
