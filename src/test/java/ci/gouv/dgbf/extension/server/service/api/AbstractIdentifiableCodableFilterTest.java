/*
 * Checks that a codable filter reads its five fields from a FilterDto by their French criteria
 * names and writes the same criteria back through toDto. It also checks that a null dto leaves
 * every field null.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.Set;

import org.junit.jupiter.api.Test;

class AbstractIdentifiableCodableFilterTest {

	static class MinistryFilter extends AbstractIdentifiableCodableFilter {
		/**
		 * Passes the dto to the parent constructor, which reads the fields from it.
		 */
		MinistryFilter(FilterDto filter) {
			super(filter);
		}
	}

	@Test
	void readsItsFieldsFromTheDtoAndGivesThemBack() {
		// The criteria names map as follows: identifiant to identifier, identifiants to
		// identifiers, identifiantsExclus to excludedIdentifiers and texteRecherche to searchText.
		FilterDto dto = new FilterDto().addCriteria("identifiant", "1").addCriteriaStringsSet("identifiants", Set.of("2"))
				.addCriteriaStringsSet("identifiantsExclus", Set.of("3")).addCriteria("texteRecherche", "budget").addCriteria("code", "M01");
		MinistryFilter filter = new MinistryFilter(dto);
		assertEquals("1", filter.getIdentifier());
		assertEquals(Set.of("2"), filter.getIdentifiers());
		assertEquals(Set.of("3"), filter.getExcludedIdentifiers());
		assertEquals("budget", filter.getSearchText());
		assertEquals("M01", filter.getCode());
		FilterDto back = filter.toDto();
		assertEquals("1", back.getFieldValueAsStringByName("identifiant"));
		assertEquals(Set.of("2"), back.getFieldValueAsStringsSetByName("identifiants"));
		assertEquals(Set.of("3"), back.getFieldValueAsStringsSetByName("identifiantsExclus"));
		assertEquals("budget", back.getFieldValueAsStringByName("texteRecherche"));
		assertEquals("M01", back.getFieldValueAsStringByName("code"));
	}

	@Test
	void nullDtoGivesNullFields() {
		// Reading must accept a null dto rather than throw.
		MinistryFilter filter = new MinistryFilter(null);
		assertNull(filter.getIdentifier());
		assertNull(filter.getIdentifiers());
		assertNull(filter.getExcludedIdentifiers());
		assertNull(filter.getSearchText());
		assertNull(filter.getCode());
	}
}
