/*
 * Executor for a bulk-create call on the given resource path. It expects status 201 Created and a
 * CreateManyResponseDto body.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.response.CreateManyResponseDto;

import jakarta.ws.rs.core.Response;

public class CreateManyExecutor extends Executor<CreateManyResponseDto> {

    public CreateManyExecutor(String resourcePath) {
        super(CreateManyResponseDto.class, resourcePath, Response.Status.CREATED.getStatusCode());
    }
}
