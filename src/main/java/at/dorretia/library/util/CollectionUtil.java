/*
 * Detects whether an object is one of the JDK's unmodifiable wrapper classes by comparing its
 * runtime class with four nested classes of java.util.Collections, loaded by name once when this
 * class initializes. The general check looks the class up in a shared set, while each typed check
 * compares against one class.
 */
package at.dorretia.library.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtil {

	public static final String UNMODIFIABLE_COLLECTION_CLASS_NAME = "java.util.Collections$UnmodifiableCollection";
	public static final String UNMODIFIABLE_LIST_CLASS_NAME = "java.util.Collections$UnmodifiableList";
	public static final String UNMODIFIABLE_MAP_CLASS_NAME = "java.util.Collections$UnmodifiableMap";
	public static final String UNMODIFIABLE_SET_CLASS_NAME = "java.util.Collections$UnmodifiableSet";

	public static final Class<?> UNMODIFIABLE_COLLECTION_CLASS;
	public static final Class<?> UNMODIFIABLE_LIST_CLASS;
	public static final Class<?> UNMODIFIABLE_MAP_CLASS;
	public static final Class<?> UNMODIFIABLE_SET_CLASS;

	public static final Set<Class<?>> UNMODIFIABLE_COLLECTIONS;

	static {
		try {
			// These nested classes aren't public, so they are loaded by name rather than
			// referenced as class literals; any missing one aborts class initialization.
			UNMODIFIABLE_COLLECTION_CLASS = Class.forName(UNMODIFIABLE_COLLECTION_CLASS_NAME);
			UNMODIFIABLE_LIST_CLASS = Class.forName(UNMODIFIABLE_LIST_CLASS_NAME);
			UNMODIFIABLE_MAP_CLASS = Class.forName(UNMODIFIABLE_MAP_CLASS_NAME);
			UNMODIFIABLE_SET_CLASS = Class.forName(UNMODIFIABLE_SET_CLASS_NAME);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}

		Set<Class<?>> set = new HashSet<Class<?>>();

		set.add(UNMODIFIABLE_COLLECTION_CLASS);
		set.add(UNMODIFIABLE_LIST_CLASS);
		set.add(UNMODIFIABLE_MAP_CLASS);
		set.add(UNMODIFIABLE_SET_CLASS);

		// Wrapped so that callers of the public field can't alter the set.
		UNMODIFIABLE_COLLECTIONS = Collections.unmodifiableSet(set);
	}

	/**
	 * Matches the exact runtime class only, so subclasses of the wrappers return false; a null
	 * argument throws NullPointerException.
	 */
	public static boolean isUnmodifiable(Object object) {
		return UNMODIFIABLE_COLLECTIONS.contains(object.getClass());
	}

	/**
	 * Uses the same exact-class test against a single wrapper class, and null also throws here.
	 */
	public static boolean isUnmodifiableCollection(Collection<?> collection) {
		return collection.getClass().equals(UNMODIFIABLE_COLLECTION_CLASS);
	}

	public static boolean isUnmodifiableList(List<?> list) {
		return list.getClass().equals(UNMODIFIABLE_LIST_CLASS);
	}

	public static boolean isUnmodifiableMap(Map<?, ?> map) {
		return map.getClass().equals(UNMODIFIABLE_MAP_CLASS);
	}

	public static boolean isUnmodifiableSet(Set<?> set) {
		return set.getClass().equals(UNMODIFIABLE_SET_CLASS);
	}

	private CollectionUtil() {
	}

}
