/*
 * Request for a count query, carrying an optional filter under the key "filtre".
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

/**
 * A class to model the data used in a count query request.
 * 
 */

@Getter
@Setter
@FieldDefaults(level = AccessLevel.PROTECTED)
public class GetCountRequestDto extends AbstractAuditedRequestJsonDto {
  
	@JsonbProperty(JSON_FILTER)
    protected FilterDto filter;
	
	/**
	 * Unlike getFilter, this method creates and stores an empty filter when none exists, so
	 * callers can chain addCriteria calls safely.
	 */
	public FilterDto filter() {
		if(filter == null)
			filter = new FilterDto();
		return filter;
	}
	
	public static final String JSON_FILTER = "filtre";

	public static final String FIELD_FILTER = "filter";
}
