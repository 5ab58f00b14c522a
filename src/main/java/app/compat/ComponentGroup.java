/*
 * Maps each kind number to one component class and builds a new instance of it whenever invoke
 * runs. The thirty constants fix their kind once, at class load, and invoke, called with the
 * resolving scope, switches on that kind. None of the classes built here take constructor
 * arguments, so nothing is asked of the scope. Kinds 1 to 29 each name their own class, and every
 * other value, including 30, falls to the default branch.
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
public final class ComponentGroup extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Shared instances for kinds 1 to 30, one per kind; a definition made with one of these always
     * builds the class its kind selects in invoke, so GROUP_30 yields Component89.
     */
    public static final ComponentGroup GROUP_1 = new ComponentGroup(1);
    public static final ComponentGroup GROUP_2 = new ComponentGroup(2);
    public static final ComponentGroup GROUP_3 = new ComponentGroup(3);
    public static final ComponentGroup GROUP_4 = new ComponentGroup(4);
    public static final ComponentGroup GROUP_5 = new ComponentGroup(5);
    public static final ComponentGroup GROUP_6 = new ComponentGroup(6);
    public static final ComponentGroup GROUP_7 = new ComponentGroup(7);
    public static final ComponentGroup GROUP_8 = new ComponentGroup(8);
    public static final ComponentGroup GROUP_9 = new ComponentGroup(9);
    public static final ComponentGroup GROUP_10 = new ComponentGroup(10);
    public static final ComponentGroup GROUP_11 = new ComponentGroup(11);
    public static final ComponentGroup GROUP_12 = new ComponentGroup(12);
    public static final ComponentGroup GROUP_13 = new ComponentGroup(13);
    public static final ComponentGroup GROUP_14 = new ComponentGroup(14);
    public static final ComponentGroup GROUP_15 = new ComponentGroup(15);
    public static final ComponentGroup GROUP_16 = new ComponentGroup(16);
    public static final ComponentGroup GROUP_17 = new ComponentGroup(17);
    public static final ComponentGroup GROUP_18 = new ComponentGroup(18);
    public static final ComponentGroup GROUP_19 = new ComponentGroup(19);
    public static final ComponentGroup GROUP_20 = new ComponentGroup(20);
    public static final ComponentGroup GROUP_21 = new ComponentGroup(21);
    public static final ComponentGroup GROUP_22 = new ComponentGroup(22);
    public static final ComponentGroup GROUP_23 = new ComponentGroup(23);
    public static final ComponentGroup GROUP_24 = new ComponentGroup(24);
    public static final ComponentGroup GROUP_25 = new ComponentGroup(25);
    public static final ComponentGroup GROUP_26 = new ComponentGroup(26);
    public static final ComponentGroup GROUP_27 = new ComponentGroup(27);
    public static final ComponentGroup GROUP_28 = new ComponentGroup(28);
    public static final ComponentGroup GROUP_29 = new ComponentGroup(29);
    public static final ComponentGroup GROUP_30 = new ComponentGroup(30);

    /**
     * Selector read by invoke on every call; being final, a lambda never changes which class it
     * builds after construction.
     */
    public final int kind;

    public ComponentGroup(int kind) {
        // Kotlin's Lambda takes the function's arity; 2 matches the scope and parameters arguments
        // of Function2.invoke.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // The switch runs anew on each call and returns a new object each time; any reuse across
        // lookups comes from the factory the definition is wrapped in, not from here.
        return switch (kind) {
            // Kinds 1 to 3 build Component6 to Component8; from kind 4 on the numbering jumps, so
            // kind k for k from 4 to 29 builds Component(k + 59), for example kind 17 builds
            // Component76.
            case 1 -> new Component6();
            case 2 -> new Component7();
            case 3 -> new Component8();
            case 4 -> new Component63();
            case 5 -> new Component64();
            case 6 -> new Component65();
            case 7 -> new Component66();
            case 8 -> new Component67();
            case 9 -> new Component68();
            case 10 -> new Component69();
            case 11 -> new Component70();
            case 12 -> new Component71();
            case 13 -> new Component72();
            case 14 -> new Component73();
            case 15 -> new Component74();
            case 16 -> new Component75();
            case 17 -> new Component76();
            case 18 -> new Component77();
            case 19 -> new Component78();
            case 20 -> new Component79();
            case 21 -> new Component80();
            case 22 -> new Component81();
            case 23 -> new Component82();
            case 24 -> new Component83();
            case 25 -> new Component84();
            case 26 -> new Component85();
            case 27 -> new Component86();
            case 28 -> new Component87();
            case 29 -> new Component88();
            // Reached for kind 30 and for any unlisted value such as 0 or 31; all of them give
            // Component89.
            default -> new Component89();
        };
    }
}
