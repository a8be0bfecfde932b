/*
 * Writes the text it is invoked with to a new file in the context's files folder, named after the
 * current time in milliseconds. It returns Unit whether or not the write succeeded.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The diagnostics screen's save action (kind 5): writes the diagnostics text to a file in the app's files folder. */
public final class SaveDiagnosticsAction implements Function1 {
    public final Context context;
    public final byte kind;

    public SaveDiagnosticsAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // Two saves within the same millisecond get the same name, so the later one overwrites the
        // earlier.
        File file = new File(this.context.getFilesDir(), "diagnostics-" + System.currentTimeMillis() + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A null argument is written as the four characters "null".
            out.write(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // On a write failure the partial file is deleted and the exception is swallowed, so
            // the caller cannot tell.
            file.delete();
        }
        return Unit.INSTANCE;
    }
}
