/*
 * Contract that turns one identifiable DTO into separate create (C) and update (U) request types.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

public interface RequestMapper<I extends AbstractIdentifiableDto,C,U> {

	C mapCreate(I dto);

	U mapUpdate(I dto);
}
