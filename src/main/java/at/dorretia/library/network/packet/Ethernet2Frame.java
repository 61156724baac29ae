/*
 * Models an Ethernet II frame with destination and source MACAddress, an EtherType and a payload.
 * Type maps each EtherType code to the payload class it carries. setPayload needs the type set
 * first so it can check the payload's exact class.
 */
package at.dorretia.library.network.packet;

import at.dorretia.library.network.mac.MACAddress;

import java.util.HashMap;
import java.util.Map;

public class Ethernet2Frame extends Frame {
	
	/**
	 * 0x8035 and 0x8100 exceed Short.MAX_VALUE, so the casts store -32715 and -32512; getByType
	 * must be given those signed values.
	 */
	public static enum Type {
		IPV4((short) 0x0800, IPv4Packet.class),
		ARP((short) 0x0806, ARPPacket.class),
		RARP((short) 0x8035, null),
		VLAN((short) 0x8100, null),
		IPV6((short) 0x86DD, IPv6Packet.class);
		
		public static Type getByType(short type) {
			return typeMap.get(type);
		}
		
		private static final Map<Short, Type> typeMap;
		static {
			typeMap = new HashMap<Short, Ethernet2Frame.Type>();
			for (Type t : values())
				typeMap.put(t.type, t);
		}
		
		public final short type;
		public final Class<? extends FramePayload> payloadClass;
		
		private Type(short type, Class<? extends FramePayload> payloadClass) {
			this.type = type;
			this.payloadClass = payloadClass;
		}
	}
	
	private MACAddress destination;
	private MACAddress source;
	private Type type;
	
	private FramePayload payload;
	
	public MACAddress getDestination() {
		return destination;
	}
	
	public MACAddress getSource() {
		return source;
	}
	
	public Type getType() {
		return type;
	}
	
	public FramePayload getPayload() {
		return payload;
	}
	
	public void setDestination(MACAddress destination) {
		this.destination = destination;
	}
	
	public void setSource(MACAddress source) {
		this.source = source;
	}
	
	public void setType(Type type) {
		this.type = type;
	}
	
	public void setType(short type) {
		// An unknown code stores null, after which setPayload throws IllegalStateException.
		this.type = Type.getByType(type);
	}
	
	public void setPayload(FramePayload payload) {
		if (type == null)
			throw new IllegalStateException("type is not defined");
		// Exact class comparison: subclasses are refused, and a null payload throws
		// NullPointerException.
		if (payload.getClass() != type.payloadClass)
			throw new IllegalArgumentException("Illegal payload type! Expected "
					+ type.payloadClass
					+ " but "
					+ payload.getClass()
					+ " was given");
		this.payload = payload;
	}
}
