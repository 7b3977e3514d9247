/*
 * Callback interface that receives one named metric with a double value per call.
 */
package unnamed;

public interface MetricListener {

    void onMetric(String name, double value);
}
