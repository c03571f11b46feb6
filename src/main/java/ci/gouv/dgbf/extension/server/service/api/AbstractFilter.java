/*
 * Subclasses read their fields from a FilterDto in doInitialize and write them back in toDto. The
 * static helpers guard against a null dto and pass field writes on to FilterDto.set.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A typed filter, read from and written to a {@link FilterDto}.
 * 
 */
public abstract class AbstractFilter {

	protected AbstractFilter(FilterDto filter) {
		// This runs before the subclass's own field initializers, so a subclass field with an
		// initializer would overwrite the value read here.
		doInitialize(filter);
	}
	
	protected AbstractFilter() {}
	
	protected abstract void doInitialize(FilterDto filter);
	
	public abstract FilterDto toDto();
	
	protected static void set(FilterDto filter,String fieldName,Function<FieldDto, Object> fieldValueGetter,Consumer<FieldDto> fieldValueSetter) {
		FilterDto.set(filter, fieldName, fieldValueGetter, fieldValueSetter);
	}
	
	protected static <T> T get(FilterDto filter,Function<FilterDto, T> getter) {
		return filter == null ? null : getter.apply(filter);
	}
}
