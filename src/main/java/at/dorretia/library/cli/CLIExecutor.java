/*
 * Command-line variant of the command contract; redeclares execute unchanged.
 */
package at.dorretia.library.cli;

import at.dorretia.library.CommandExecutor;

import java.io.IOException;

public interface CLIExecutor extends CommandExecutor {

	public String execute(String command) throws IOException;

}
