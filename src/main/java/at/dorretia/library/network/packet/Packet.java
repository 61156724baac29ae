/*
 * Abstract, memberless base for IPv4Packet and IPv6Packet, itself a frame payload.
 */
package at.dorretia.library.network.packet;

public abstract class Packet extends FramePayload {
}
