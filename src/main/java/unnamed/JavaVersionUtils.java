package unnamed;

public abstract class JavaVersionUtils {
    /** Major version of the running Java runtime, or 6 if it cannot be parsed. */
    public static final int DEFAULT_VERSION = getCurrentMajorVersion();

    public static int getDefaultVersion() {
        return DEFAULT_VERSION;
    }

    public static int getCurrentMajorVersion() {
        return parseVersionComponent(System.getProperty("java.version"));
    }

    // Tries the dotted form first, then the leading digits, and falls back to 6.
    public static int parseVersionComponent(final String version) {
        int n = parseMajorVersion(version);
        n = n == -1 ? parseLeadingDigits(version) : n;
        return n == -1 ? 6 : n;
    }

    // Accepts both the legacy "1.x" scheme and the newer "x.y" scheme.
    public static int parseMajorVersion(final String javaVersion) {
        // "1.8.0_292" splits into 1, 8, 0 and 292 and gives 8, while "11.0.2" gives 11.
        final String[] elements = javaVersion.split("[._]");
        try {
            // "17-ea" fails to parse here and gives -1, so the caller's leading-digit pass gives
            // 17.
            int major = Integer.parseInt(elements[0]);
            if (major == 1 && elements.length > 1) {
                major = Integer.parseInt(elements[1]);
            }
            return major;
        } catch (final NumberFormatException ex) {
            return -1;
        }
    }

    public static int parseLeadingDigits(final String version) {
        try {
            final StringBuilder builder = new StringBuilder();
            for (int i = 0; i < version.length(); ++i) {
                final char ch = version.charAt(i);
                if (!Character.isDigit(ch)) {
                    break;
                }
                builder.append(ch);
            }
            // No leading digit leaves the builder empty, and too many digits overflow; both throw
            // and give -1.
            return Integer.parseInt(builder.toString());
        } catch (final NumberFormatException ex) {
            return -1;
        }
    }

    public static boolean isJava9OrLater() {
        return DEFAULT_VERSION >= 9;
    }
}
