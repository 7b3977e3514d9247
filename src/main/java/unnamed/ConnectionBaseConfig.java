/*
 * Abstract base config whose only constructor passes null and false defaults to BaseConfig.
 */
package unnamed;

public abstract class ConnectionBaseConfig extends BaseConfig {

    protected ConnectionBaseConfig() {
        super(null, null, null, false, false, null);
    }

}
