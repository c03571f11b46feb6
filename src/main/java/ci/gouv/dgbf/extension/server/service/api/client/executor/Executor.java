/*
 * Posts any request object as JSON to one resource path under a given target, and reads the body
 * as the response class only when the status equals the expected one. Any other status throws.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

/**
 * Posts a request as JSON to a resource and reads the response when the expected status is obtained.
 * 
 */
@FieldDefaults(level = AccessLevel.PROTECTED, makeFinal = true)
public class Executor<T> {

	Class<T> responseClass;
	String resourcePath;
	int expectedStatusCode;
	
	public Executor(Class<T> responseClass,String resourcePath,int expectedStatusCode) {
		this.responseClass = responseClass;
		this.resourcePath = resourcePath;
		this.expectedStatusCode = expectedStatusCode;
	}
	
	public T execute(WebTarget target,Object request) {
		// The response is closed on leaving the block, so the entity must be read inside it.
		try(Response response = target.path(resourcePath).request(MediaType.APPLICATION_JSON).post(Entity.json(request))) {
			if(response.getStatus() == expectedStatusCode)
				return response.readEntity(responseClass);
			// The exception carries the status obtained and names the path, for example expected
			// 201 and got 400.
			throw new WebApplicationException(String.format("Ressource %s : statut attendu %s, statut obtenu %s", resourcePath, expectedStatusCode, response.getStatus()), response.getStatus());
		}
	}
}
