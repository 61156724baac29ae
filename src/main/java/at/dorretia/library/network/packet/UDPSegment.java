package at.dorretia.library.network.packet;

/**
 * UDP segment, the payload of IP packets whose protocol is UDP.
 */
public class UDPSegment extends Segment {
}
