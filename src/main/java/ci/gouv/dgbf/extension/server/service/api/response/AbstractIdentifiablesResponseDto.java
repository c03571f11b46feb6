/*
 * Base for responses that carry only string identifiers, serialized under "identifiants". Lombok
 * accessors store and return the collection reference as given.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import ci.gouv.dgbf.extension.core.segregation.StringIdentifiersContainer;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;

@Setter @Getter
public abstract class AbstractIdentifiablesResponseDto extends AbstractResponseDto implements StringIdentifiersContainer {

	@JsonbProperty(JSON_IDENTIFIERS)
	private Collection<String> identifiers;
	
	public static final String FIELD_IDENTIFIERS = "identifiers";
	
	public static final String JSON_IDENTIFIERS = "identifiants";
}
