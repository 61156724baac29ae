/*
 * Contract for running a text command and returning its textual output.
 */
package at.dorretia.library;

import java.io.IOException;

public interface CommandExecutor {

	public String execute(String command) throws IOException;

}
