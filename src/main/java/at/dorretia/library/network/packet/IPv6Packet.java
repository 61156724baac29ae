/*
 * Models an IPv6 header plus payload as mutable fields. Version accepts only 6. NextHeader maps
 * header codes to constants and to the payload class each one carries. The next header must be set
 * before setPayload, which throws IllegalStateException while it is null and rejects any payload
 * whose exact class differs from that constant's payload class.
 */
package at.dorretia.library.network.packet;

import java.net.Inet6Address;
import java.util.HashMap;
import java.util.Map;

public class IPv6Packet extends Packet {
	
	public static enum Version {
		VERSION6((byte) 6);
		
		public static Version getByVersion(byte version) {
			return (version == VERSION6.version) ? VERSION6 : null;
		}
		
		public final byte version;
		
		private Version(byte version) {
			this.version = version;
		}
	}
	
	public static enum NextHeader {
		TCP((byte) 0x6, null),
		/**
		 * 0x11 is 17 for UDP and 6 is TCP; getByNextHeader returns null for any other byte.
		 */
		UDP((byte) 0x11, UDPSegment.class);
		
		public static NextHeader getByNextHeader(byte nextHeader) {
			return nextHeaderMap.get(nextHeader);
		}
		
		private static final Map<Byte, NextHeader> nextHeaderMap;
		static {
			nextHeaderMap = new HashMap<>();
			for (NextHeader h : values())
				nextHeaderMap.put(h.nextHeader, h);
		}
		
		public final byte nextHeader;
		public final Class<? extends PacketPayload> payloadClass;
		
		private NextHeader(byte nextHeader, Class<? extends PacketPayload> payloadClass) {
			this.nextHeader = nextHeader;
			this.payloadClass = payloadClass;
		}
	}
	
	/**
	 * Defaults to VERSION6, the only constant, so getByVersion returns null for any byte other
	 * than 6.
	 */
	private Version version = Version.VERSION6;
	private byte trafficClass;
	/**
	 * Stored as a full int with no masking or range check; hop limit is likewise stored as given.
	 */
	private int flowLabel;
	private NextHeader nextHeader;
	private short hopLimit;
	private Inet6Address source;
	private Inet6Address destination;
	
	private PacketPayload payload;
	
	public Version getVersion() {
		return version;
	}
	
	public byte getTrafficClass() {
		return trafficClass;
	}
	
	public int getFlowLabel() {
		return flowLabel;
	}
	
	public NextHeader getNextHeader() {
		return nextHeader;
	}
	
	public short getHopLimit() {
		return hopLimit;
	}
	
	public Inet6Address getSource() {
		return source;
	}
	
	public Inet6Address getDestination() {
		return destination;
	}
	
	public PacketPayload getPayload() {
		return payload;
	}
	
	public void setVersion(Version version) {
		this.version = version;
	}
	
	public void setTrafficClass(byte trafficClass) {
		this.trafficClass = trafficClass;
	}
	
	public void setFlowLabel(int flowLabel) {
		this.flowLabel = flowLabel;
	}
	
	public void setNextHeader(NextHeader nextHeader) {
		this.nextHeader = nextHeader;
	}
	
	public void setHopLimit(short hopLimit) {
		this.hopLimit = hopLimit;
	}
	
	public void setSource(Inet6Address source) {
		this.source = source;
	}
	
	public void setDestination(Inet6Address destination) {
		this.destination = destination;
	}
	
	public void setPayload(PacketPayload payload) {
		if (nextHeader == null)
			throw new IllegalStateException("next header is not defined");
		// Exact class check; a null payload throws NullPointerException from getClass().
		if (payload.getClass() != nextHeader.payloadClass)
			throw new IllegalArgumentException("Illegal payload type! Expected "
					+ nextHeader.payloadClass
					+ " but "
					+ payload.getClass()
					+ " was given");
		this.payload = payload;
	}
}
