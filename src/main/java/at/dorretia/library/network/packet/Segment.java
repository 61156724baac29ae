/*
 * Abstract, memberless base for segments, which count as packet payloads.
 */
package at.dorretia.library.network.packet;

public abstract class Segment extends PacketPayload {
}
