// Stands in for kotlin's File.writeText (UTF-8) under an obfuscated holder (V0).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class k82 {
    private k82() {
    }

    public static void V0(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
