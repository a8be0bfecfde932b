/*
 * TransformBase with one method mapping TransformInput to TransformResult.
 */
package unnamed;

public interface Transformer extends TransformBase {

    TransformResult transform(TransformInput input);
}
