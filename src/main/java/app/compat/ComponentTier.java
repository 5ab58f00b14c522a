/*
 * Maps kinds 1 to 30 to components, building a new instance each time invoke is called. Every
 * branch constructs a class without arguments, so none of them needs anything from the scope. The
 * kind is fixed when the constant is created, and any value not listed, 30 included, takes the
 * default branch.
 */
package app.compat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definitions of DialogAction.registerComponents (Koin definition lambdas), one shared instance
 * per kind: each builds the component registered with it, its dependencies resolved from the scope.
 */
public final class ComponentTier extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Thirty shared instances, one per kind; TIER_27 builds SearchHistory and TIER_30 builds
     * Component62.
     */
    public static final ComponentTier TIER_1 = new ComponentTier(1);
    public static final ComponentTier TIER_2 = new ComponentTier(2);
    public static final ComponentTier TIER_3 = new ComponentTier(3);
    public static final ComponentTier TIER_4 = new ComponentTier(4);
    public static final ComponentTier TIER_5 = new ComponentTier(5);
    public static final ComponentTier TIER_6 = new ComponentTier(6);
    public static final ComponentTier TIER_7 = new ComponentTier(7);
    public static final ComponentTier TIER_8 = new ComponentTier(8);
    public static final ComponentTier TIER_9 = new ComponentTier(9);
    public static final ComponentTier TIER_10 = new ComponentTier(10);
    public static final ComponentTier TIER_11 = new ComponentTier(11);
    public static final ComponentTier TIER_12 = new ComponentTier(12);
    public static final ComponentTier TIER_13 = new ComponentTier(13);
    public static final ComponentTier TIER_14 = new ComponentTier(14);
    public static final ComponentTier TIER_15 = new ComponentTier(15);
    public static final ComponentTier TIER_16 = new ComponentTier(16);
    public static final ComponentTier TIER_17 = new ComponentTier(17);
    public static final ComponentTier TIER_18 = new ComponentTier(18);
    public static final ComponentTier TIER_19 = new ComponentTier(19);
    public static final ComponentTier TIER_20 = new ComponentTier(20);
    public static final ComponentTier TIER_21 = new ComponentTier(21);
    public static final ComponentTier TIER_22 = new ComponentTier(22);
    public static final ComponentTier TIER_23 = new ComponentTier(23);
    public static final ComponentTier TIER_24 = new ComponentTier(24);
    public static final ComponentTier TIER_25 = new ComponentTier(25);
    public static final ComponentTier TIER_26 = new ComponentTier(26);
    public static final ComponentTier TIER_27 = new ComponentTier(27);
    public static final ComponentTier TIER_28 = new ComponentTier(28);
    public static final ComponentTier TIER_29 = new ComponentTier(29);
    public static final ComponentTier TIER_30 = new ComponentTier(30);

    /**
     * Read by invoke on every call; final, so an instance keeps building one class.
     */
    public final int kind;

    public ComponentTier(int kind) {
        // Kotlin's Lambda takes the arity; 2 matches Function2's scope and parameters arguments.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        return switch (kind) {
            // Kinds 1 to 3 build Component3 to Component5; kinds 4 to 26 and 28 to 29 build
            // Component(k + 32), so kind 4 builds Component36 and kind 28 builds Component60.
            case 1 -> new Component3();
            case 2 -> new Component4();
            case 3 -> new Component5();
            case 4 -> new Component36();
            case 5 -> new Component37();
            case 6 -> new Component38();
            case 7 -> new Component39();
            case 8 -> new Component40();
            case 9 -> new Component41();
            case 10 -> new Component42();
            case 11 -> new Component43();
            case 12 -> new Component44();
            case 13 -> new Component45();
            case 14 -> new Component46();
            case 15 -> new Component47();
            case 16 -> new Component48();
            case 17 -> new Component49();
            case 18 -> new Component50();
            case 19 -> new Component51();
            case 20 -> new Component52();
            case 21 -> new Component53();
            case 22 -> new Component54();
            case 23 -> new Component55();
            case 24 -> new Component56();
            case 25 -> new Component57();
            case 26 -> new Component58();
            // Kind 27 breaks the numbered run and builds SearchHistory, with no arguments.
            case 27 -> new SearchHistory();
            case 28 -> new Component60();
            case 29 -> new Component61();
            // Kind 30 and every unlisted value end here.
            default -> new Component62();
        };
    }
}
