/*
 * Runs one of five deferred jobs, chosen by the mode byte, and casts its three untyped slots to
 * the types that job needs. Mode 0 starts an action mode and closes the third object if none
 * starts. Modes 1 and 2 report a call's result to a callback: mode 1 sends the response or a
 * "Canceled" IOException, and mode 2 sends a failure. Mode 3 starts emoji font metadata loading on
 * a given executor. Any other mode writes a redacted failure dump into a log directory and then
 * logs whether it was written.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function0;

public final class BackgroundTask implements Runnable {
    public final byte mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public BackgroundTask(Object primary, Object secondary, Object tertiary, byte mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        AppLogger logger = null;
        switch (this.mode) {
            case 0:
                gn toolbar = (gn) this.primary;
                dn callback = (dn) this.secondary;
                en texture = (en) this.tertiary;
                // The returned mode is kept in toolbar.h. A null return means no action mode was
                // started.
                toolbar.h = toolbar.a.startActionMode(new ha2(callback), 1);
                if (toolbar.h == null) {
                    texture.close();
                    return;
                }
                return;
            case 1:
                xv2 wrapper = (xv2) this.primary;
                od0 responseCallback = (od0) this.secondary;
                wk5 response = (wk5) this.tertiary;
                ExecutorCallbackCall call = (ExecutorCallbackCall) wrapper.X;
                // A call that reports itself canceled gets a "Canceled" IOException on the failure
                // path, even though a response has arrived.
                if (call.s.i()) {
                    responseCallback.f(call, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.s(call, response);
                    return;
                }
            case 2:
                xv2 failedWrapper = (xv2) this.primary;
                od0 failureCallback = (od0) this.secondary;
                Throwable failure = (Throwable) this.tertiary;
                // The failure goes to the callback together with the call held by the wrapper, not
                // with the wrapper itself.
                failureCallback.f((ExecutorCallbackCall) failedWrapper.X, failure);
                return;
            case 3:
                vu1 loaderTask = (vu1) this.primary;
                vx0 loaderCallback = (vx0) this.secondary;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.tertiary;
                try {
                    FontRequestEmojiCompatConfig loader = es0.A(loaderTask.a);
                    if (loader != null) {
                        FontRequestMetadataLoader metadataLoader = (FontRequestMetadataLoader) loader.a;
                        // The executor is assigned while holding the lock on metadataLoader.c, the
                        // same object other users of that loader synchronize on.
                        synchronized (metadataLoader.c) {
                            metadataLoader.e = executor;
                        }
                        loader.a.a(new uu1(loaderCallback, executor));
                        return;
                    }
                    // A null from es0.A is turned into an exception, so it takes the same catch
                    // path as a loading error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable loadError) {
                    loaderCallback.b0(loadError);
                    executor.shutdown();
                    return;
                }
            default:
                File logDir = (File) this.primary;
                String what = (String) this.secondary;
                String errorText = (String) this.tertiary;
                LogRedactor logRedactor = new LogRedactor(RedactionRules.DEFAULT);
                // A callable reference to EngineLog.engineLines. Invoking it yields the Sequence
                // of engine log lines.
                ActionInvoker engineLinesRef = new ActionInvoker(0, EngineLog.INSTANCE, EngineLog.class, "engineLines", "engineLines()Lkotlin/sequences/Sequence;", 0, (byte) 14);
                Function0 clock = WallClock.now;
                String outcome = "written";
                try {
                    // The dump is built only when the directory exists or mkdirs creates it.
                    if (logDir.isDirectory() || logDir.mkdirs()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("# DVPN connection dump");
                        sb.append('\n');
                        sb.append("time: " + Instant.ofEpochMilli(((Number) clock.invoke()).longValue()));
                        sb.append('\n');
                        sb.append("what: " + logRedactor.redact(what));
                        sb.append('\n');
                        String error;
                        // A null errorText, or a redactor that returns null, is written as "error:
                        // none".
                        if (errorText == null || (error = logRedactor.redact(errorText)) == null) {
                            error = "none";
                        }
                        sb.append("error: " + error);
                        sb.append('\n');
                        sb.append('\n');
                        sb.append("## vpn.log, the last 300 lines");
                        sb.append('\n');
                        // Every line vx0.X returns for vpn.log goes through the redactor before it
                        // is appended.
                        for (String line : (List<String>) vx0.X(new File(logDir, "vpn.log"))) {
                            sb.append(logRedactor.redact(line));
                            sb.append('\n');
                        }
                        sb.append('\n');
                        sb.append("## the engines' logcat lines (dvpn-engine, this process), the last 500");
                        sb.append('\n');
                        List<String> engineLines;
                        // A failure while reading engine lines becomes a single "(not read: ...)"
                        // line, so the dump is still written.
                        try {
                            engineLines = cn0.E2(500, p26.L((kotlin.sequences.Sequence) engineLinesRef.invoke()));
                        } catch (Exception readError) {
                            engineLines = SharedUi.singletonLines("(not read: " + ErrorFormatter.describe(readError) + ")");
                        }
                        for (String engineLine : engineLines) {
                            sb.append(logRedactor.redact(engineLine));
                            sb.append('\n');
                        }
                        String text = sb.toString();
                        File failureLog = new File(logDir, "vpn-failure.log");
                        // An existing dump is moved to the rotated name first. REPLACE_EXISTING
                        // overwrites any file already under that rotated name.
                        if (failureLog.isFile()) {
                            Path path = failureLog.toPath();
                            DateTimeFormatter n = LogRotation.TIMESTAMP_FORMAT;
                            Files.move(path, CoreUtils.getRotatedFile(failureLog).toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                        // Written to a side file first, then moved into place.
                        File file = new File(logDir, "vpn-failure.log.part");
                        k82.V0(file, text);
                        // The previous dump has already been moved away, so this move is what
                        // creates vpn-failure.log. The side file keeps a partly written text from
                        // ever appearing under that name.
                        Files.move(file.toPath(), failureLog.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                } catch (IOException e) {
                    // Only an IOException is caught here. It turns the logged outcome into "not
                    // written: " plus the described error.
                    outcome = "not written: " + ErrorFormatter.describe(e);
                }
                // AppLogger.DEFAULT is used when no shared logger is set.
                AppLogger logger2 = ComposeStrategy.sharedConfig;
                if (logger2 == null) {
                    logger = AppLogger.DEFAULT;
                } else {
                    logger = logger2;
                }
                // For example, with outcome "written" and what "timeout", the entry is "dump:
                // written (timeout)" at INFO under the "service" tag.
                logger.log(LogLevel.INFO, "service", "dump: " + outcome + " (" + what + ")");
                return;
        }
    }
}
