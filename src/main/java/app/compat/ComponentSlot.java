/*
 * Maps kinds 1 to 30 to components, building a new one on every invoke call. Most kinds construct
 * a class with no arguments; kind 11 resolves five dependencies from the scope and hands them to
 * ListItemBinder, so that kind is the only one here that needs other definitions present. The kind
 * is fixed at construction, and every value outside the listed cases, 30 included, takes the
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
public final class ComponentSlot extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Thirty shared instances, one per kind; SLOT_11 builds ListItemBinder and SLOT_30 builds
     * Component141.
     */
    public static final ComponentSlot SLOT_1 = new ComponentSlot(1);
    public static final ComponentSlot SLOT_2 = new ComponentSlot(2);
    public static final ComponentSlot SLOT_3 = new ComponentSlot(3);
    public static final ComponentSlot SLOT_4 = new ComponentSlot(4);
    public static final ComponentSlot SLOT_5 = new ComponentSlot(5);
    public static final ComponentSlot SLOT_6 = new ComponentSlot(6);
    public static final ComponentSlot SLOT_7 = new ComponentSlot(7);
    public static final ComponentSlot SLOT_8 = new ComponentSlot(8);
    public static final ComponentSlot SLOT_9 = new ComponentSlot(9);
    public static final ComponentSlot SLOT_10 = new ComponentSlot(10);
    public static final ComponentSlot SLOT_11 = new ComponentSlot(11);
    public static final ComponentSlot SLOT_12 = new ComponentSlot(12);
    public static final ComponentSlot SLOT_13 = new ComponentSlot(13);
    public static final ComponentSlot SLOT_14 = new ComponentSlot(14);
    public static final ComponentSlot SLOT_15 = new ComponentSlot(15);
    public static final ComponentSlot SLOT_16 = new ComponentSlot(16);
    public static final ComponentSlot SLOT_17 = new ComponentSlot(17);
    public static final ComponentSlot SLOT_18 = new ComponentSlot(18);
    public static final ComponentSlot SLOT_19 = new ComponentSlot(19);
    public static final ComponentSlot SLOT_20 = new ComponentSlot(20);
    public static final ComponentSlot SLOT_21 = new ComponentSlot(21);
    public static final ComponentSlot SLOT_22 = new ComponentSlot(22);
    public static final ComponentSlot SLOT_23 = new ComponentSlot(23);
    public static final ComponentSlot SLOT_24 = new ComponentSlot(24);
    public static final ComponentSlot SLOT_25 = new ComponentSlot(25);
    public static final ComponentSlot SLOT_26 = new ComponentSlot(26);
    public static final ComponentSlot SLOT_27 = new ComponentSlot(27);
    public static final ComponentSlot SLOT_28 = new ComponentSlot(28);
    public static final ComponentSlot SLOT_29 = new ComponentSlot(29);
    public static final ComponentSlot SLOT_30 = new ComponentSlot(30);

    /**
     * The selector invoke reads on each call; final, so an instance never switches class.
     */
    public final int kind;

    public ComponentSlot(int kind) {
        // Arity 2 for Kotlin's Lambda, matching Function2's scope and parameters arguments.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Kinds 1 to 3 build Component11 to Component13; kinds 4 to 10 and 12 to 29 build
        // Component(k + 111), for example kind 4 builds Component115 and kind 12 builds
        // Component123.
        return switch (kind) {
            case 1 -> new Component11();
            case 2 -> new Component12();
            case 3 -> new Component13();
            case 4 -> new Component115();
            case 5 -> new Component116();
            case 6 -> new Component117();
            case 7 -> new Component118();
            case 8 -> new Component119();
            case 9 -> new Component120();
            case 10 -> new Component121();
            // The five arguments are resolved by type from the scope with no qualifier and no
            // parameters, in the written order, which follows ListItemBinder's constructor from
            // ItemSource to ItemListener; a lookup that throws skips the rest and no binder is
            // built. ItemConfig is also resolved by ComponentKind's kind 10.
            case 11 -> new ListItemBinder(
                    scope.get(TypeRef.of(ItemSource.class), null, null),
                    scope.get(TypeRef.of(ItemLayout.class), null, null),
                    scope.get(TypeRef.of(ItemConfig.class), null, null),
                    scope.get(TypeRef.of(ItemCache.class), null, null),
                    scope.get(TypeRef.of(ItemListener.class), null, null));
            case 12 -> new Component123();
            case 13 -> new Component124();
            case 14 -> new Component125();
            case 15 -> new Component126();
            case 16 -> new Component127();
            case 17 -> new Component128();
            case 18 -> new Component129();
            case 19 -> new Component130();
            case 20 -> new Component131();
            case 21 -> new Component132();
            case 22 -> new Component133();
            case 23 -> new Component134();
            case 24 -> new Component135();
            case 25 -> new Component136();
            case 26 -> new Component137();
            case 27 -> new Component138();
            case 28 -> new Component139();
            case 29 -> new Component140();
            // Used for kind 30 and for any value not listed above.
            default -> new Component141();
        };
    }
}
