/*
 * Builds and queries a set of filter criteria, each wrapping one named FieldDto. The addCriteria
 * overloads create a field, let a consumer fill one typed slot, and add it to a lazily created
 * HashSet. The lookups find a criterion by exact field name and read one slot through a getter.
 * Since CriteriaDto equality delegates to FieldDto, which compares names only, the set holds at
 * most one criterion per name; setCriteria and set change an existing criterion instead of adding
 * another.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.Core;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbTransient;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * A class to model a server filter used to filter entities selection.
 * 
 */

@Getter
@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
public class FilterDto {
    
    /**
     * This is a HashSet, so iteration order is unspecified.
     */
    @JsonbProperty(JSON_CRITERIAS)
    private Set<CriteriaDto> criterias;
    
    /**
     * If a criterion with this name exists, only its string slot is overwritten; otherwise a new
     * criterion is added, because addCriteria alone would be ignored for an existing name.
     */
    public void setCriteria(String fieldName,String criteriaValue) {
    	CriteriaDto criteria = getCriteriaByName(fieldName);
    	if(criteria == null)
    		addCriteria(fieldName, criteriaValue);
    	else
    		criteria.getField().setValueAsString(criteriaValue);
    }
    
    public FilterDto addCriterias(Set<CriteriaDto> criteria) {
    	if(criteria != null) {
    		// The set is created on first use, so criterias stays null until something is added.
    		if(this.criterias == null)
    			this.criterias = new HashSet<>();
    		// addAll keeps any existing element that is equal, so a new criterion whose field name
    		// is already present is dropped and the old value stays.
    		this.criterias.addAll(criteria);
    	}
    	return this;
    }
    
    public FilterDto addCriterias(CriteriaDto ... criteria) {
    	// A null array is ignored.
    	if(criteria != null)
    		addCriterias(new HashSet<>(Arrays.asList(criteria)));
    	return this;
    }
    
    public FilterDto addCriteria(String fieldName,Consumer<FieldDto> fieldSetterConsumer) {
    	// A null or blank name adds nothing and never calls the consumer.
    	if(fieldName == null || fieldName.isBlank())
    		return this;
    	final CriteriaDto criteria = new CriteriaDto();
    	criteria.setField(new FieldDto());
    	criteria.getField().setName(fieldName);
    	// A null consumer throws NullPointerException here, after the name check.
    	fieldSetterConsumer.accept(criteria.getField());
    	// If a criterion with this name already exists, this new one is dropped, so for example
    	// adding "year" with 2021 after "year" with 2020 keeps 2020.
    	addCriterias(criteria);
    	return this;
    }
    
    public FilterDto addCriteria(String fieldName,String fieldValue) {
    	return addCriteria(fieldName,field -> field.setValueAsString(fieldValue));
    }
    
    public FilterDto addCriteria(String fieldName,Integer fieldValue) {
    	return addCriteria(fieldName,field -> field.setValueAsInteger(fieldValue));
    }
    
    public FilterDto addCriteria(String fieldName,LocalDateTime fieldValue) {
    	return addCriteria(fieldName,field -> field.setValueAsDateTime(fieldValue));
    }
    
    public FilterDto addCriteria(String fieldName,LocalDate fieldValue) {
    	return addCriteria(fieldName,field -> field.setValueAsDate(fieldValue));
    }
    
    public FilterDto addCriteria(String fieldName,Boolean fieldValue) {
    	return addCriteria(fieldName,field -> field.setValueAsBoolean(fieldValue));
    }
    
    public FilterDto addCriteria(String fieldName,Enum<?> fieldValue) {
    	// A null enum still adds a criterion, with a null string value.
    	return addCriteria(fieldName,fieldValue == null ? null : fieldValue.name());
    }
    
    public FilterDto addCriteriaIntegersSet(String fieldName,Set<Integer> fieldValue) {
    	// Core.getLinkedHashSet converts the set before it is stored in the integer-set slot.
    	return addCriteria(fieldName,field -> field.setValueAsIntegersSet(Core.getLinkedHashSet(fieldValue)));
    }
    
    public FilterDto addCriteriaStringsSet(String fieldName,Set<String> fieldValue) {
    	return addCriteria(fieldName,field -> field.setValueAsStringsSet(Core.getLinkedHashSet(fieldValue)));
    }
    
    public CriteriaDto getCriteriaByName(String fieldName) {
    	// Criteria whose field is null are skipped by the filter below, so every result has a
    	// non-null field.
    	if(fieldName == null || criterias == null)
    		return null;
    	return criterias.stream()
    			.filter(criteria -> criteria.field != null && fieldName.equals(criteria.field.getName()))
    			.findFirst().orElse(null);
    }
    
