/*
 * Persists the device token in one file. encrypt seals a payload with the Keystore-backed cipher
 * holder, and save writes the bytes it is given atomically. loadNow reads the file back,
 * dispatches on its version byte, decrypts the record or strips that byte, and decodes the two
 * strings. encrypt never writes and save never encrypts, so sealing and writing are separate
 * calls. loadNow turns read, decryption and format problems into failure results tagged
 * READ_FAILED, DECRYPTION_FAILED or MALFORMED instead of throwing.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Keeps the device token in the app's no-backup directory, in {@code dvpnsdk/device.bin}.
 *
 * <pre>
 * `01` sealed: the version byte, a 12-byte IV, then the AES-GCM ciphertext.
 * `02` plaintext: the version byte, then the encoding below.
 * </pre>
 *
 * The version byte is also the AEAD associated data of the sealed layout.
 *
 * The payload is two strings as written by {@link java.io.DataOutputStream#writeUTF(String)},
 * the second being the token; nothing may follow them.
 */
public final class DeviceTokenStore {
    /** Alias of the Keystore entry that seals the token */
    private static final String ALIAS = "io.fenvetra.dvpnsdk.device";
    private static final byte SEAL = 1, PLAINTEXT = 2;

    public final File tokenFile;
    public final ApiClient cipherHolder;
    public final WireGuardTask keyAlias;
    public final AppLogger logger;
    public final Object lock;

    public DeviceTokenStore(Context context, AppLogger logger) {
        File file = new File(
                context.getNoBackupFilesDir(),
                "dvpnsdk/device.bin");
        ApiClient holder = new ApiClient(new KeystoreKey(ALIAS, (byte) 5), (byte) 3);
        String processName = context.getApplicationInfo().processName;
        // Falls back to the package name when the application info has no process name; getClass
        // then throws if that is null too.
        if (processName == null) {
            processName = context.getPackageName();
            processName.getClass();
        }
        WireGuardTask task = new WireGuardTask(processName, (byte) 4);
        this.tokenFile = file;
        this.cipherHolder = holder;
        this.keyAlias = task;
        this.logger = logger;
        this.lock = new Object();
    }

    /**
     * Seals the content into the `01` layout; returns null, after a warning, when the Keystore
     * cannot encrypt it.
     */
    public final byte[] encrypt(byte[] content) {
        try {
            // The single version byte is both the associated data passed to encryptGcm and the
            // first byte of the output.
            var prefix = new byte[] {SEAL};
            var record = this.cipherHolder.encryptGcm(content, prefix);
            byte[] iv = record.iv;

            // loadNow takes exactly bytes 1 to 12 as the IV, so an IV of any other length would
            // leave an unreadable record.
            if (iv.length != 12) {
                throw new GeneralSecurityException("the IV is not 12 bytes");
            }

            // The output is the version byte, then the IV, then the ciphertext: a 40-byte
            // ciphertext gives 53 bytes.
            return ListBuilder.plus(ListBuilder.plus(prefix, iv), record.ciphertext);

        } catch (Exception cause) {
            // The warning carries the exception's class name but not its message.
            String message = "token store: ".concat(
                    TextJoiner.join(
                            "the keystore cannot encrypt the token (",
                            cause.getClass().getSimpleName(),
                            "); storing it without encryption"));
            this.logger.log(LogLevel.WARN, "token", message);

            return null;
        }
    }

