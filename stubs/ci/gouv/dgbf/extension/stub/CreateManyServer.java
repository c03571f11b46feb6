/*
 * Stand-in for the DGBF service side, which can't be had here: a small HTTP server on 127.0.0.1 that creates the items
 * posted as a JSON array on one resource path and answers 201 with their new identifiers, or 400 for an empty array.
 */
package ci.gouv.dgbf.extension.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import ci.gouv.dgbf.extension.server.service.api.response.AbstractIdentifiablesResponseDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CreateManyServer implements AutoCloseable {

	private final HttpServer server;
	private final Jsonb jsonb = JsonbBuilder.create();

	public CreateManyServer(String resourcePath) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/" + resourcePath, this::create);
		server.start();
	}

	public URI getUri() {
		return URI.create("http://127.0.0.1:" + server.getAddress().getPort());
	}

	private void create(HttpExchange exchange) throws IOException {
		List<?> items = jsonb.fromJson(exchange.getRequestBody(), List.class);
		if(items == null || items.isEmpty())
			exchange.sendResponseHeaders(400, -1);
		else {
			byte[] body = jsonb.toJson(Map.of(AbstractIdentifiablesResponseDto.JSON_IDENTIFIERS, items.stream().map(item -> UUID.randomUUID().toString()).toList())).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(201, body.length);
			exchange.getResponseBody().write(body);
		}
		exchange.close();
	}

	@Override
	public void close() throws Exception {
		server.stop(0);
		jsonb.close();
	}
}
