/*
 * Checks that CollectionUtil recognises the JDK's unmodifiable wrappers by their exact class, not
 * by the interfaces they implement.
 */
package at.dorretia.library.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CollectionUtilTest {

	@Test
	public void recognisesUnmodifiableWrappers() {
		Collection<String> collection = Collections.unmodifiableCollection(new ArrayList<String>());
		// A LinkedList is used because, for a RandomAccess list such as ArrayList,
		// Collections.unmodifiableList returns a different wrapper class.
		List<String> list = Collections.unmodifiableList(new LinkedList<String>());
		Map<String, String> map = Collections.unmodifiableMap(new HashMap<String, String>());
		Set<String> set = Collections.unmodifiableSet(new HashSet<String>());

		assertTrue(CollectionUtil.isUnmodifiable(collection) && CollectionUtil.isUnmodifiableCollection(collection));
		assertTrue(CollectionUtil.isUnmodifiable(list) && CollectionUtil.isUnmodifiableList(list));
		assertTrue(CollectionUtil.isUnmodifiable(map) && CollectionUtil.isUnmodifiableMap(map));
		assertTrue(CollectionUtil.isUnmodifiable(set) && CollectionUtil.isUnmodifiableSet(set));
		// Plain collections are not unmodifiable wrappers, so both checks are false.
		assertFalse(CollectionUtil.isUnmodifiable(new ArrayList<String>()));
		assertFalse(CollectionUtil.isUnmodifiableSet(new HashSet<String>()));
	}

	@Test
	public void matchesExactWrapperClassOnly() {
		// The ArrayList wrapper is that random-access class, and the set wrapper has its own
		// class, so neither matches the exact class each check looks for.
		assertFalse(CollectionUtil.isUnmodifiableList(Collections.unmodifiableList(new ArrayList<String>())));
		assertFalse(CollectionUtil.isUnmodifiableCollection(Collections.unmodifiableSet(new HashSet<String>())));
	}

}
