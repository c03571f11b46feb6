/*
 * Null-tolerant helpers: blank and empty checks, defaults, an order-keeping set copy, and
 * callbacks run only when a value is missing.
 */
package ci.gouv.dgbf.extension.core;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Static helpers shared by the extension's classes.
 * 
 */
public class Core {

	public static boolean isStringBlank(String string) {
		// A whitespace-only string counts as blank, so both " " and null give true.
		return string == null || string.isBlank();
	}
	
	/**
	 * For example, value " " with default "x" returns "x".
	 */
	public static String getOrDefaultIfBlank(String value,String defaultValue) {
		return isStringBlank(value) ? defaultValue : value;
	}
	
	/* Keeps the collection's order ; an unset collection stays unset */
	public static <T> LinkedHashSet<T> getLinkedHashSet(Collection<T> collection) {
		return collection == null ? null : new LinkedHashSet<>(collection);
	}
	
	public static boolean isCollectionEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
	
	public static void runIfNull(Object object,Runnable runnable) {
		if(object == null)
			runnable.run();
	}
	
	public static void runIfStringBlank(String string,Runnable runnable) {
		if(isStringBlank(string))
			runnable.run();
	}
}
