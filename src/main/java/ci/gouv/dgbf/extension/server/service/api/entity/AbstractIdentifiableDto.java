/*
 * Base for data transfer objects that carry an identifier and a display string, both serialized
 * under French JSON keys. Equality and hash code depend on the identifier alone. toString asks the
 * overridable computeToString hook for text and falls back to the Object form when that text is
 * blank. The static helpers read identifiers without failing on null input.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.core.segregation.AsStringifyable;
import ci.gouv.dgbf.extension.core.segregation.Identifiable;
import ci.gouv.dgbf.extension.core.segregation.IdentifiableByString;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

/**
 * An abstract class implementation of identifiable and stringifyable dto.
 *
 */

@Getter
@Setter
@FieldDefaults(level = AccessLevel.PROTECTED)
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public abstract class AbstractIdentifiableDto implements IdentifiableByString,AsStringifyable {
  
  /**
   * Only this field takes part in equals and hashCode, so two DTOs with the same identifier are
   * equal even when asString differs, and two DTOs with null identifiers are equal too.
   */
  @JsonbProperty(JSON_IDENTIFIER)
  @EqualsAndHashCode.Include
  String identifier;
  
  @JsonbProperty(JSON_AS_STRING)
  String asString;
  
  /* Falls back to the default representation when no string is computed */
  @Override
  public String toString() {
    // Subclasses can override computeToString to build their own label, and this method picks it
    // up.
    String computedToString = computeToString();
    if(!Core.isStringBlank(computedToString))
      return computedToString;
    // The Object form is the class name plus a hex hash, and that hash comes from the
    // identifier-based hashCode.
    return super.toString();
  }
  
  protected String computeToString() {
    return Core.getOrDefaultIfBlank(asString,null);
  }
  
  public static String getIdentifier(AbstractIdentifiableDto identifiable) {
    // A null DTO gives "", but a DTO whose identifier is null still gives null.
    return identifiable == null ? "" : identifiable.getIdentifier();
  }
  
  public static List<String> getIdentifiers(List<? extends AbstractIdentifiableDto> identifiables){
    // Order is kept and null or blank identifiers are dropped, so identifiers "a", null and " "
    // give ["a"]; Stream.toList returns an unmodifiable list.
    return identifiables == null ? Collections.emptyList() : identifiables.stream().map(Identifiable::getIdentifier)
        .filter(Objects::nonNull).filter(identifier -> !identifier.isBlank()).toList();
  }
  
  public static final String FIELD_IDENTIFIER = "identifier";
  public static final String FIELD_AS_STRING = "asString";
  
  public static final String JSON_IDENTIFIER = "identifiant";
  public static final String JSON_AS_STRING = "chaine";
}
