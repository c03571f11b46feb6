package ci.gouv.dgbf.extension.server.service.api.request;

/**
 * The base of the requests sent as JSON.
 * 
 */
public abstract class AbstractAuditedRequestJsonDto {

}
