/*
 * Holds a fixed set of Matcher objects, each built once at class initialization by passing two
 * singleton instances to MatcherFactory.create, and hands them out through public static fields
 * and getters. The matcherFor accessors ignore their argument and return the same shared matcher
 * on every call, so every caller of one accessor works with one object. matchOrFalse runs a
 * matcher on a value and turns both a null input and a null match result into Boolean.FALSE. The
 * class is abstract and every member is static, so it is used only through the class name.
 */
package unnamed;

import android.content.Context;

/**
 * Shared matcher instances and accessors for them.
 */
public abstract class MatcherRegistry {
    /**
     * Returns whatever f.match yields for self, falling back to Boolean.FALSE, so the caller never
     * gets null back; for example, a null self gives FALSE without calling f at all, and a
     * non-null self whose match returns null also gives FALSE.
     */
    public static final Object matchOrFalse(
            final Object self,
            final Matcher f,
            final Context context
    ) {
        // Guarding here means match is never invoked with a null subject.
        if (self != null) {
            // Context goes first and the subject second, the reverse of this method's own
            // parameter order.
            final Object result = f.match(context, self);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Returns its argument unchanged, null included.
     */
    public static final Object identity(
            final Object self
    ) {
        return self;
    }

    /**
     * These initializers run in declaration order when the class is first loaded, and each field
     * keeps one matcher for the life of the class; the order of the two instances passed to create
     * is kept as written for each pair.
     */
    public static final Matcher part23Matcher = MatcherFactory.create(
            Part23.instance,
            Part22.instance
    );

    public static final Matcher part21Matcher = MatcherFactory.create(
            Part21.instance,
            Part20.instance
    );

    public static final Matcher part19Matcher = MatcherFactory.create(
            Part19.instance,
            Part18.instance
    );

    public static final Matcher partGMatcher = MatcherFactory.create(
            PartG.instance,
            PartH.instance
    );

    public static final Matcher partEMatcher = MatcherFactory.create(
            PartE.instance,
            PartF.instance
    );

    public static final Matcher part5Matcher = MatcherFactory.create(
            Part5.instance,
            Part4.instance
    );

    public static final Matcher part1Matcher = MatcherFactory.create(
            Part1.instance,
            PartW1.instance
    );

    public static final Matcher predicateMatcher = MatcherFactory.create(
            PartW2.instance,
            PartW3.instance
    );

    public static final Matcher conditionMatcher = MatcherFactory.create(
            PartW4.instance,
            PartW5.instance
    );

    public static final Matcher expressionMatcher = MatcherFactory.create(
            PartW6.instance,
            PartW7.instance
    );

    public static final Matcher alternationMatcher = MatcherFactory.create(
            Part13.instance,
            Part12.instance
    );

    public static final Matcher anchorMatcher = MatcherFactory.create(
            Part17.instance,
            Part16.instance
    );

    public static final Matcher quantifierMatcher = MatcherFactory.create(
            PartA.instance,
            PartB.instance
    );

    public static final Matcher ruleMatcher = MatcherFactory.create(
            Part3.instance,
            Part2.instance
    );

    public static final Matcher sequenceMatcher = MatcherFactory.create(
            Part15.instance,
            Part14.instance
    );

    public static final Matcher tokenMatcher = MatcherFactory.create(
            PartC.instance,
            PartD.instance
    );

    public static final Matcher clockMatcher = MatcherFactory.create(
            Part7.instance,
            Part6.instance
    );

    public static final Matcher patternMatcher = MatcherFactory.create(
            Part11.instance,
            Part10.instance
    );

    public static final Matcher clauseMatcher = MatcherFactory.create(
            Part9.instance,
            Part8.instance
    );

    /**
     * Returns the field itself, so repeated calls yield the identical object as reading
     * part1Matcher directly.
     */
    public static final Matcher getPart1Matcher() {
        return part1Matcher;
    }

    /**
     * The argument is not used.
     */
    public static final Matcher matcherForToken(
            final Token token
    ) {
        return tokenMatcher;
    }

    /**
     * Like matcherForToken, this and each typed accessor below ignores its parameter, null
     * included, and always returns the same shared field.
     */
    public static final Matcher matcherForRule(
            final Rule rule
    ) {
        return ruleMatcher;
    }

    public static final Matcher matcherForExpression(
            final Expression expression
    ) {
        return expressionMatcher;
    }

    public static final Matcher matcherForCondition(
            final Condition condition
    ) {
        return conditionMatcher;
    }

    public static final Matcher matcherForPredicate(
            final Predicate predicate
    ) {
        return predicateMatcher;
    }

    public static final Matcher matcherForSequence(
            final Sequence sequence
    ) {
        return sequenceMatcher;
    }

    public static final Matcher matcherForClock(
            final Clock clock
    ) {
        return clockMatcher;
    }

    public static final Matcher matcherForPattern(
            final Pattern pattern
    ) {
        return patternMatcher;
    }

    public static final Matcher matcherForClause(
            final Clause clause
    ) {
        return clauseMatcher;
    }

    public static final Matcher matcherForAlternation(
            final Alternation alternation
    ) {
        return alternationMatcher;
    }

    public static final Matcher matcherForQuantifier(
            final Quantifier quantifier
    ) {
        return quantifierMatcher;
    }

    public static final Matcher matcherForAnchor(
            final Anchor anchor
    ) {
        return anchorMatcher;
    }

    /**
     * The remaining getters expose public fields, so calling them and reading the field give the
     * same instance.
     */
    public static final Matcher getPart5Matcher() {
        return part5Matcher;
    }

    public static final Matcher getPart23Matcher() {
        return part23Matcher;
    }

    public static final Matcher getPartGMatcher() {
        return partGMatcher;
    }

    public static final Matcher getPartEMatcher() {
        return partEMatcher;
    }

    public static final Matcher getPart19Matcher() {
        return part19Matcher;
    }

    public static final Matcher getPart21Matcher() {
        return part21Matcher;
    }
}
