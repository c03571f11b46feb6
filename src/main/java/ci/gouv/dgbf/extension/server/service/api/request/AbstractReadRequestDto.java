package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

/**
 * A class to model the data used in a read query request : the filter and what to read.
 * 
 */

@Getter
@Setter
@FieldDefaults(level = AccessLevel.PROTECTED)
public abstract class AbstractReadRequestDto extends GetCountRequestDto {
  
	/**
	 * Lists, by JSON name, the fields to read. The Java name and the JSON key are both
	 * "projection".
	 */
	@JsonbProperty(JSON_PROJECTION)
	protected ProjectionDto projection;
	
	public static final String JSON_PROJECTION = "projection";

	public static final String FIELD_PROJECTION = "projection";
}
