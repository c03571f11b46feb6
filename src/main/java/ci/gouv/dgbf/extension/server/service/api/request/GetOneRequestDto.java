/*
 * Read request that adds one nullable Boolean flag, serialized under a French JSON key.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

/**
 * A class to model the data used in a get one query request.
 * 
 */

@Getter
@Setter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class GetOneRequestDto extends AbstractReadRequestDto {
  
	/**
	 * Boolean is used instead of boolean, so a request that omits the key keeps null, which stays
	 * distinct from false.
	 */
	@JsonbProperty(JSON_USE_FIRST_RESULT_IF_MANY_GOT)
    private Boolean useFirstResultIfManyGot;
	
	public static final String JSON_USE_FIRST_RESULT_IF_MANY_GOT = "utilisePremierResultatSiPlusieursObtenu";

	/**
	 * This is the Java property name, while the JSON key above is what appears on the wire.
	 */
	public static final String FIELD_USE_FIRST_RESULT_IF_MANY_GOT = "useFirstResultIfManyGot";
}
