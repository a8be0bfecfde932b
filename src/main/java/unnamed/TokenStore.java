package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import kotlin.NoWhenBranchMatchedException;

// Reads and writes the token for this device.
// - Only the app's main process writes it.
// - If the encrypted token does not read back, it is stored without
//   encryption and a warning is logged.
public final class TokenStore {

  public final DeviceTokenStore storage;

  public TokenStore(DeviceTokenStore storage) {
    this.storage = storage;
  }

  // Removes the stored token for this device.
  public final void deleteToken() throws IOException {
    DeviceTokenStore s = this.storage;
    synchronized (s.lock) {
      Files.deleteIfExists(s.tokenFile.toPath());
    }
  }

  // Stores [token] for this device, encrypting it when possible.
  // Only the main process is allowed to write the token.
  // If the encrypted token does not read back correctly, falls back to
  // writing it without encryption. Throws if it still cannot be read back.
  public final void saveToken(DeviceTokenValue token) throws IOException {
    // Throws NullPointerException when token is null, before anything is checked or written.
    token.getClass();
    DeviceTokenStore s = this.storage;
    // When this check on the token text fails (logged as blank), nothing is written and any stored
    // token is kept.
    if (zm6.j0(token.token)) {
      ErrorLog.error("the device token is blank");
      return;
    }
    // When this yields false, returns without writing; the log message names it the main-process
    // check.
    if (!(Boolean) s.keyAlias.invoke()) {
      ErrorLog.info("only the app's main process saves the device token");
      return;
    }
    // Holds the same lock as deleteToken, so a delete cannot land between a write and its
    // read-back check.
    synchronized (s.lock) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      try {
        // writeUTF puts a two-byte length before each string. Each field is therefore limited to
        // 65535 encoded bytes, and a longer one throws.
        dos.writeUTF(token.id);
        dos.writeUTF(token.token);
      } catch (Throwable t) {
        try {
          throw t;
        } catch (Throwable t2) {
          Closeables.closeFinally(dos, t);
          throw t2;
        }
      }
      dos.close();

      byte[] payload = bos.toByteArray();
      payload.getClass();
      byte[] encrypted = s.encrypt(payload);
      // Breaking out of this block skips the unencrypted write; only a matching encrypted
      // read-back does so.
      verify: {
        // A null from encrypt goes straight to the unencrypted write, with no warning logged.
        if (encrypted != null) {
          s.save(encrypted);
          ResultState state = s.loadNow();
          if (state.equals(new ResultToken(token))) {
            break verify;
          }
          // Encrypted, but could not be read back; save it unencrypted below.
          String reason;
          if (state.equals(ResultNone.INSTANCE)) {
            reason = "no token";
          } else if (state instanceof ResultToken) {
            reason = "another token";
          } else {
            if (!(state instanceof ResultError)) {
              throw new NoWhenBranchMatchedException();
            }
            reason = ((ResultError) state).error.kind.name();
          }
          String message = "the encrypted token does not read back (" + reason
                  + "); storing it without encryption";
          s.logger.log(LogLevel.WARN, "token", "token store: ".concat(message));
        }
        // The unencrypted form is stored with a leading byte 2.
        s.save(ListBuilder.plus(new byte[]{2}, payload));
        // If this check fails too, the unencrypted bytes stay on disk and the caller gets the
        // IOException.
        if (!s.loadNow().equals(new ResultToken(token))) {
          throw new IOException("the device token does not read back");
        }
      }
    }
  }
}
