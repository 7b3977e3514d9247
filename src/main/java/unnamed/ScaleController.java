package unnamed;

/**
 * Interface for controllers that contain or access zoom and scale properties.
 */
public interface ScaleController {

    /**
     * Returns the current scale value used by setScale and reset.
     */
    float getScale();

    /**
     * Set the scale.
     *
     * @param scale
     *          The scale value.
     */
    boolean setScale(float scale);

    /**
     * Reset the scale
     */
    void reset();

}
