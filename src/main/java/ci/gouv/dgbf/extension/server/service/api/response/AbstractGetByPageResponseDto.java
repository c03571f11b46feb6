/*
 * Base for paged responses: subclasses supply the typed data list, and this class holds the page
 * count and overall total. JSON output is ordered as data, count, total.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
@JsonbPropertyOrder(value = {AbstractGetByPageResponseDto.FIELD_DATAS,AbstractGetByPageResponseDto.FIELD_COUNT,AbstractGetByPageResponseDto.FIELD_TOTAL})
public abstract class AbstractGetByPageResponseDto<T extends AbstractIdentifiableDto> extends AbstractResponseDto {

	@JsonbProperty(JSON_COUNT)
	private Integer count;
	
	@JsonbProperty(JSON_TOTAL)
	private Long total;
	
	public abstract List<T> getDatas();
	
	public static List<?> getDatas(AbstractGetByPageResponseDto<?> response) {
		// A null response or empty data yields an empty list, so callers never get null back.
		return isDatasEmpty(response) ? Collections.emptyList() : Optional.ofNullable(response.getDatas()).orElse(Collections.emptyList());
	}
	
	public abstract void setDatas(List<T> datas);
	
	public void setCountFromDatas() {
		List<T> datas = getDatas();
		// Count reflects only the current data list, and null counts as 0. Call this after
		// setDatas, because count is not updated automatically.
		this.count = datas == null ? 0 : datas.size();
	}
	
	public static boolean isDatasEmpty(AbstractGetByPageResponseDto<?> response) {
		return response == null || Core.isCollectionEmpty(response.getDatas());
	}
	
	public static final String FIELD_DATAS = "datas";
	public static final String FIELD_COUNT = "count";
	public static final String FIELD_TOTAL = "total";

	public static final String JSON_DATAS = "donnees";
	public static final String JSON_COUNT = "compte";
	// Unlike the other keys, total keeps its field name in JSON.
	public static final String JSON_TOTAL = FIELD_TOTAL;
}
