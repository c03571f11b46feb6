/*
 * Exposes one identifier, whose type each implementer chooses.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface Identifiable<T> {

	T getIdentifier();
}
