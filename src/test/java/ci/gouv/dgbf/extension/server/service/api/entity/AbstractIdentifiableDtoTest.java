/*
 * Checks that a codable, namable, auditable dto survives a JSON round trip under its French keys.
 * It also checks that toString falls back to the default until asString is set, and that
 * identifier extraction drops null and blank values.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractIdentifiableDtoTest {

	/**
	 * The class is public and static with an implicit no-argument constructor, so JSON-B can build
	 * it when reading.
	 */
	public static class MinistryDto extends AbstractIdentifiableCodableNamableAuditableDto {}

	static MinistryDto ministry(String identifier) {
		MinistryDto ministry = new MinistryDto();
		ministry.setIdentifier(identifier);
		return ministry;
	}

	@Test
	void roundTripsThroughJson() throws Exception {
		MinistryDto ministry = ministry("1");
		ministry.setCode("M01");
		ministry.setName("Budget");
		ministry.setAuditAsString("créé");
		try(Jsonb jsonb = JsonbBuilder.create()) {
			String json = jsonb.toJson(ministry);
			for(String name : new String[] {"identifiant", "code", "libelle", "auditChaine"})
				assertTrue(json.contains("\"" + name + "\":"), name + " in " + json);
			MinistryDto read = jsonb.fromJson(json, MinistryDto.class);
			assertEquals(ministry, read);
			assertEquals("créé", read.getAuditAsString());
		}
	}

	@Test
	void toStringGivesAsStringElseTheDefault() {
		MinistryDto ministry = ministry("1");
		// With no asString set, toString gives Object's form: the class name, then '@'.
		assertTrue(ministry.toString().startsWith(MinistryDto.class.getName() + "@"));
		ministry.setAsString("Ministère du budget");
		assertEquals("Ministère du budget", ministry.toString());
	}

	@Test
	void getIdentifiersDropsNullAndBlankOnes() {
		// The input 1, null, " ", 2 gives 1 and 2, in that order.
		assertEquals(List.of("1", "2"), AbstractIdentifiableDto.getIdentifiers(Arrays.asList(ministry("1"), ministry(null), ministry(" "), ministry("2"))));
	}
}
