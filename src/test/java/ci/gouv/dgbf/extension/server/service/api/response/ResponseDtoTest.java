/*
 * Checks that a page response derives its count from its datas and treats unset datas as zero. It
 * also checks that the static helpers treat a null response as empty, and that a create-many
 * response reads identifiers from "identifiants".
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.junit.jupiter.api.Test;

class ResponseDtoTest {

	static class MinistryDto extends AbstractIdentifiableDto {}

	@Getter @Setter
	static class MinistriesResponseDto extends AbstractGetByPageResponseDto<MinistryDto> {
		List<MinistryDto> datas;
	}

	@Test
	void pageResponseCountsItsDatas() {
		MinistriesResponseDto response = new MinistriesResponseDto();
		// With datas unset, the count becomes 0, not null.
		response.setCountFromDatas();
		assertEquals(0, response.getCount());
		response.setDatas(List.of(new MinistryDto(), new MinistryDto()));
		response.setCountFromDatas();
		assertEquals(2, response.getCount());
		assertTrue(AbstractGetByPageResponseDto.isDatasEmpty(null));
		assertEquals(List.of(), AbstractGetByPageResponseDto.getDatas(null));
	}

	@Test
	void createManyResponseReadsItsIdentifiers() throws Exception {
		try(Jsonb jsonb = JsonbBuilder.create()) {
			// The identifiers are copied into a List, so equality with List.of compares elements
			// in order whatever collection getIdentifiers returns.
			assertEquals(List.of("1", "2"), List.copyOf(jsonb.fromJson("{\"identifiants\":[\"1\",\"2\"]}", CreateManyResponseDto.class).getIdentifiers()));
		}
	}
}
