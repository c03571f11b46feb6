package ci.gouv.dgbf.extension.server.service.api.response;

/**
 * The base of the responses.
 * 
 */
public abstract class AbstractResponseDto {

}
