package unnamed;

/**
 * Supplies the DRM component to use for a given media entry.
 */
public interface DrmSessionSource {
    androidx.media3.exoplayer.drm.DrmSessionManager acquireDrmSession(MediaEntry mediaEntry);
}
