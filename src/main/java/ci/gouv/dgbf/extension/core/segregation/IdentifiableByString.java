/*
 * Fixes the identifier type to String and adds no other member.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface IdentifiableByString extends Identifiable<String> {

}
