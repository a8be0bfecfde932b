/*
 * Reacts to a resume of the lifecycle it watches by posting an EmojiRunnable on the main looper
 * after 500 ms, then removes itself from that lifecycle.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements ResumeObserver {
   public final FieldArithmetic lifecycle;

   public EmojiInitObserver(EmojiCompatInitializer initializer, FieldArithmetic lifecycle) {
      this.lifecycle = lifecycle;
   }

   @Override
   public final void onResume(EventScope owner) {
      // From API 28 the handler comes from AsyncHandlers; both branches bind it to the main
      // looper.
      Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
      handler.postDelayed(new EmojiRunnable((byte) 0), 500L);
      this.lifecycle.removeObserver(this);
   }
}
