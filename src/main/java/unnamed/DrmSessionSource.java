package unnamed;

/**
 * Supplies the DRM component to use for a given media entry.
 */
public interface DrmSessionSource {
    androidx.media3.exoplayer.drm.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4 acquireDrmSession(MediaEntry mediaEntry);
}
