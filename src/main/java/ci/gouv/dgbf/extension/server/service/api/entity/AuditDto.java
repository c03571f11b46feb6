package ci.gouv.dgbf.extension.server.service.api.entity;

/**
 * The audit carried by an auditable dto.
 *
 */
public class AuditDto {

}