    /** Reads the stored token; a missing file or a blank token gives the empty result. */
    public final ResultState loadNow() {
        byte[] stored;

        try {
            stored = Files.readAllBytes(this.tokenFile.toPath());
        } catch (NoSuchFileException cause) {
            // A missing file is not an error; it means no token has been saved.
            return ResultNone.INSTANCE;
        } catch (IOException cause) {
            return Results.failure(LoadError.READ_FAILED, cause);
        }
        stored.getClass();

        // An empty file has no version byte and counts as malformed.
        Byte version = stored.length == 0 ? null : stored[0];
        LoadError malformed = LoadError.MALFORMED;

        if (version == null) {
            return Results.failure(malformed, null);
        } else if (version == SEAL) {
            // version byte, IV and GCM tag
            if (stored.length < 1 + 12 + 16) {
                // A record of fewer than 29 bytes cannot hold the version byte, a 12-byte IV and
                // the 16-byte tag.
                return Results.failure(malformed, null);
            }

            // Bytes 1 to 12 are the IV; everything after them is ciphertext with the tag at its
            // end.
            var iv = ListBuilder.copyOfRange(stored, 1, 13);
            var seal = ListBuilder.copyOfRange(stored, 13, stored.length);

            try {
                var cipher = this.cipherHolder;
                // The AAD is the stored version byte, so a record whose first byte was altered
                // fails authentication.
                var aad = ListBuilder.copyOfRange(stored, 0, 1);

                SecretKey gcm = ((KeystoreKey) cipher.target).getKey();

                if (gcm == null) {
                    throw new GeneralSecurityException("there is no key");
                }

                var tag = 16 * 8;
                var transformation = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE, and the 128-bit tag length matches the 16 bytes
                // checked above.
                transformation.init(2, gcm, new GCMParameterSpec(tag, iv));
                transformation.updateAAD(aad);
                stored = transformation.doFinal(seal);
                stored.getClass();
            } catch (Exception cause) {
                // A missing key, a wrong key and a failed tag check all end here as
                // DECRYPTION_FAILED.
                return Results.failure(LoadError.DECRYPTION_FAILED, cause);
            }
        } else if (version != PLAINTEXT) {
            return Results.failure(malformed, null);
        } else {
            // A plaintext record only drops its version byte.
            stored = ListBuilder.copyOfRange(stored, 1, stored.length);
        }

        DeviceTokenValue person = null;

        try {
            var decoded = new DataInputStream(new ByteArrayInputStream(stored));
            DeviceTokenValue token = new DeviceTokenValue(
                    Objects.requireNonNull(decoded.readUTF()),
                    Objects.requireNonNull(decoded.readUTF()));

            // A byte left after the two strings makes the record malformed, and so does a string
            // that is cut short.
            if (decoded.available() <= 0) {
                person = token;
            } else {
                ProtoKeyAdapter.throwIoException("the payload goes on after the token");
            }
        } catch (IOException cause) {
            return Results.failure(malformed, cause);
        }

        return !StringSplitter.isBlank(person.token) ?
               new ResultToken(person) :
               ResultNone.INSTANCE;
    }

    /**
     * Writes the payload to a temporary file next to the token file and moves it into place
     * atomically, so a cut-short write never replaces a good token.
     */
    public final void save(byte[] payload) throws IOException {
        File tokenFile = this.tokenFile;
        // Taking the absolute form gives a parent directory even when the token path is relative.
        var layout = tokenFile.getAbsoluteFile().getParentFile();

        if (layout != null) {
            // The second isDirectory check accepts a directory that appeared after the first
            // check, the case where mkdirs returns false because the directory already exists.
            if (!layout.isDirectory() && (!layout.mkdirs()) && (!layout.isDirectory())) {
                ProtoKeyAdapter.throwIoException("the token file's directory cannot be made");
            } else {
                // The temporary file sits in the token's own directory, on the same file system,
                // which an atomic move needs.
                var draft = File.createTempFile("device", ".tmp", layout);
                FileOutputStream stream;

                try {
                    stream = new FileOutputStream(draft);
                } catch (Throwable cause) {
                    draft.delete();
                    throw cause;
                }

                try {
                    stream.write(payload);
                    stream.flush();
                    // Syncing before the move puts the bytes on disk before this file can replace
                    // the token.
                    stream.getFD().sync();
                } catch (Throwable cause1) {
                    try {
                        // When the write fails, the stream is closed and the temporary file
                        // deleted, whichever exception escapes.
                        Closeables.closeFinally(stream, cause1);
                    } catch (Throwable cause2) {
                        draft.delete();
                        throw cause2;
                    }
                    draft.delete();
                    throw cause1;
                }

                try {
                    stream.close();
                    // With ATOMIC_MOVE, a file system that cannot move atomically throws instead
                    // of copying, and the temporary file is then deleted.
                    Files.move(
                            draft.toPath(),
                            tokenFile.toPath(),
                            StandardCopyOption.ATOMIC_MOVE);
                } catch (Throwable cause) {
                    draft.delete();
                    throw cause;
                }
            }
        } else {
            ProtoKeyAdapter.throwIoException("the token file has no directory");
        }
    }
}
