/*
 * Callback interface that receives one boolean value per call.
 */
package unnamed;

public interface BooleanSink {
   void onBoolean(boolean value);
}
