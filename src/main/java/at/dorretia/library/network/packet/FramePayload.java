/*
 * Abstract, memberless base for what a frame carries, including ARPPacket and Packet.
 */
package at.dorretia.library.network.packet;

public abstract class FramePayload extends ProtocolDataUnit {
}