    public FieldDto getFieldByName(String fieldName) {
    	final CriteriaDto criteria = getCriteriaByName(fieldName);
    	return criteria == null ? null : criteria.field;
    }
    
    /**
     * Returns null both when the field is absent and when its slot is empty, so callers cannot
     * tell these two cases apart.
     */
    public <R> R getFieldValue(String fieldName,Function<FieldDto, R> getter) {
    	final FieldDto field = getFieldByName(fieldName);
    	return field == null ? null : getter.apply(field);
    }
    
    public String getFieldValueAsStringByName(String fieldName) {
    	return getFieldValue(fieldName, FieldDto::getValueAsString);
    }
    
    public Integer getFieldValueAsIntegerByName(String fieldName) {
    	return getFieldValue(fieldName, FieldDto::getValueAsInteger);
    }
    
    public LocalDateTime getFieldValueAsDateTimeByName(String fieldName) {
    	return getFieldValue(fieldName, FieldDto::getValueAsDateTime);
    }
    
    public LocalDate getFieldValueAsDateByName(String fieldName) {
    	return getFieldValue(fieldName, FieldDto::getValueAsDate);
    }
    
    public Boolean getFieldValueAsBooleanByName(String fieldName) {
    	return getFieldValue(fieldName, FieldDto::getValueAsBoolean);
    }
    
    public Set<String> getFieldValueAsStringsSetByName(String fieldName) {
    	return getFieldValue(fieldName, FieldDto::getValueAsStringsSet);
    }
    
    public Set<Integer> getFieldValueAsIntegersSetByName(String fieldName) {
    	return getFieldValue(fieldName, FieldDto::getValueAsIntegersSet);
    }
    
    @JsonbTransient
    public boolean isEmpty() {
    	return Core.isCollectionEmpty(criterias);
    }
    
    /**
     * A null filter counts as empty, so callers can test it without a null check.
     */
    public static boolean isEmpty(FilterDto filter) {
    	return filter == null || filter.isEmpty();
    }
    
    public <T extends Enum<T>> T getFieldValueAsEnum(String fieldName,Class<T> enumClass) {
    	final String string = getFieldValueAsStringByName(fieldName);
    	if(string == null)
    		return null;
    	try {
			// The match is exact and case-sensitive, so "active" does not match a constant named
			// ACTIVE.
			return Enum.valueOf(enumClass, string);
		} catch (Exception exception) {
			// An unknown name, or a null enumClass, is logged at SEVERE and the method returns
			// null instead of throwing.
			Logger.getLogger(FilterDto.class.getName()).log(Level.SEVERE, exception.toString());
		}
    	return null;
    }
    
    /**
     * Fills a field only when it is unset. A null filter is ignored, and a null name or function
     * throws IllegalArgumentException. A missing field is created through the setter, and an
     * existing field is changed only if the getter returns null; for example, an integer already
     * at 2020 is kept.
     */
    public static void set(FilterDto filter,String fieldName,final Function<FieldDto, Object> fieldValueGetter,final Consumer<FieldDto> fieldValueSetter) {
    	if(filter == null)
    		return;
    	if(fieldName == null)
    		throw new IllegalArgumentException("Le nom du champ ne doit pas être nul");
    	if(fieldValueGetter == null)
    		throw new IllegalArgumentException("La fonction d'obtention de la valeur du champ ne doit pas être nulle");
    	if(fieldValueSetter == null)
    		throw new IllegalArgumentException("La fonction d'assignation de la valeur du champ ne doit pas être nulle");
    	final FieldDto field = filter.getFieldByName(fieldName);
    	if(field == null) {
    		filter.addCriteria(fieldName, fieldValueSetter);
    	}else {
    		if(fieldValueGetter.apply(field) == null)
    			fieldValueSetter.accept(field);
    	}
    }
    
    @Getter @Setter
    @ToString
    @FieldDefaults(level = AccessLevel.PRIVATE)
    @EqualsAndHashCode
    public static class CriteriaDto {
        
        @JsonbProperty(JSON_FIELD)
        private FieldDto field;
        
        public static final String JSON_FIELD = "champ";
    }
    
    /**
     * JSON_CRITERIAS is the wire key, and FIELD_CRITERIAS is the Java property name.
     */
    public static final String JSON_CRITERIAS = "criteres";

	public static final String FIELD_CRITERIAS = "criterias";
}
