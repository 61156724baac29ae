/*
 * Checks IPv4Packet's header fields, flags and payload checks, and that IPv6Packet takes a payload
 * only once its next header is set.
 */
package at.dorretia.library.network.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Set;

import org.junit.Test;

public class IPPacketTest {

	@Test
	public void ipv4KeepsHeaderAndUdpPayload() throws UnknownHostException {
		Inet4Address source = (Inet4Address) InetAddress.getByAddress(new byte[] { 127, 0, 0, 1 });
		UDPSegment segment = new UDPSegment();
		IPv4Packet packet = new IPv4Packet();
		// The set is taken before the flag is set, yet it later holds the flag, so getFlags gives
		// a view of the packet's flags, not a snapshot.
		Set<IPv4Packet.Flag> flags = packet.getFlags();
		packet.setSource(source);
		// 255 fits in the short, and getTimeToLive is expected to give it back as 255.
		packet.setTimeToLive((short) 255);
		packet.setFlag(IPv4Packet.Flag.DONT_FRAGMENT);
		// The byte code 0x11 is expected to map to Protocol.UDP, which is why a UDPSegment is
		// accepted as payload afterwards.
		packet.setProtocol((byte) 0x11);
		packet.setPayload(segment);

		assertEquals(IPv4Packet.Version.VERSION4, packet.getVersion());
		assertSame(source, packet.getSource());
		assertEquals(255, packet.getTimeToLive());
		assertTrue(flags.contains(IPv4Packet.Flag.DONT_FRAGMENT));
		assertFalse(packet.isFlag(IPv4Packet.Flag.MORE_FRAGMENTS));
		assertSame(IPv4Packet.Flag.MORE_FRAGMENTS, IPv4Packet.Flag.getByFlag((byte) 0x1));
		assertEquals(IPv4Packet.Protocol.UDP, packet.getProtocol());
		assertSame(segment, packet.getPayload());
	}

	@Test
	public void ipv4RefusesEveryPayloadUnderTcp() {
		IPv4Packet packet = new IPv4Packet();
		packet.setProtocol(IPv4Packet.Protocol.TCP);

		// Under TCP even a UDPSegment is refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> packet.setPayload(new UDPSegment()));
	}

	@Test
	public void ipv6TakesUdpPayloadOnlyUnderNextHeader() {
		UDPSegment segment = new UDPSegment();
		IPv6Packet packet = new IPv6Packet();
		// With no next header set, the payload is refused with IllegalStateException.
		assertThrows(IllegalStateException.class, () -> packet.setPayload(segment));

		packet.setNextHeader(IPv6Packet.NextHeader.UDP);
		packet.setPayload(segment);
		assertSame(segment, packet.getPayload());
	}

}
