/*
 * Base DTO for identifiable records that carry audit data. The audit is held both as a structured
 * AuditDto and as preformatted strings for the whole audit, the creation, the creation date and
 * the latest update date.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * equals and hashCode also take in the parent's fields, and the chained accessors make each setter
 * return this, so calls can be strung together.
 */
@EqualsAndHashCode(callSuper = true)
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractIdentifiableAuditableDto extends AbstractIdentifiableDto implements AuditableDto {
	
	@JsonbProperty(JSON_AUDIT)
	private AuditDto audit;
	
	@JsonbProperty(JSON_AUDIT_AS_STRING)
	private String auditAsString;

	@JsonbProperty(JSON_AUDIT_CREATION_AS_STRING)
	private String auditCreationAsString;

	@JsonbProperty(JSON_AUDIT_CREATION_DATE_AS_STRING)
	private String auditCreationDateAsString;

	@JsonbProperty(JSON_AUDIT_LATEST_UPDATE_DATE_AS_STRING)
	private String auditLatestUpdateDateAsString;
	
	public static final String FIELD_AUDIT = "audit";
	public static final String FIELD_AUDIT_AS_STRING = "auditAsString";
	public static final String FIELD_AUDIT_CREATION_AS_STRING = "auditCreationAsString";
	public static final String FIELD_AUDIT_CREATION_DATE_AS_STRING = "auditCreationDateAsString";
	public static final String FIELD_AUDIT_LATEST_UPDATE_DATE_AS_STRING = "auditLatestUpdateDateAsString";
	
	public static final String JSON_AUDIT = "audit";
	public static final String JSON_AUDIT_AS_STRING = "auditChaine";
	public static final String JSON_AUDIT_CREATION_AS_STRING = "auditCreationChaine";
	public static final String JSON_AUDIT_CREATION_DATE_AS_STRING = "auditDateCreationChaine";
	public static final String JSON_AUDIT_LATEST_UPDATE_DATE_AS_STRING = "auditDerniereDateModificationChaine";
	
}
