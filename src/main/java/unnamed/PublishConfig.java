/*
 * Holds process-wide static upload settings: two host names, chunk and block sizes, a retry count
 * and a cache directory taken from the app context.
 */
package unnamed;

public abstract class PublishConfig {
   public static boolean enabled = true;
   public static int retryCount;
   public static String ucHost;
   public static String apiHost;
   public static String cacheDir;
   public static int chunkSize;
   public static int blockSize;

   static {
      try {
         cacheDir = AppContextProvider.getContext().getCacheDir().getAbsolutePath();
      } catch (Throwable e) {
         e.fillInStackTrace();
      }

      chunkSize = 2097152;
      blockSize = 4096;
      retryCount = 10;
      ucHost = "uc.qbox.me";
      apiHost = "api.qiniu.com";
   }
}
