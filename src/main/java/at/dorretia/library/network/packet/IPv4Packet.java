/*
 * Models an IPv4 header plus payload as mutable fields with getters and setters. The Version, Flag
 * and Protocol enums map numeric header values to constants through static lookups that return
 * null for unlisted values. Flags live in a private HashSet that callers change only through
 * setFlag, unsetFlag and setFlags. The protocol must be set before setPayload, which checks the
 * payload's exact class against the protocol's payload class.
 */
package at.dorretia.library.network.packet;

import java.net.Inet4Address;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IPv4Packet extends Packet {
	
	public static enum Version {
		VERSION4((byte) 4);
		
		public static Version getByVersion(byte version) {
			// Any byte other than 4 gives null; a single comparison is used because there is only
			// one constant.
			return (version == VERSION4.version) ? VERSION4 : null;
		}
		
		public final byte version;
		
		private Version(byte version) {
			this.version = version;
		}
	}
	
	public static enum Flag {
		/**
		 * Each flag is its own set member, so both flags together are two entries rather than one
		 * combined value.
		 */
		DONT_FRAGMENT((byte) 0x2),
		MORE_FRAGMENTS((byte) 0x1);
		
		/**
		 * Looks up a single flag value. Combined bits such as 0x3 are not split and return null.
		 */
		public static Flag getByFlag(byte flag) {
			return flagMap.get(flag);
		}
		
		private static final Map<Byte, Flag> flagMap;
		static {
			flagMap = new HashMap<>();
			for (Flag v : values())
				flagMap.put(v.flag, v);
		}
		
		public final byte flag;
		
		private Flag(byte flag) {
			this.flag = flag;
		}
	}
	
	public static enum Protocol {
		TCP((byte) 0x6, null),
		/**
		 * 0x11 is 17, so getByProtocol((byte) 17) returns UDP, 6 returns TCP and any other byte
		 * returns null.
		 */
		UDP((byte) 0x11, UDPSegment.class);
		
		public static Protocol getByProtocol(byte protocol) {
			return protocolMap.get(protocol);
		}
		
		private static final Map<Byte, Protocol> protocolMap;
		static {
			protocolMap = new HashMap<>();
			for (Protocol v : values())
				protocolMap.put(v.protocol, v);
		}
		
		public final byte protocol;
		public final Class<? extends PacketPayload> payloadClass;
		
		private Protocol(byte protocol, Class<? extends PacketPayload> payloadClass) {
			this.protocol = protocol;
			this.payloadClass = payloadClass;
		}
	}
	
	/**
	 * Defaults to VERSION4, so a fresh packet already reports version 4; setVersion can still
	 * store null.
	 */
	private Version version = Version.VERSION4;
	private byte typeOfService;
	private int identication;
	private Set<Flag> flags = new HashSet<>();
	/**
	 * Fragment offset and time to live are stored as given, with no range checks.
	 */
	private short fragmentOffset;
	private short timeToLive;
	private Protocol protocol;
	private Inet4Address source;
	private Inet4Address destination;
	
	private PacketPayload payload;
	
	public Version getVersion() {
		return version;
	}
	
	public byte getTypeOfService() {
		return typeOfService;
	}
	
	public int getIdentication() {
		return identication;
	}
	
	public Set<Flag> getFlags() {
		// A read-only view over the current set: it reflects later setFlag and unsetFlag calls but
		// not a set swapped in by setFlags.
		return Collections.unmodifiableSet(flags);
	}
	
	public boolean isFlag(Flag flag) {
		return flags.contains(flag);
	}
	
	public short getFragmentOffset() {
		return fragmentOffset;
	}
	
	public short getTimeToLive() {
		return timeToLive;
	}
	
	public Protocol getProtocol() {
		return protocol;
	}
	
	public Inet4Address getSource() {
		return source;
	}
	
	public Inet4Address getDestination() {
		return destination;
	}
	
	public PacketPayload getPayload() {
		return payload;
	}
	
	public void setVersion(Version version) {
		this.version = version;
	}
	
	public void setTypeOfService(byte typeOfService) {
		this.typeOfService = typeOfService;
	}
	
	public void setIdentication(int identication) {
		this.identication = identication;
	}
	
	public void setFlags(Set<Flag> flags) {
		// Copies the argument, so later changes to the caller's set do not show here; a null
		// argument throws NullPointerException.
		this.flags = new HashSet<>(flags);
	}
	
	public void setFlag(Flag flag) {
		flags.add(flag);
	}
	
	public void unsetFlag(Flag flag) {
		flags.remove(flag);
	}
	
	public void setFragmentOffset(short fragmentOffset) {
		this.fragmentOffset = fragmentOffset;
	}
	
	public void setTimeToLive(short timeToLive) {
		this.timeToLive = timeToLive;
	}
	
	public void setProtocol(Protocol protocol) {
		this.protocol = protocol;
	}
	
	public void setProtocol(byte protocol) {
		// An unknown byte stores null, after which setPayload throws IllegalStateException.
		this.protocol = Protocol.getByProtocol(protocol);
	}
	
	public void setSource(Inet4Address source) {
		this.source = source;
	}
	
	public void setDestination(Inet4Address destination) {
		this.destination = destination;
	}
	
	public void setPayload(PacketPayload payload) {
		if (protocol == null)
			throw new IllegalStateException("protocol is not defined");
		// Exact class check: subclasses are refused, and a null payload throws
		// NullPointerException from getClass().
		if (payload.getClass() != protocol.payloadClass)
			throw new IllegalArgumentException("Illegal payload type! Expected "
					+ protocol.payloadClass
					+ " but "
					+ payload.getClass()
					+ " was given");
		this.payload = payload;
	}
}
