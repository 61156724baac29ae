/*
 * Checks that Pair prints its elements in braces and compares and hashes by both elements, so a
 * different second element makes two pairs unequal.
 */
package at.dorretia.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PairTest {

	@Test
	public void printsAndEqualsByElements() {
		Pair<String, Integer> pair = new Pair<String, Integer>("a", 1);

		assertEquals("{a, 1}", pair.toString());
		assertEquals(new Pair<String, Integer>("a", 1), pair);
		assertEquals(new Pair<String, Integer>("a", 1).hashCode(), pair.hashCode());
		assertNotEquals(new Pair<String, Integer>("a", 2), pair);
	}

}
