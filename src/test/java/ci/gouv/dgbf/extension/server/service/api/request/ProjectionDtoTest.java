/*
 * Checks ProjectionDto's conditional adds, its name lookups on an instance or on a possibly null
 * projection, and its emptiness test.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ProjectionDtoTest {

	@Test
	void namesAreAddedOnlyWhenNullOrBlank() {
		// The guard "set" skips a and c, null adds b, and " " adds d, which leaves {b, d}.
		ProjectionDto projection = new ProjectionDto().addNamesIfNull("set", "a").addNamesIfNull(null, "b")
				.addNamesIfStringBlank("set", Set.of("c")).addNamesIfStringBlank(" ", Set.of("d"));
		assertEquals(Set.of("b", "d"), projection.getNames());
	}

	@Test
	void hasNameAndHasOneOfNames() {
		ProjectionDto projection = new ProjectionDto().addNames("a", "b");
		assertTrue(projection.hasName("a"));
		assertFalse(projection.hasName("c"));
		// True when any one of the given names is present.
		assertTrue(projection.hasOneOfNames("c", "b"));
		assertFalse(projection.hasOneOfNames(List.of("c")));
		assertTrue(ProjectionDto.hasName(projection, "b"));
		// A null projection has no names, so both static lookups give false.
		assertFalse(ProjectionDto.hasName(null, "a"));
		assertFalse(ProjectionDto.hasOneOfNames((ProjectionDto) null, "a"));
		assertFalse(new ProjectionDto().hasOneOfNames("a"));
	}

	@Test
	void isEmpty() {
		assertTrue(ProjectionDto.isEmpty(null));
		// A projection given an empty set of names counts as empty, just like null.
		assertTrue(ProjectionDto.isEmpty(new ProjectionDto().addNames(Set.of())));
		assertFalse(ProjectionDto.isEmpty(new ProjectionDto().addNames("a")));
	}
}
