/*
 * Returns the label LabelUtils gives for the default LabelSource, cast to String.
 */
package unnamed;

public abstract class AbstractLabelProvider implements Labeled {

	public static String getLabel() {
		return (String) LabelUtils.getLabel(LabelSource.getDefault());
	}
}
