/*
 * Declares player control operations, driven entirely through int and float arguments.
 */
package unnamed;

public interface Playback {
    void play();

    void pause();

    void seekTo(int position);

    void setVolume(int volume);

    void configure(int id, float value, int extra);
}
