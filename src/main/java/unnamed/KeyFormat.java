/*
 * Message type with two fields, keySize_ as field 1 and params_ as field 2, built on a shared
 * DEFAULT_INSTANCE that parsing, builders and method dispatch all start from. parseFrom reads
 * bytes against that default instance, and newBuilder derives a builder from it. Unset params read
 * back as KeyParams.getDefaultInstance().
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.f;

public final class KeyFormat extends f {
   public static final int KEY_SIZE_FIELD_NUMBER = 1;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private static final KeyFormat DEFAULT_INSTANCE;
   private static volatile ProtoParser PARSER;
   private int keySize_;
   private KeyParams params_;

   static {
      KeyFormat defaultInstance = new KeyFormat();
      DEFAULT_INSTANCE = defaultInstance;
      // The default instance is created and handed to the base class when the class is loaded,
      // before parseFrom or newBuilder can use it.
      f.u(KeyFormat.class, defaultInstance);
   }

   public static KeyFormat parseFrom(ByteStrings data, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
      return (KeyFormat) f.s(DEFAULT_INSTANCE, data, registry);
   }

   public static KeyFormatBuilder newBuilder() {
      return (KeyFormatBuilder) DEFAULT_INSTANCE.i();
   }

   public final void setKeySize32() {
      this.keySize_ = 32;
   }

   public final void setParams(KeyParams params) {
      this.params_ = params;
   }

   @Override
   public final Object j(int method) {
      // Picks a result by the code from ProtoMethods.getMethodToInvoke: schema info, a fresh
      // instance, a builder, the default instance or the shared parser.
      switch (ProtoMethods.getMethodToInvoke(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Lists the fields by their Java names, in field-number order, so these strings must
            // stay matched to the declared fields.
            Object[] fields = new Object[]{"keySize_", "params_"};
            return new SchemaInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new KeyFormat();
         case 4:
            return new KeyFormatBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER: the re-check inside the lock means
            // only one parser is created and published, and later calls skip the lock.
            ProtoParser parser = PARSER;
            if (parser == null) {
               synchronized (KeyFormat.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            Unreachable.fail();
            return null;
      }
   }

   public final int getKeySize() {
      return this.keySize_;
   }

   public final KeyParams getParams() {
      KeyParams params = this.params_;
      KeyParams result = params;
      // Falls back to KeyParams.getDefaultInstance() when no params have been set.
      if (params == null) {
         result = KeyParams.getDefaultInstance();
      }

      return result;
   }
}
