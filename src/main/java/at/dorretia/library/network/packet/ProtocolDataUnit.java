/*
 * Abstract, memberless root of this frame, packet, segment and payload hierarchy.
 */
package at.dorretia.library.network.packet;

public abstract class ProtocolDataUnit {
}
