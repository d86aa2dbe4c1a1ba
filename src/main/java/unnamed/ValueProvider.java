/*
 * An Observer that can also produce a value on demand.
 */
package unnamed;

public interface ValueProvider extends Observer {
    Object provideValue();
}
