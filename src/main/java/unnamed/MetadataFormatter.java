/*
 * Turns a media3 MediaMetadata into a single display string.
 */
package unnamed;

public interface MetadataFormatter {
    String format(androidx.media3.common.MediaMetadata metadata);
}
