/*
 * Response for a bulk create, carrying only the identifiers inherited from its parent.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

public class CreateManyResponseDto extends AbstractIdentifiablesResponseDto {
}
