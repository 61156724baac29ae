/*
 * Models an ARP message as a mutable bean whose address fields are tied to enum descriptors.
 * HardwareType and ProtocolType each pair a numeric wire code with an address byte length and the
 * Java class an address must have. Operation maps the request and response codes. The matching
 * type field must be set before any address setter, because each address setter reads the current
 * type to check the argument's exact class. The short-code setters resolve through static lookup
 * maps and store null for unknown codes.
 */
package at.dorretia.library.network.packet;

import at.dorretia.library.network.mac.MACAddress;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.HashMap;
import java.util.Map;

public class ARPPacket extends FramePayload {
	
	/**
	 * Only Ethernet is listed: code 1, six-byte addresses held as MACAddress.
	 */
	public static enum HardwareType {
		ETHERNET((short) 0x1, (byte) 6, MACAddress.class);
		
		/**
		 * Returns null for any code other than 1, since the map holds just the listed constants.
		 */
		public static HardwareType getByType(short type) {
			return typeMap.get(type);
		}
		
		private static final Map<Short, HardwareType> typeMap;
		static {
			// Filled after all constants exist, because an enum's static initializer runs after
			// its constants are built; two constants with the same code would leave only the later
			// one in the map.
			typeMap = new HashMap<Short, HardwareType>();
			for (HardwareType t : values())
				typeMap.put(t.type, t);
		}
		
		public final short type;
		public final byte length;
		public final Class<?> addressClass;
		
		private HardwareType(short type, byte length, Class<?> addressClass) {
			this.type = type;
			this.length = length;
			this.addressClass = addressClass;
		}
	}
	
	public static enum ProtocolType {
		/**
		 * Reuses the EtherType codes from Ethernet2Frame.Type, so IPV6 carries 0x86DD cast to
		 * short, which is -31011; getByType must be given that same negative short.
		 */
		IPV4(Ethernet2Frame.Type.IPV4.type, (byte) 4, Inet4Address.class),
		IPV6(Ethernet2Frame.Type.IPV6.type, (byte) 16, Inet6Address.class);
		
		public static ProtocolType getByType(short type) {
			return typeMap.get(type);
		}
		
		private static final Map<Short, ProtocolType> typeMap;
		static {
			typeMap = new HashMap<Short, ProtocolType>();
			for (ProtocolType t : values())
				typeMap.put(t.type, t);
		}
		
		public final short type;
		public final byte length;
		public final Class<?> addressClass;
		
		private ProtocolType(short type, byte length, Class<?> addressClass) {
			this.type = type;
			this.length = length;
			this.addressClass = addressClass;
		}
	}
	
	public static enum Operation {
		REQUEST((short) 0x1),
		RESPONSE((short) 0x2);
		
		/**
		 * Returns REQUEST for 1, RESPONSE for 2 and null for anything else.
		 */
		public static Operation getByOperation(short operation) {
			return operationMap.get(operation);
		}
		
		private static final Map<Short, Operation> operationMap;
		static {
			operationMap = new HashMap<Short, Operation>();
			for (Operation o : values())
				operationMap.put(o.operation, o);
		}
		
		public final short operation;
		
		private Operation(short operation) {
			this.operation = operation;
		}
	}
	
	private HardwareType hardwareType;
	private ProtocolType protocolType;
	
	private Operation operation;
	
	/**
	 * Typed Object because the allowed class depends on the current hardware or protocol type;
	 * only the address setters enforce it.
	 */
	private Object senderHardwareAddress;
	private Object senderProtocolAddress;
	private Object targetHardwareAddress;
	private Object targetProtocolAddress;
	
	public HardwareType getHardwareType() {
		return hardwareType;
	}
	
	public ProtocolType getProtocolType() {
		return protocolType;
	}
	
	/**
	 * Reads through the enum, so this throws NullPointerException while no hardware type is set;
	 * getProtocolLength behaves the same way for the protocol type.
	 */
	public byte getHardwareLength() {
		return hardwareType.length;
	}
	
	public byte getProtocolLength() {
		return protocolType.length;
	}
	
	public Operation getOperation() {
		return operation;
	}
	
	public Object getSenderHardwareAddress() {
		return senderHardwareAddress;
	}
	
	public Object getSenderProtocolAddress() {
		return senderProtocolAddress;
	}
	
	public Object getTargetHardwareAddress() {
		return targetHardwareAddress;
	}
	
	public Object getTargetProtocolAddress() {
		return targetProtocolAddress;
	}
	
	public void setHardwareType(HardwareType hardwareType) {
		this.hardwareType = hardwareType;
	}
	
	/**
	 * An unknown code stores null, which also clears a previously valid type and makes later
	 * hardware address setters throw IllegalStateException.
	 */
	public void setHardwareType(short hardwareType) {
		this.hardwareType = HardwareType.getByType(hardwareType);
	}
	
	public void setProtocolType(ProtocolType protocolType) {
		this.protocolType = protocolType;
	}
	
	public void setProtocolType(short protocolType) {
		this.protocolType = ProtocolType.getByType(protocolType);
	}
	
	public void setOperation(Operation operation) {
		this.operation = operation;
	}
	
	public void setOperation(short operation) {
		this.operation = Operation.getByOperation(operation);
	}
	
	public void setSenderHardwareAddress(Object senderHardwareAddress) {
		if (hardwareType == null)
			throw new IllegalStateException("hardware type is not defined");
		// Compares classes exactly, so a subclass of the expected class is rejected, and a null
		// argument throws NullPointerException from getClass().
		if (senderHardwareAddress.getClass() != hardwareType.addressClass)
			throw new IllegalArgumentException("Illegal hardware address type! Expected "
					+ hardwareType.addressClass
					+ " but "
					+ senderHardwareAddress.getClass()
					+ " was given");
		// The check happens only here; changing the hardware type later does not recheck addresses
		// already stored.
		this.senderHardwareAddress = senderHardwareAddress;
	}
	
	public void setSenderProtocolAddress(Object senderProtocolAddress) {
		if (protocolType == null)
			throw new IllegalStateException("protocol type is not defined");
		// For IPV4 the argument must be exactly Inet4Address; IPV6 requires Inet6Address.
		if (senderProtocolAddress.getClass() != protocolType.addressClass)
			throw new IllegalArgumentException("Illegal protocol address type! Expected "
					+ protocolType.addressClass
					+ " but "
					+ senderProtocolAddress.getClass()
					+ " was given");
		this.senderProtocolAddress = senderProtocolAddress;
	}
	
	public void setTargetHardwareAddress(Object targetHardwareAddress) {
		if (hardwareType == null)
			throw new IllegalStateException("hardware type is not defined");
		if (targetHardwareAddress.getClass() != hardwareType.addressClass)
			throw new IllegalArgumentException("Illegal hardware address type! Expected "
					+ hardwareType.addressClass
					+ " but "
					+ targetHardwareAddress.getClass()
					+ " was given");
		this.targetHardwareAddress = targetHardwareAddress;
	}
	
	/**
	 * Same checks as the sender setters, against the same type fields.
	 */
	public void setTargetProtocolAddress(Object targetProtocolAddress) {
		if (protocolType == null)
			throw new IllegalStateException("protocol type is not defined");
		if (targetProtocolAddress.getClass() != protocolType.addressClass)
			throw new IllegalArgumentException("Illegal protocol address type! Expected "
					+ protocolType.addressClass
					+ " but "
					+ targetProtocolAddress.getClass()
					+ " was given");
		this.targetProtocolAddress = targetProtocolAddress;
	}
}
