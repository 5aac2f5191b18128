package unnamed;

/**
 * instance stays null until some code assigns it; it is neither final nor synchronized.
 */
public abstract class InstanceHolder {

    /**
     * The shared instance.
     */
    public static InstanceHolder instance;

}
