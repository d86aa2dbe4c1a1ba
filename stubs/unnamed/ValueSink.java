// Stand-in for the receiver of the values an Operation hands on.
package unnamed;

public interface ValueSink {
    void put(Object first, Object second, Object third);
}
