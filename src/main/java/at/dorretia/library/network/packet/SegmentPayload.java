/*
 * Abstract, memberless base for segment contents; it extends ProtocolDataUnit directly.
 */
package at.dorretia.library.network.packet;

public abstract class SegmentPayload extends ProtocolDataUnit {
}
