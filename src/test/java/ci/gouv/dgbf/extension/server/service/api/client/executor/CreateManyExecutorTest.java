package ci.gouv.dgbf.extension.server.service.api.client.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.stub.CreateManyServer;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.WebTarget;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CreateManyExecutorTest {

	@Test
	void createsManyThroughTheService() throws Exception {
		Client client = ClientBuilder.newClient();
		try(CreateManyServer server = new CreateManyServer("ministeres")) {
			WebTarget target = client.target(server.getUri());
			CreateManyExecutor executor = new CreateManyExecutor("ministeres");
			// Plain maps serve as items, since the server reads the body as any JSON array.
			List<Map<String, String>> items = List.of(Map.of("code", "M01"), Map.of("code", "M02"));
			// The identifiers are counted as a set, so a repeated identifier would fail the test.
			assertEquals(2, new HashSet<>(executor.execute(target, items).getIdentifiers()).size());
			WebApplicationException exception = assertThrows(WebApplicationException.class, () -> executor.execute(target, List.of()));
			assertTrue(exception.getMessage().contains("ministeres"), exception.getMessage());
		} finally {
			client.close();
		}
	}
}
