/*
 * Immutable, serializable holder for one disconnect message string.
 */
package Server;

import java.io.Serializable;

final class DisconnectMessage implements Serializable {

	public final String message;
	
	public DisconnectMessage(final String argMessage) {
		message = argMessage;
	}
}
