/*
 * Adds a name to the codable dto, carried in JSON as "libelle" while the Java field is "name".
 * Equality includes the parent's fields.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@FieldDefaults(level = AccessLevel.PROTECTED)
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractIdentifiableCodableNamableDto extends AbstractIdentifiableCodableDto {
	
	@JsonbProperty(JSON_NAME)
	String name;
	
	public static final String FIELD_NAME = "name";
	
	public static final String JSON_NAME = "libelle";
}
