/*
 * Declares an empty interface; implementing it requires no methods.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

public interface AuditableDto {

}
