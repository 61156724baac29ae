/*
 * Checks that Ethernet2Frame keeps its addresses and payload, refuses a payload set before its
 * type or of a class the type does not take, and looks up its type from a short code.
 */
package at.dorretia.library.network.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import at.dorretia.library.network.mac.MACAddress;

import org.junit.Test;

public class Ethernet2FrameTest {

	@Test
	public void keepsAddressesAndPayloadOfItsType() {
		MACAddress source = new MACAddress(new byte[] { 2, 0, 0, 0, 0, 1 });
		MACAddress destination = new MACAddress(new byte[] { 2, 0, 0, 0, 0, 2 });
		ARPPacket arp = new ARPPacket();
		Ethernet2Frame frame = new Ethernet2Frame();
		frame.setSource(source);
		frame.setDestination(destination);
		frame.setType(Ethernet2Frame.Type.ARP);
		frame.setPayload(arp);

		assertSame(source, frame.getSource());
		assertSame(destination, frame.getDestination());
		assertSame(arp, frame.getPayload());
	}

	@Test
	public void refusesPayloadWithoutTypeOrOfAnotherClass() {
		Ethernet2Frame frame = new Ethernet2Frame();
		// No type is set yet, so the payload is refused with IllegalStateException. Under IPV4 an
		// ARPPacket is the wrong class and gives IllegalArgumentException.
		assertThrows(IllegalStateException.class, () -> frame.setPayload(new ARPPacket()));

		frame.setType(Ethernet2Frame.Type.IPV4);
		assertThrows(IllegalArgumentException.class, () -> frame.setPayload(new ARPPacket()));
	}

	@Test
	public void looksUpTypeBySignedCode() {
		Ethernet2Frame frame = new Ethernet2Frame();
		// 0x86DD is above Short.MAX_VALUE, so the cast gives -31011, and the lookup must match on
		// that signed value to find IPV6. An unknown code gives null.
		frame.setType((short) 0x86DD);
		assertEquals(Ethernet2Frame.Type.IPV6, frame.getType());

		frame.setType((short) 0x1234);
		assertNull(frame.getType());
	}

}
