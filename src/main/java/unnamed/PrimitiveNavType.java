/*
 * Maps one byte code to a primitive navigation argument type and does four jobs for it: reading a
 * value from a Bundle, writing one, parsing one from route text and naming the type. Codes 0 to 3
 * are boolean, float, integer and long, and any other code is handled as a nullable string. Every
 * method switches on the same code, so a new kind needs a case in each of them.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class PrimitiveNavType extends NavType {
   /**
    * Type code fixed at construction; get, getName, parseValue and put all send codes outside 0 to
    * 3 to the string branch.
    */
   public final byte type;

   public PrimitiveNavType(byte type, boolean nullable) {
      super(nullable);
      this.type = type;
   }

   @Override
   public final Object get(String key, Bundle bundle) {
      byte type = this.type;
      Object value = null;
      switch (type) {
         case 0:
            // Null comes back when hasKey fails or isNullValue reports the key; only otherwise is
            // a boolean read.
            if (Helpers.hasKey(bundle, key, key) && !CommonHelpers.isNullValue(key, bundle)) {
               boolean stored = bundle.getBoolean(key, false);
               // Both defaults answering means the key holds no boolean
               if (!stored && bundle.getBoolean(key, true)) {
                  Errors.missingKey(key);
                  throw null;
               }

               value = stored;
            }

            return value;
         case 1: {
            // Reading with two different defaults tells a stored Float.MIN_VALUE apart from a key
            // holding no float: only then does each read return its own default.
            float stored = bundle.getFloat(key, Float.MIN_VALUE);
            if (stored == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
               Errors.missingKey(key);
               throw null;
            }

            return stored;
         }
         case 2:
            return CommonHelpers.requireInt(key, bundle);
         case 3: {
            long stored = bundle.getLong(key, Long.MIN_VALUE);
            if (stored == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
               Errors.missingKey(key);
               throw null;
            }

            return stored;
         }
         default:
            // A string is read only when the key is present and not null-valued; otherwise null
            // comes back.
            return Helpers.hasKey(bundle, key, key) && !CommonHelpers.isNullValue(key, bundle) ? CommonHelpers.requireString(key, bundle) : value;
      }
   }

   @Override
   public final String getName() {
      switch (this.type) {
         case 0:
            return "boolean";
         case 1:
            return "float";
         case 2:
            return "integer";
         case 3:
            return "long";
         default:
            return "string";
      }
   }

   @Override
   public final Object parseValue(String value) {
      byte type = this.type;
      boolean flag = true;
      Boolean result = null;
      switch (type) {
         case 0:
            if (!value.equals("true")) {
               if (!value.equals("false")) {
                  // Any text besides exactly "true" or "false" goes to Lambdas.fail; if that
                  // returns, null is the result.
                  Lambdas.fail("A boolean NavType only accepts \"true\" or \"false\" values.");
                  return result;
               }

               flag = false;
            }

            result = flag;
            return result;
         case 1:
            return Float.parseFloat(value);
         case 2: {
            int parsed;
            // Hex form: "0x1F" drops the prefix and parses "1F" in radix 16, giving 31.
            if (StringUtils.startsWith(value, "0x", false)) {
               String hex = value.substring(2);
               InputUtils.checkRadix(16);
               parsed = Integer.parseInt(hex, 16);
            } else {
               parsed = Integer.parseInt(value);
            }

            return parsed;
         }
         case 3: {
            String digits;
            // A trailing L is dropped first, so "0x10L" becomes "0x10"; the prefix test below
            // still reads the original text, then "10" parses as hex to 16.
            if (StringUtils.endsWith(value, "L", false)) {
               digits = value.substring(0, value.length() - 1);
            } else {
               digits = value;
            }

            long parsed;
            if (StringUtils.startsWith(value, "0x", false)) {
               String hex = digits.substring(2);
               InputUtils.checkRadix(16);
               parsed = Long.parseLong(hex, 16);
            } else {
               parsed = Long.parseLong(digits);
            }

            return parsed;
         }
         default:
            // The literal text null maps to a null string, matching how serializeAsValue writes a
            // null.
            return value.equals("null") ? null : value;
      }
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      switch (this.type) {
         case 0:
            bundle.putBoolean(key, (Boolean) value);
            return;
         case 1:
            bundle.putFloat(key, ((Number) value).floatValue());
            return;
         case 2:
            bundle.putInt(key, ((Number) value).intValue());
            return;
         case 3:
            bundle.putLong(key, ((Number) value).longValue());
            return;
         default:
            String text = (String) value;
            if (text != null) {
               bundle.putString(key, text);
            } else {
               bundle.putString(key, null);
            }
      }
   }

   @Override
   public final String serializeAsValue(Object value) {
      switch (this.type) {
         case 4: {
            String text = (String) value;
            String encoded;
            if (text != null) {
               encoded = Uri.encode(text, null);
            } else {
               encoded = "null";
            }

            return encoded;
         }
         default:
            return super.serializeAsValue(value);
      }
   }
}
