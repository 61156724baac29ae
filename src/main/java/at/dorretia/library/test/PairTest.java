/*
 * Prints an empty Pair, whose unset elements show as (null, null).
 */
package at.dorretia.library.test;

import at.dorretia.library.util.collections.Pair;

public class PairTest {
	
	public static void main(String[] args) {
		Pair<String, Integer> a = new Pair<String, Integer>();
		System.out.println(a);
	}
	
}
