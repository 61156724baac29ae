/*
 * Checks that this Pair allows null elements, prints them in parentheses and defaults both to
 * null. It also checks that equality follows element order, so (null, "b") differs from ("b",
 * null) and from (null, null).
 */
package at.dorretia.library.util.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PairTest {

	@Test
	public void equalsAndHashesWithNullElementsInOrder() {
		Pair<String, String> pair = new Pair<String, String>(null, "b");

		assertEquals("(null, null)", new Pair<String, Integer>().toString());
		assertEquals(new Pair<String, String>(null, "b"), pair);
		assertEquals(new Pair<String, String>(null, "b").hashCode(), pair.hashCode());
		assertNotEquals(new Pair<String, String>("b", null), pair);
		assertNotEquals(new Pair<String, String>(null, null), pair);
	}

}
