/*
 * One named filter field with a typed value slot for each supported kind: string, integer, date,
 * date-time, boolean, and ordered sets of strings or integers. A caller fills the slot that
 * matches the field's type, and readers fetch the same slot back. Equality uses the name only. The
 * property order annotation lists just the first five keys, so the boolean and set keys are not
 * placed by it.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.Core;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.LinkedHashSet;
import java.util.Set;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * A class to model a field used to filter.
 * 
 */
@ToString
@FieldDefaults(level = AccessLevel.PACKAGE)
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@JsonbPropertyOrder({ FieldDto.JSON_NAME,FieldDto.JSON_VALUE_AS_STRING,FieldDto.JSON_VALUE_AS_INTEGER,FieldDto.JSON_VALUE_AS_DATE,FieldDto.JSON_VALUE_AS_DATE_TIME })
@Getter @Setter
public class FieldDto {
    
	// Because only the name counts for equals and hashCode, two fields with the same name but
	// different values are equal, and FilterDto relies on this to keep at most one criterion per
	// name.
	@JsonbProperty(JSON_NAME)
    @EqualsAndHashCode.Include
    String name;

    @JsonbProperty(JSON_VALUE_AS_STRING)
    String valueAsString;

    @JsonbProperty(JSON_VALUE_AS_INTEGER)
    Integer valueAsInteger;

    @JsonbProperty(JSON_VALUE_AS_DATE)
    LocalDate valueAsDate;

    @JsonbProperty(JSON_VALUE_AS_DATE_TIME)
    LocalDateTime valueAsDateTime;
    
    @JsonbProperty(JSON_VALUE_AS_BOOLEAN)
    Boolean valueAsBoolean;
    
    // LinkedHashSet keeps insertion order, so values keep the order the caller gave.
    @JsonbProperty(JSON_VALUE_AS_STRINGS_SET)
    LinkedHashSet<String> valueAsStringsSet;
    
    @JsonbProperty(JSON_VALUE_AS_INTEGERS_SET)
    LinkedHashSet<Integer> valueAsIntegersSet;
    
    // Stores the constant's name(), so a constant named ACTIVE is stored as "ACTIVE". A null
    // argument leaves the current string value unchanged instead of clearing it.
    public void setValueAsEnum(Enum<?> value) {
        if(value != null)
            setValueAsString(value.name());
    }
    
    // A null set leaves the current value in place; otherwise the set is converted through
    // Core.getLinkedHashSet.
    public void setValueAsStringsSetIfNotNull(Set<String> valueAsStringsSet) {
    	if(valueAsStringsSet != null)
    		setValueAsStringsSet(Core.getLinkedHashSet(valueAsStringsSet));
    }
    
    // Same rule as the string-set variant: null is ignored rather than stored.
    public void setValueAsIntegersSetIfNotNull(Set<Integer> valueAsIntegersSet) {
    	if(valueAsIntegersSet != null)
    		setValueAsIntegersSet(Core.getLinkedHashSet(valueAsIntegersSet));
    }
    
    public static final String JSON_NAME = "nom";
    public static final String JSON_VALUE_AS_STRING = "chaine";
    public static final String JSON_VALUE_AS_INTEGER = "entier";
    public static final String JSON_VALUE_AS_DATE = "date";
    public static final String JSON_VALUE_AS_DATE_TIME = "dateHeure";
    public static final String JSON_VALUE_AS_BOOLEAN = "booleen";
    public static final String JSON_VALUE_AS_STRINGS_SET = "ensembleChaines";
    public static final String JSON_VALUE_AS_INTEGERS_SET = "ensembleEntiers";
}
