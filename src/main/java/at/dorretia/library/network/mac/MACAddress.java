package at.dorretia.library.network.mac;

/**
 * A MAC address, held as its bytes.
 */
public class MACAddress {

	private final byte[] address;

	public MACAddress(byte[] address) {
		this.address = address;
	}

	public byte[] getAddress() {
		return address;
	}

}
