package at.dorretia.library.math;

/**
 * A vector of two byte components.
 */
public class Vector2b {

	private final byte x;
	private final byte y;

	public Vector2b(byte x, byte y) {
		this.x = x;
		this.y = y;
	}

	public byte getX() {
		return x;
	}

	public byte getY() {
		return y;
	}

}
