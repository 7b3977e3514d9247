package unnamed;

/**
 * Argument, state and null checks shared by the helpers: each throws when its condition fails and
 * otherwise hands the checked value back.
 */
public final class Checks {
   private Checks() {
   }

   public static <T> T checkNotNull(T reference) {
      if (reference == null) {
         throw new NullPointerException();
      }
      return reference;
   }

   public static <T> T checkNotNull(T reference, Object errorMessage) {
      if (reference == null) {
         throw new NullPointerException(String.valueOf(errorMessage));
      }
      return reference;
   }

   /** Null check for a value returned from a provider method. */
   public static <T> T checkReturn(T reference, String errorMessage) {
      return checkNotNull(reference, errorMessage);
   }

   public static <T> T requireNonNull(T reference) {
      return checkNotNull(reference);
   }

   /** Null check on a value the caller is about to use. */
   public static void check(Object reference) {
      checkNotNull(reference);
   }

   public static void check(boolean expression, String errorMessage) {
      checkState(expression, errorMessage);
   }

   public static void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkArgument(boolean expression, Object errorMessage) {
      if (!expression) {
         throw new IllegalArgumentException(String.valueOf(errorMessage));
      }
   }

   public static void checkArgument(boolean expression, String template, Object... args) {
      if (!expression) {
         throw new IllegalArgumentException(format(template, args));
      }
   }

   public static void checkState(boolean expression, Object errorMessage) {
      if (!expression) {
         throw new IllegalStateException(String.valueOf(errorMessage));
      }
   }

   /** Fills each %s of the template with the next argument, in order. */
   static String format(String template, Object... args) {
      StringBuilder builder = new StringBuilder();
      int start = 0;
      int i = 0;
      while (i < args.length) {
         int at = template.indexOf("%s", start);
         if (at == -1) {
            break;
         }
         builder.append(template, start, at).append(args[i++]);
         start = at + 2;
      }
      builder.append(template.substring(start));
      return builder.toString();
   }
}
