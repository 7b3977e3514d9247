/*
 * Builds fifteen fixed Action values once, when the class is initialized, and exposes them both as
 * public static fields and through instance getters on one shared instance. The static block reads
 * per-action pieces from ActionRegistry.INSTANCE and merges them into a copy of the default action
 * from ActionDefaults via Action.copyWithDefaults. Each getter returns the static field with the
 * same number, so the field and the getter on INSTANCE yield the same reference. The fields are
 * written only during class initialization, and the JVM makes other threads wait for that to
 * finish before they can read them.
 */
package unnamed;

/**
 * Has no instance state of its own, so INSTANCE and the getters are an object-style route to the
 * same static fields.
 */
public final class ConstantsHolder {
    /**
     * Created before the static block runs, since static initializers execute in textual order;
     * this does not matter here because the instance has no fields and its getters read the
     * statics only when called.
     */
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    /**
     * Like each getter below, returns the static field directly with no copying or lazy creation,
     * so every caller shares the one Action built in the static block.
     */
    public final Action getAction1() {
        return ACTION_1;
    }

    public final Action getAction2() {
        return ACTION_2;
    }

    public final Action getAction3() {
        return ACTION_3;
    }

    public final Action getAction4() {
        return ACTION_4;
    }

    public final Action getAction5() {
        return ACTION_5;
    }

    public final Action getAction6() {
        return ACTION_6;
    }

    public final Action getAction7() {
        return ACTION_7;
    }

    public final Action getAction8() {
        return ACTION_8;
    }

    public final Action getAction9() {
        return ACTION_9;
    }

    public final Action getAction10() {
        return ACTION_10;
    }

    public final Action getAction11() {
        return ACTION_11;
    }

    public final Action getAction12() {
        return ACTION_12;
    }

    public final Action getAction13() {
        return ACTION_13;
    }

    public final Action getAction14() {
        return ACTION_14;
    }

    public final Action getAction15() {
        return ACTION_15;
    }

    /**
     * Each of these final fields must be assigned exactly once in the static block below or the
     * class will not compile; adding another action therefore needs a field, an assignment there
     * and, to match the others, a getter.
     */
    public static final Action ACTION_1;

    public static final Action ACTION_2;

    public static final Action ACTION_3;

    public static final Action ACTION_4;

    public static final Action ACTION_5;

    public static final Action ACTION_6;

    public static final Action ACTION_7;

    public static final Action ACTION_8;

    public static final Action ACTION_9;

    public static final Action ACTION_10;

    public static final Action ACTION_11;

    public static final Action ACTION_12;

    public static final Action ACTION_13;

    public static final Action ACTION_14;

    public static final Action ACTION_15;

    // Each entry copies the default action with five registry values;
    // the mask 4128601 marks every other parameter as left at its default.
    static {
        // The default action is fetched again before each entry, so each copy starts from whatever
        // getDefaultAction returns at that moment.
        Action defaultAction = ActionDefaults.getDefaultAction();
        // All fifteen entries take their values from this one registry instance.
        ActionRegistry registry = ActionRegistry.INSTANCE;
        ActionConfig config = registry.getAction1Config();
        ActionVariant variant = registry.getAction1Variant();
        // The primary and secondary values are held as long locals, while the extra value is read
        // inline inside the call instead of into a local.
        long primaryValue = registry.getAction1PrimaryValue();
        long secondaryValue = registry.getAction1SecondaryValue();
        // Arguments are positional: the default action comes first, then 0L, the primary value,
        // the variant, the config in seventh place, the extra value in ninth, another 0L in
        // thirteenth, the secondary value in eighteenth and the mask in twenty-fourth, ending with
        // null. Java evaluates them left to right, so for each entry the registry getters run in
        // the order config, variant, primary, secondary, extra. Swapping the two long values would
        // still compile but would put them in each other's slots.
        ACTION_1 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction1ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        // Entries two to fifteen repeat the same pattern and differ only in which numbered
        // registry getters they call.
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction2Config();
        variant = registry.getAction2Variant();
        primaryValue = registry.getAction2PrimaryValue();
        secondaryValue = registry.getAction2SecondaryValue();
        ACTION_2 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction2ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction3Config();
        variant = registry.getAction3Variant();
        primaryValue = registry.getAction3PrimaryValue();
        secondaryValue = registry.getAction3SecondaryValue();
        ACTION_3 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction3ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction4Config();
        variant = registry.getAction4Variant();
        primaryValue = registry.getAction4PrimaryValue();
        secondaryValue = registry.getAction4SecondaryValue();
        ACTION_4 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction4ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction5Config();
        variant = registry.getAction5Variant();
        primaryValue = registry.getAction5PrimaryValue();
        secondaryValue = registry.getAction5SecondaryValue();
        ACTION_5 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction5ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction6Config();
        variant = registry.getAction6Variant();
        primaryValue = registry.getAction6PrimaryValue();
        secondaryValue = registry.getAction6SecondaryValue();
        ACTION_6 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction6ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction7Config();
        variant = registry.getAction7Variant();
        primaryValue = registry.getAction7PrimaryValue();
        secondaryValue = registry.getAction7SecondaryValue();
        ACTION_7 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction7ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction8Config();
        variant = registry.getAction8Variant();
        primaryValue = registry.getAction8PrimaryValue();
        secondaryValue = registry.getAction8SecondaryValue();
        ACTION_8 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction8ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction9Config();
        variant = registry.getAction9Variant();
        primaryValue = registry.getAction9PrimaryValue();
        secondaryValue = registry.getAction9SecondaryValue();
        ACTION_9 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction9ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction10Config();
        variant = registry.getAction10Variant();
        primaryValue = registry.getAction10PrimaryValue();
        secondaryValue = registry.getAction10SecondaryValue();
        ACTION_10 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction10ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction11Config();
        variant = registry.getAction11Variant();
        primaryValue = registry.getAction11PrimaryValue();
        secondaryValue = registry.getAction11SecondaryValue();
        ACTION_11 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction11ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction12Config();
        variant = registry.getAction12Variant();
        primaryValue = registry.getAction12PrimaryValue();
        secondaryValue = registry.getAction12SecondaryValue();
        ACTION_12 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction12ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction13Config();
        variant = registry.getAction13Variant();
        primaryValue = registry.getAction13PrimaryValue();
        secondaryValue = registry.getAction13SecondaryValue();
        ACTION_13 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction13ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction14Config();
        variant = registry.getAction14Variant();
        primaryValue = registry.getAction14PrimaryValue();
        secondaryValue = registry.getAction14SecondaryValue();
        ACTION_14 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction14ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
        defaultAction = ActionDefaults.getDefaultAction();
        config = registry.getAction15Config();
        variant = registry.getAction15Variant();
        primaryValue = registry.getAction15PrimaryValue();
        secondaryValue = registry.getAction15SecondaryValue();
        // If any registry or defaults call above throws, class initialization fails with
        // ExceptionInInitializerError and later uses of ConstantsHolder get NoClassDefFoundError,
        // so none of the fifteen fields becomes reachable.
        ACTION_15 = Action.copyWithDefaults(defaultAction, 0L, primaryValue, variant, null, null, config, null, registry.getAction15ExtraValue(), null, null, null, 0L, null, null, null, null, secondaryValue, null, null, null, null, null, 4128601, null);
    }
}
