/*
 * Abstract, memberless base for what packets carry, including Segment and UDPSegment.
 */
package at.dorretia.library.network.packet;

public abstract class PacketPayload extends ProtocolDataUnit {
}
