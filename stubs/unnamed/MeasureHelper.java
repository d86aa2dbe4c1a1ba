// Stand-in for the item provider a measure scope gets from its owner; no member of it is read here.
package unnamed;

public interface MeasureHelper {
}
