// Stand-in for the size an Operation is given; no member of it is read here.
package unnamed;

public interface SizeInfo {
}
