/*
 * Builds a typed ministry filter, wraps it with a projection in a get-one request and prints that
 * request as JSON. It then maps two ministry dtos to create requests and posts them to a
 * create-many server on 127.0.0.1. The Jsonb instance and the server close together at the end of
 * one try-with-resources block, and the client, opened before that block, is closed in the
 * finally. The second post sends an empty list to show the refusal path.
 */
package ci.gouv.dgbf.extension.example;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableCodableFilter;
import ci.gouv.dgbf.extension.server.service.api.client.executor.CreateManyExecutor;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;
import ci.gouv.dgbf.extension.stub.CreateManyServer;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.WebTarget;

import java.util.List;
import java.util.stream.Stream;

/**
 * A caller's use of the library : a typed filter sent in a get one request, and ministries created through the service
 * (here the stand-in server of the stubs folder).
 * 
 */
public class Example {

	public static class MinistryFilter extends AbstractIdentifiableCodableFilter {}

	public static class MinistryDto extends AbstractIdentifiableCodableNamableDto {
		/**
		 * Sets the code and name fields inherited as protected, since the parent classes declare
		 * no constructor taking them.
		 */
		MinistryDto(String code, String name) {
			this.code = code;
			this.name = name;
		}
	}

	/**
	 * The JSON keys match the dto's own: "identifiant", "code" and "libelle".
	 */
	public record MinistryRequest(@JsonbProperty("identifiant") String identifier, @JsonbProperty("code") String code, @JsonbProperty("libelle") String name) {}

	public static class MinistryRequestMapper implements RequestMapper<MinistryDto, MinistryRequest, MinistryRequest> {
		@Override
		public MinistryRequest mapCreate(MinistryDto dto) {
			// A creation carries no identifier; the server answers with new ones.
			return new MinistryRequest(null, dto.getCode(), dto.getName());
		}

		@Override
		public MinistryRequest mapUpdate(MinistryDto dto) {
			return new MinistryRequest(dto.getIdentifier(), dto.getCode(), dto.getName());
		}
	}

	public static void main(String[] args) throws Exception {
		MinistryFilter filter = new MinistryFilter();
		filter.setCode("M01");
		filter.setSearchText("budget");
		GetOneRequestDto request = new GetOneRequestDto();
		request.setFilter(filter.toDto());
		// Projection names are the JSON keys "code" and "libelle", not the Java field names.
		request.setProjection(new ProjectionDto().addNames(MinistryDto.JSON_CODE, MinistryDto.JSON_NAME));
		request.setUseFirstResultIfManyGot(Boolean.TRUE);
		Client client = ClientBuilder.newClient();
		try(Jsonb jsonb = JsonbBuilder.create(); CreateManyServer server = new CreateManyServer("ministeres")) {
			System.out.println("Requête : " + jsonb.toJson(request));
			List<MinistryRequest> creations = Stream.of(new MinistryDto("M01", "Budget"), new MinistryDto("M02", "Économie"))
					.map(new MinistryRequestMapper()::mapCreate).toList();
			// The path must equal the one given to the server, whose handler answers only under
			// /ministeres.
			CreateManyExecutor executor = new CreateManyExecutor("ministeres");
			WebTarget target = client.target(server.getUri());
			System.out.println("Identifiants : " + executor.execute(target, creations).getIdentifiers());
			try {
				// The server answers 400 to an empty array, which ends in the
				// WebApplicationException caught below.
				executor.execute(target, List.of());
			} catch(WebApplicationException exception) {
				System.out.println("Refus : " + exception.getMessage());
			}
		} finally {
			client.close();
		}
	}
}
