/*
 * Holds an ordered, duplicate-free set of projection names, serialized under the JSON key "noms",
 * which callers fill fluently and then query. Every add path ends in the Set overload, which
 * creates the set lazily through names(). The conditional variants pass the add to Core helpers
 * keyed on an object or a string. Queries treat a null projection or a set never created as having
 * no names.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.Core;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ProjectionDto {
	
	@JsonbProperty(JSON_NAMES)
	LinkedHashSet<String> names;
	
	public static final String FIELD_NAMES = "names";
	public static final String JSON_NAMES = "noms";
	
	/* Lazily creates the names set */
	Set<String> names() {
		// A DTO that never receives names keeps a null set, which hasName, hasOneOfNames and
		// isEmpty all read as empty.
		if(names == null)
			names = new LinkedHashSet<>();
		return names;
	}
	
	@Override
	public String toString() {
		// Joins in insertion order, so {"a","b"} prints "Projections : a,b", and a null set prints
		// "Projections : " with nothing after it.
		return String.format("Projections : %s", names == null ? "" : names.stream().collect(Collectors.joining(",")));
	}
	
	public ProjectionDto addNames(Set<String> names) {
		if(names != null)
			names().addAll(names);
		return this;
	}
	
	public ProjectionDto addNames(String... names) {
		// Wrapping the array in a LinkedHashSet keeps argument order and drops repeats before the
		// Set overload runs. A null array adds nothing.
		if(names != null)
			addNames(new LinkedHashSet<>(Arrays.asList(names)));
		return this;
	}
	
	public ProjectionDto addNamesIfNull(Object object,Set<String> names) {
		Core.runIfNull(object, () -> addNames(names));
		return this;
	}
	
	public ProjectionDto addNamesIfNull(Object object,String...names) {
		Core.runIfNull(object, () -> addNames(names));
		return this;
	}
	
	public ProjectionDto addNamesIfStringBlank(String string,Set<String> names) {
		Core.runIfStringBlank(string, () -> addNames(names));
		return this;
	}
	
	public ProjectionDto addNamesIfStringBlank(String string,String...names) {
		Core.runIfStringBlank(string, () -> addNames(names));
		return this;
	}
	
	public boolean hasName(String name) {
		if(names == null)
			return Boolean.FALSE;
		return names.contains(name);
	}
	
	public static boolean hasName(ProjectionDto projection,String name) {
		if(projection == null)
			return Boolean.FALSE;
		return projection.hasName(name);
	}
	
	public boolean hasOneOfNames(Collection<String> names) {
		if(names == null || this.names == null)
			return Boolean.FALSE;
		// Returns on the first own name found in the argument. For example, own names {a,b}
		// against [c,b] give true at b.
		for(String name : this.names)
			if(names.contains(name))
				return Boolean.TRUE;
		return Boolean.FALSE;
	}
	
	public boolean hasOneOfNames(String...names) {
		if(names == null || this.names == null)
			return Boolean.FALSE;
		return hasOneOfNames(Arrays.asList(names));
	}
	
	public static boolean hasOneOfNames(ProjectionDto projection,Collection<String> names) {
		if(projection == null)
			return Boolean.FALSE;
		return projection.hasOneOfNames(names);
	}
	
	public static boolean hasOneOfNames(ProjectionDto projection,String...names) {
		if(projection == null)
			return Boolean.FALSE;
		return projection.hasOneOfNames(names);
	}
	
	public static boolean isEmpty(ProjectionDto projection) {
		// Null projection, null set and empty set all count as empty.
		return projection == null || projection.names == null || projection.names.isEmpty();
	}
}
