/*
 * Immutable value object for text spoken verbatim, whose equality, hashing and string form all
 * depend only on the verbatim field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An annotation holding text that is to be spoken verbatim.
 */
public final class VerbatimTtsAnnotation extends SpeechAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        // Passes null up to SpeechAnnotation, so only verbatim tells instances apart.
        super(null);
        this.verbatim = verbatim;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two null verbatim values count as equal.
        if (!Intrinsics.areEqual(verbatim, ((VerbatimTtsAnnotation) o).verbatim)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return verbatim.hashCode();
    }

    @Override
    public String toString() {
        // For the text abc this yields VerbatimTtsAnnotation(verbatim=abc).
        return "VerbatimTtsAnnotation(verbatim="
                + verbatim
                + ")";
    }

    public final String getVerbatim() {
        return verbatim;
    }
}
