/*
 * Checks that a get-one request with a criterion, a projection and the first-result flag
 * serializes under French keys and reads back the same values.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.util.Set;

import org.junit.jupiter.api.Test;

class GetOneRequestDtoTest {

	@Test
	void carriesTheFrenchNamesAndReadsBack() throws Exception {
		GetOneRequestDto request = new GetOneRequestDto();
		// Criteria added through filter() must land in the request's own filter, since they are
		// read back after the round trip.
		request.filter().addCriteria("code", "M01");
		request.setProjection(new ProjectionDto().addNames("libelle"));
		request.setUseFirstResultIfManyGot(Boolean.TRUE);
		try(Jsonb jsonb = JsonbBuilder.create()) {
			String json = jsonb.toJson(request);
			// Each key must be followed by a colon, so the same word inside a value does not count
			// as a match.
			for(String name : new String[] {"filtre", "criteres", "champ", "nom", "chaine", "projection", "noms", "utilisePremierResultatSiPlusieursObtenu"})
				assertTrue(json.contains("\"" + name + "\":"), name + " in " + json);
			GetOneRequestDto read = jsonb.fromJson(json, GetOneRequestDto.class);
			assertEquals("M01", read.getFilter().getFieldValueAsStringByName("code"));
			assertEquals(Set.of("libelle"), read.getProjection().getNames());
			assertEquals(Boolean.TRUE, read.getUseFirstResultIfManyGot());
		}
	}
}
