/*
 * Builds a zz5 value through ParagraphFactory.create; the defaults entry point substitutes empty
 * lists for masked list arguments before calling create.
 */
package unnamed;

import java.util.List;

public abstract class TypeFactory2 {
    // Bits 4 and 8 of the mask replace the two list arguments with empty lists.
    public static zz5 createWithDefaults(String s, Constraints2 styleConstraints, List supportedAlphabet, List optionalAlphabet, Bounds density, BaseView.ViewOptions textAndStyle, int onIllegalAlphabet, Object kotlinDefaultMask0) {
        return create(s, styleConstraints, (onIllegalAlphabet & 4) != 0 ? Defaults.emptyList() : supportedAlphabet, (onIllegalAlphabet & 8) != 0 ? Defaults.emptyList() : optionalAlphabet, density, textAndStyle);
    }

    public static final zz5 create(String text, Constraints2 style, List spanStyles, List placeholders, Bounds density, BaseView.ViewOptions typeSetter) {
        // Arguments pass through unchanged and in order; for example, createWithDefaults with mask
        // 12 arrives here with both lists empty.
        return ParagraphFactory.create(text, style, spanStyles, placeholders, density, typeSetter);
    }
}
