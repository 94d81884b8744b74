/*
 * Checks Config, which reads key and value lines split by a given regex, against a sample settings
 * file and against a file that does not exist.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

	@Test
	void readsKeyValueLinesSplitByTheRegex(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("settings.txt");
		// The regex absorbs the spaces around =, and a line with no separator or with two
		// separators gives no key.
		Files.writeString(file, "width = 800\nheight=600\nbroken\na=b=c\nwidth=640\n");
		Config config = new Config(file.toString(), "\\s*=\\s*");
		assertEquals("640", config.get("width"));   // a repeated key keeps its last value
		assertEquals("600", config.get("height"));
		assertNull(config.get("broken"));
		assertNull(config.get("a"));
	}

	@Test
	void aMissingFileLeavesEveryKeyUnset(@TempDir Path dir) {
		// Reading a file that does not exist must not throw.
		Config config = new Config(new File(dir.toFile(), "none.txt").getPath(), "=");
		assertNull(config.get("width"));
	}
}
