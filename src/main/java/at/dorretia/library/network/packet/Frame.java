/*
 * Abstract base with no members, extended by Ethernet2Frame.
 */
package at.dorretia.library.network.packet;

public abstract class Frame extends ProtocolDataUnit {
}
