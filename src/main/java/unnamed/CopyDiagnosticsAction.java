/*
 * Builds one plain-text report from the app's log files and puts it on the system clipboard. Files
 * are read in LogRedactor.Process declaration order. Each file gets a "## name" header, then its
 * full UTF-8 text. The copy runs on the calling thread, and each file is read whole into memory.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The diagnostics screen's copy action (kind 5): puts the text of the app's log files (logs/app.log, logs/vpn.log) on the clipboard. */
public final class CopyDiagnosticsAction implements Function0 {
    public final Context context;
    public final byte kind;

    public CopyDiagnosticsAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The logs live in the no-backup files directory, under "logs".
        File logs = new File(this.context.getNoBackupFilesDir(), "logs");
        StringBuilder text = new StringBuilder();
        for (LogRedactor.Process process : LogRedactor.Process.values()) {
            File file = new File(logs, process.fileName);
            // A log that does not exist yet adds nothing, not even its header.
            if (!file.isFile()) {
                continue;
            }
            try {
                // The header is appended before the read, so a file that fails to read still
                // leaves its header with no body.
                text.append("## ").append(process.fileName).append('\n');
                text.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).append('\n');
            } catch (IOException e) {
                // An unreadable file is left out.
            }
        }
        // If the clipboard service is unavailable, the built text is simply dropped.
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("diagnostics", text.toString()));
        }
        return Unit.INSTANCE;
    }
}
