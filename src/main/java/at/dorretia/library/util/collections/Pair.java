/*
 * Holds two mutable values of independent types, compared and hashed by their contents, so null
 * elements count as equal.
 */
package at.dorretia.library.util.collections;

public class Pair<A, B> {

	private A elementA;
	private B elementB;
	
	public Pair() {}
	
	public Pair(A elementA, B elementB) {
		this.elementA = elementA;
		this.elementB = elementB;
	}
	
	
	@Override
	public String toString() {
		return new StringBuilder("(").append(elementA).append(", ").append(
				elementB).append(")").toString();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (obj == this) return true;
		if (!(obj instanceof Pair<?, ?>)) return false;
		
		Pair<?, ?> pair = (Pair<?, ?>) obj;
		
		// Null-aware check per element: two nulls match, otherwise the element's own equals
		// decides.
		if ((elementA == null ? pair.elementA == null : elementA.equals(pair.elementA))
				&& (elementB == null ? pair.elementB == null : elementB.equals(pair.elementB))) return true;
		return false;
	}
	
	@Override
	public int hashCode() {
		int bits = (elementA == null) ? 0 : elementA.hashCode();
		// Weighting B by 37 keeps swapped values apart: (1, 2) hashes to 1 + 74 = 75, (2, 1) to 2
		// + 37 = 39.
		bits += ((elementB == null) ? 0 : elementB.hashCode()) * 37;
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
