/*
 * Checks that FilterDto stores criteria of each value kind and reads them back by name, and that
 * it ignores blank names. It also checks that set fills only missing or null values, and that an
 * enum name with no matching constant gives null.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FilterDtoTest {

	enum Status { OPEN, CLOSED }

	@Test
	void criteriaOfEachKindAreReadBackByName() {
		LocalDate date = LocalDate.of(2026, 1, 31);
		LocalDateTime dateTime = date.atTime(10, 30);
		// Adds one criterion per value kind: string, integer, date, date-time, boolean, enum, and
		// sets of strings and of integers.
		FilterDto filter = new FilterDto().addCriteria("s", "v").addCriteria("i", 7).addCriteria("d", date)
				.addCriteria("dt", dateTime).addCriteria("b", Boolean.TRUE).addCriteria("e", Status.CLOSED)
				.addCriteriaStringsSet("ss", Set.of("a")).addCriteriaIntegersSet("is", Set.of(1));
		assertEquals("v", filter.getFieldValueAsStringByName("s"));
		assertEquals(7, filter.getFieldValueAsIntegerByName("i"));
		assertEquals(date, filter.getFieldValueAsDateByName("d"));
		assertEquals(dateTime, filter.getFieldValueAsDateTimeByName("dt"));
		assertEquals(Boolean.TRUE, filter.getFieldValueAsBooleanByName("b"));
		assertEquals(Status.CLOSED, filter.getFieldValueAsEnum("e", Status.class));
		assertEquals(Set.of("a"), filter.getFieldValueAsStringsSetByName("ss"));
		assertEquals(Set.of(1), filter.getFieldValueAsIntegersSetByName("is"));
		// An absent name gives null, not an exception.
		assertNull(filter.getFieldValueAsStringByName("missing"));
	}

	@Test
	void blankFieldNameAddsNothing() {
		// The cast picks the overload whose first argument is a String name; neither call adds
		// anything.
		assertTrue(new FilterDto().addCriteria(" ", "v").addCriteria((String) null, 1).isEmpty());
	}

	@Test
	void setFillsANullValueButKeepsOneAlreadySet() {
		// "filled" exists with a null value, "kept" holds "old", and "added" is absent.
		FilterDto filter = new FilterDto().addCriteria("kept", "old").addCriteria("filled", (String) null);
		for(String name : List.of("kept", "filled", "added"))
			FilterDto.set(filter, name, FieldDto::getValueAsString, field -> field.setValueAsString("new"));
		assertEquals("old", filter.getFieldValueAsStringByName("kept"));
		assertEquals("new", filter.getFieldValueAsStringByName("filled"));
		assertEquals("new", filter.getFieldValueAsStringByName("added"));
	}

	@Test
	void enumValueNamingNoConstantGivesNull() {
		assertNull(new FilterDto().addCriteria("e", "UNKNOWN").getFieldValueAsEnum("e", Status.class));
	}
}
