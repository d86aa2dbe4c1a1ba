/*
 * A model element that supplies its Spec through getSpec.
 */
package unnamed;

public interface SpecProvider extends ModelElement {
    Spec getSpec();
}
