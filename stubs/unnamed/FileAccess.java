// Stand-in for the merged kotlin.io file helpers (readBytes).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileAccess {
    private FileAccess() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
