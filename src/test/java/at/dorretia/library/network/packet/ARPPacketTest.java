/*
 * Checks that ARPPacket keeps its addresses, derives the address lengths from its hardware and
 * protocol types, refuses addresses set before their type or of the wrong class, and maps numeric
 * codes to its enum constants.
 */
package at.dorretia.library.network.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import at.dorretia.library.network.mac.MACAddress;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.junit.Test;

public class ARPPacketTest {

	private static final MACAddress MAC = new MACAddress(new byte[] { 2, 0, 0, 0, 0, 1 });

	@Test
	public void requestKeepsAddressesOfItsTypes() throws UnknownHostException {
		Inet4Address sender = (Inet4Address) InetAddress.getByAddress(new byte[] { 127, 0, 0, 1 });
		Inet4Address target = (Inet4Address) InetAddress.getByAddress(new byte[] { 127, 0, 0, 2 });
		ARPPacket arp = new ARPPacket();
		arp.setOperation(ARPPacket.Operation.REQUEST);
		arp.setHardwareType(ARPPacket.HardwareType.ETHERNET);
		arp.setProtocolType(ARPPacket.ProtocolType.IPV4);
		arp.setSenderHardwareAddress(MAC);
		arp.setSenderProtocolAddress(sender);
		arp.setTargetHardwareAddress(MAC);
		arp.setTargetProtocolAddress(target);

		// The lengths are never set here; the test expects 6 and 4 to follow from the ETHERNET and
		// IPV4 types.
		assertEquals(6, arp.getHardwareLength());
		assertEquals(4, arp.getProtocolLength());
		assertSame(sender, arp.getSenderProtocolAddress());
		assertSame(target, arp.getTargetProtocolAddress());
		assertSame(MAC, arp.getTargetHardwareAddress());
	}

	@Test
	public void refusesAddressBeforeItsTypeOrOfAnotherClass() throws UnknownHostException {
		ARPPacket arp = new ARPPacket();
		// Sixteen bytes make getByAddress return an Inet6Address, which the IPV4 type is expected
		// to refuse.
		Inet6Address address = (Inet6Address) InetAddress.getByAddress(new byte[16]);

		// With neither type set, every address setter throws IllegalStateException, whatever
		// address it is given.
		assertThrows(IllegalStateException.class, () -> arp.setSenderHardwareAddress(MAC));
		assertThrows(IllegalStateException.class, () -> arp.setTargetHardwareAddress(MAC));
		assertThrows(IllegalStateException.class, () -> arp.setSenderProtocolAddress(address));
		assertThrows(IllegalStateException.class, () -> arp.setTargetProtocolAddress(address));

		arp.setProtocolType(ARPPacket.ProtocolType.IPV4);
		// Once the protocol type is IPV4, the IPv6 address is refused with
		// IllegalArgumentException instead.
		assertThrows(IllegalArgumentException.class, () -> arp.setSenderProtocolAddress(address));
		assertThrows(IllegalArgumentException.class, () -> arp.setTargetProtocolAddress(address));
		arp.setHardwareType(ARPPacket.HardwareType.ETHERNET);
		// The hardware setters accept an InetAddress at compile time, so only the ETHERNET type
		// check refuses it at run time.
		assertThrows(IllegalArgumentException.class, () -> arp.setSenderHardwareAddress(address));
		assertThrows(IllegalArgumentException.class, () -> arp.setTargetHardwareAddress(address));
	}

	@Test
	public void looksUpTypesByCode() {
		ARPPacket arp = new ARPPacket();
		// The short overloads look up the constant by its code; the test expects 1, 0x0800 and 2
		// to give ETHERNET, IPV4 and RESPONSE.
		arp.setHardwareType((short) 1);
		arp.setProtocolType((short) 0x0800);
		arp.setOperation((short) 2);

		assertEquals(ARPPacket.HardwareType.ETHERNET, arp.getHardwareType());
		assertEquals(ARPPacket.ProtocolType.IPV4, arp.getProtocolType());
		assertEquals(ARPPacket.Operation.RESPONSE, arp.getOperation());
	}

}
