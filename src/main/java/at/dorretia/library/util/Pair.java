/*
 * Mutable two-element holder; equality and hashing combine both elements, which must be non-null
 * for them.
 */
package at.dorretia.library.util;

public class Pair<A, B> {

	private A elementA;
	private B elementB;

	/**
	 * Leaves both elements null, so toString, equals and hashCode throw until both are set.
	 */
	public Pair() {
	}

	public Pair(A elementA, B elementB) {
		this.elementA = elementA;
		this.elementB = elementB;
	}

	public String toString() {
		return new StringBuilder("{").append(elementA.toString()).append(", ")
				.append(elementB.toString()).append("}").toString();
	}

	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		// Any Pair matches regardless of type arguments, which are erased at runtime.
		if (!(obj instanceof Pair))
			return false;

		Pair<?, ?> pair = (Pair<?, ?>) obj;

		if (elementA.equals(pair.elementA) && elementB.equals(pair.elementB))
			return true;
		return false;
	}

	public int hashCode() {
		// Sum of both hashes, so Pair(a, b) and Pair(b, a) hash equally; overflow wraps.
		int bits = elementA.hashCode();
		bits += elementB.hashCode();

		return bits;
	}

	public A getElementA() {
		return elementA;
	}

	public B getElementB() {
		return elementB;
	}

	public void setElementA(A elementA) {
		this.elementA = elementA;
	}

	public void setElementB(B elementB) {
		this.elementB = elementB;
	}

}
