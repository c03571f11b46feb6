/*
 * Extends the identifiable filter with one code criterion, stored in a FilterDto under the key
 * "code". doInitialize and toDto each run the parent step first and then handle code, so code is
 * always read and written after the inherited criteria.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableCodableFilter extends AbstractIdentifiableFilter {

	String code;
	
	protected AbstractIdentifiableCodableFilter(FilterDto filter) {
		super(filter);
	}
	
	protected AbstractIdentifiableCodableFilter() {}
	
	@Override
	protected void doInitialize(FilterDto filter) {
		super.doInitialize(filter);
		code = getCode(filter);
	}
	
	@Override
	protected void toDto(FilterDto filter) {
		super.toDto(filter);
		setCode(filter, code);
	}
	
	/**
	 * setCode and getCode share this key, so a code written by toDto is read back by doInitialize.
	 */
	public static final String JSON_CODE = "code";
	
	public static void setCode(FilterDto filter,String code) {
		set(filter, JSON_CODE, FieldDto::getValueAsString, f -> f.setValueAsString(code));
	}
	
	public static String getCode(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_CODE));
	}
	
}
