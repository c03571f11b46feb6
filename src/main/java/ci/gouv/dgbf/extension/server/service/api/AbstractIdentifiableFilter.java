/*
 * Holds the criteria shared by filters on identifiable records: one identifier, a set of
 * identifiers, a set of excluded identifiers and a search text. doInitialize copies each criterion
 * out of a FilterDto through the static getters, and toDto copies them back through the matching
 * static setters. When a criterion is added, both directions must be updated together. Subclasses
 * extend both hooks and call the parent version first.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableFilter extends AbstractFilter {

	String identifier;
	Set<String> identifiers,excludedIdentifiers;
	String searchText;
	
	protected AbstractIdentifiableFilter(FilterDto filter) {
		super(filter);
	}
	
	protected AbstractIdentifiableFilter() {}
	
	@Override
	protected void doInitialize(FilterDto filter) {
		identifier = getIdentifier(filter);
		identifiers = getIdentifiers(filter);
		searchText = getSearchText(filter);
		excludedIdentifiers = getExcludedIdentifiers(filter);
	}
	
	/**
	 * Builds an empty FilterDto and passes it to the overridable toDto(FilterDto). A subclass's
	 * extra criteria are therefore included without overriding this method.
	 */
	@Override
	public FilterDto toDto() {
		FilterDto dto = new FilterDto();
		toDto(dto);
		return dto;
	}
	
	protected void toDto(FilterDto filter) {
		setIdentifier(filter, identifier);
		setIdentifiers(filter, identifiers);
		setSearchText(filter, searchText);
		setExcludedIdentifiers(filter, excludedIdentifiers);
	}
	
	/**
	 * Each setter and getter pair uses one of these JSON keys, so a value written under a key is
	 * found by the matching getter.
	 */
	public static final String JSON_IDENTIFIER = "identifiant";
	public static final String JSON_IDENTIFIERS = "identifiants";
	public static final String JSON_EXCLUDED_IDENTIFIERS = "identifiantsExclus";
	public static final String JSON_SEARCH_TEXT = "texteRecherche";
	
	public static void setIdentifier(FilterDto filter,String identifier) {
		set(filter, JSON_IDENTIFIER, FieldDto::getValueAsString, f -> f.setValueAsString(identifier));
	}
	
	public static String getIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_IDENTIFIER));
	}

	/**
	 * Both set-valued setters pass the given set through Core.getLinkedHashSet before storing it,
	 * and read the current value with getValueAsStringsSet.
	 */
	public static void setIdentifiers(FilterDto filter,Set<String> identifiers) {
		set(filter, JSON_IDENTIFIERS, FieldDto::getValueAsStringsSet, f -> f.setValueAsStringsSet(Core.getLinkedHashSet(identifiers)));
	}
	
	public static Set<String> getIdentifiers(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringsSetByName(JSON_IDENTIFIERS));
	}

	public static void setExcludedIdentifiers(FilterDto filter,Set<String> identifiers) {
		set(filter, JSON_EXCLUDED_IDENTIFIERS, FieldDto::getValueAsStringsSet, f -> f.setValueAsStringsSet(Core.getLinkedHashSet(identifiers)));
	}
	
	public static Set<String> getExcludedIdentifiers(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringsSetByName(JSON_EXCLUDED_IDENTIFIERS));
	}
	
	public static void setSearchText(FilterDto filter,String search) {
		set(filter, JSON_SEARCH_TEXT, FieldDto::getValueAsString, f -> f.setValueAsString(search));
	}
	
	public static String getSearchText(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_SEARCH_TEXT));
	}

	
}
