package app.compat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * Single-argument function whose behaviour is picked by kind. The ACTION_n constants cover kinds 0
 * to 29. Dialog-building kinds mutate the builder passed in and return Unit.INSTANCE. The
 * others map their argument to a value.
 */
public final class DialogAction extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * Shared instances, one per kind from 0 to 29, all with arity 1. ACTION_n runs branch n of
     * invoke, and ACTION_29 reaches it through the default branch.
     */
    public static final DialogAction ACTION_0 = new DialogAction(1, 0);
    public static final DialogAction ACTION_1 = new DialogAction(1, 1);
    public static final DialogAction ACTION_2 = new DialogAction(1, 2);
    public static final DialogAction ACTION_3 = new DialogAction(1, 3);
    public static final DialogAction ACTION_4 = new DialogAction(1, 4);
    public static final DialogAction ACTION_5 = new DialogAction(1, 5);
    public static final DialogAction ACTION_6 = new DialogAction(1, 6);
    public static final DialogAction ACTION_7 = new DialogAction(1, 7);
    public static final DialogAction ACTION_8 = new DialogAction(1, 8);
    public static final DialogAction ACTION_9 = new DialogAction(1, 9);
    public static final DialogAction ACTION_10 = new DialogAction(1, 10);
    public static final DialogAction ACTION_11 = new DialogAction(1, 11);
    public static final DialogAction ACTION_12 = new DialogAction(1, 12);
    public static final DialogAction ACTION_13 = new DialogAction(1, 13);
    public static final DialogAction ACTION_14 = new DialogAction(1, 14);
    public static final DialogAction ACTION_15 = new DialogAction(1, 15);
    public static final DialogAction ACTION_16 = new DialogAction(1, 16);
    public static final DialogAction ACTION_17 = new DialogAction(1, 17);
    public static final DialogAction ACTION_18 = new DialogAction(1, 18);
    public static final DialogAction ACTION_19 = new DialogAction(1, 19);
    public static final DialogAction ACTION_20 = new DialogAction(1, 20);
    public static final DialogAction ACTION_21 = new DialogAction(1, 21);
    public static final DialogAction ACTION_22 = new DialogAction(1, 22);
    public static final DialogAction ACTION_23 = new DialogAction(1, 23);
    public static final DialogAction ACTION_24 = new DialogAction(1, 24);
    public static final DialogAction ACTION_25 = new DialogAction(1, 25);
    public static final DialogAction ACTION_26 = new DialogAction(1, 26);
    public static final DialogAction ACTION_27 = new DialogAction(1, 27);
    public static final DialogAction ACTION_28 = new DialogAction(1, 28);
    public static final DialogAction ACTION_29 = new DialogAction(1, 29);

    /**
     * Fixed at construction and read on every invoke call to choose the branch.
     */
    public final int kind;

    /**
     * kind is never checked. Any value outside 0 to 28 runs the default Locale branch of invoke.
     * arity goes straight to the superclass.
     */
    public DialogAction(int arity, int kind) {
        super(arity);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                var holder = (Ref.ObjectRef) obj;

                return holder.element;
            }
            case 1 -> {
                // The title is a literal string, while the other dialog branches take their titles
                // from string resources.
                var dialogBuilder = (MessageDialogSpec) obj;

                dialogBuilder.setTitle("Success");
                // 62 sets bits 1 to 5 (2 + 4 + 8 + 16 + 32), the positions of the null and false
                // arguments. Only bit 0, for the label text, is clear.
                MessageDialogs.setPositive(dialogBuilder,
                        dialogBuilder.context.getText(R.string.button_okay), null, false, false, false, null, 62);

                return Unit.INSTANCE;
            }
            case 2 -> {
                // The cast is to WidgetOption even though the variable is typed LabeledItem, so
                // only WidgetOption passes here. Case 20 accepts any LabeledItem. A label "Clock"
                // with detail "4x2" gives "Clock (4x2)". A null label or detail is appended as
                // "null".
                LabeledItem widgetOption = (WidgetOption) obj;

                var builder = new StringBuilder();

                builder.append(widgetOption.label);
                builder.append(" (");
                builder.append(widgetOption.detail);
                builder.append(')');

                return builder.toString();
            }
            case 3 -> {
                var context = (Context) obj;

                Drawable drawable = IconLoader
                        .load(context, R.drawable.ic_logo_youtube_foreground);
                // -1 as an ARGB color int is 0xFFFFFFFF, opaque white. The color layer is passed
                // to LayeredIcon first and the logo second, the same order used in cases 4 to 7.
                Drawable drawable2 = new ColorDrawable(-1);

                return new LayeredIcon(drawable2, drawable, true, 8);
            }
            case 4 -> {
                var context = (Context) obj;

                Drawable drawable = IconLoader
                        .load(context, R.drawable.ic_logo_google_translate_foreground);
                // Same opaque white (-1) backdrop as case 3; only the logo resource differs.
                Drawable drawable2 = new ColorDrawable(-1);

                return new LayeredIcon(drawable2, drawable, true, 8);
            }
            case 5 -> {
                var context = (Context) obj;

                Drawable drawable = IconLoader
                        .load(context, R.drawable.ic_logo_wolfram_alpha_foreground);
                // Unlike cases 3 and 4, the backdrop color comes from a color resource resolved
                // against the argument context.
                Drawable drawable2 = new ColorDrawable(
                        ContextCompat.getColor(context, R.color.wolfram_alpha));

                return new LayeredIcon(drawable2, drawable, true, 8);
            }
            case 6 -> {
                var context = (Context) obj;

                // Cases 6 and 7 build identical icons. The color layer again comes first in the
                // LayeredIcon arguments.
                Drawable drawable = new ColorDrawable(
                        ContextCompat.getColor(context, R.color.niagara_ocean));
                Drawable drawable2 = IconLoader
                        .load(context, R.drawable.ic_launcher_foreground);

                return new LayeredIcon(drawable, drawable2, true, 8);
            }
            case 7 -> {
                var context = (Context) obj;

                Drawable drawable = new ColorDrawable(
                        ContextCompat.getColor(context, R.color.niagara_ocean));
                Drawable drawable2 = IconLoader
                        .load(context, R.drawable.ic_launcher_foreground);

                return new LayeredIcon(drawable, drawable2, true, 8);
            }
            case 8 -> {
                var entry = (SearchEntry) obj;

                return entry.value;
            }
            case 9 -> {
                // The result is Unit.INSTANCE however many components registerComponents
                // actually registered.
                registerComponents((BuildFunction) obj);

                return Unit.INSTANCE;
            }
            case 10 -> {
                var dialogBuilder = (MessageDialogSpec) obj;

                final Context context = dialogBuilder.context;

                // Mask 6 sets bits 1 and 2, matching the two false arguments after the message
                // text.
                MessageDialogs.setMessage(dialogBuilder,
                        DialogFactory.formatText(context, R.string.dialog_gesture_navigation_title,
                                dialogBuilder, R.string.dialog_gesture_navigation_message_v2),
                                false, false, 6);
                // Masks 30 and 62 differ only in bit 5 (62 = 30 + 32). That is the slot carrying
                // the ButtonAction here and null in the plain "okay" buttons. Switching to 62
                // would set the bit for the action slot.
                MessageDialogs.setPositive(dialogBuilder, context.getText(R.string.button_more), null, false,
                        false, false, new ButtonAction(3, 1, null), 30);

                // setCancelButton gets null, so the "more" button added above is the only button
                // this branch adds.
                dialogBuilder.setCancelButton(null);

                return Unit.INSTANCE;
            }
            case 11 -> {
                var widgetOption = (WidgetOption) obj;

                return widgetOption.getKind();
            }
            case 12 -> {
                // instanceof is false for null, so this branch never throws and returns false for
                // a null argument. Boolean.valueOf returns one of the two shared Boolean
                // instances.
                return Boolean.valueOf(obj instanceof WidgetOption);
            }
            case 13 -> {
                var dialogBuilder = (MessageDialogSpec) obj;

                dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.create_backup_loading));

                // The flag is cleared on the builder's owner, not on the builder. Case 24 clears
                // the same flag, but after showLoading rather than before.
                dialogBuilder.owner.closeOnClick = false;

                MessageDialogs.showLoading(dialogBuilder);

                return Unit.INSTANCE;
            }
            case 14 -> {
                var dialogBuilder = (MessageDialogSpec) obj;

                final Context context = dialogBuilder.context;

                MessageDialogs.setMessage(dialogBuilder,
                        DialogFactory.formatText(context, R.string.restore_backup_success_title,
                                dialogBuilder, R.string.restart_launcher_to_apply_changes),
                                false, false, 6);
                MessageDialogs.setPositive(dialogBuilder, context.getText(R.string.button_okay), null, false, false,
                        false, null, 62);

                return Unit.INSTANCE;
            }
            case 15 -> {
                // Returns the argument unchanged.
            }
            case 16 -> {
                var dialogBuilder = (DialogBuilder) obj;

                final Context context = dialogBuilder.context;

                dialogBuilder.setTitle(context.getText(R.string.pop_up_location_selection_title));
                DialogHelper.addMessage(dialogBuilder,
                        context.getText(R.string.pop_up_location_selection_prompt), false, false, 14);
                // In the mask 1012 (binary 1111110100), bits 0, 1 and 3 are clear. Those are the
                // positions of the type, label and icon passed here. Every null or false slot has
                // its bit set. Both location items use the same mask and differ only in type,
                // label and icon.
                DialogHelper.addButton(dialogBuilder,
                        LocationType.HOME,
                        context.getText(R.string.pop_up_location_selection_favorites),
                        null,
                        dialogBuilder.getDrawable(R.drawable.ic_ip_act_star),
                        null,
                        null,
                        false,
                        false, null, null, 1012);
                DialogHelper.addButton(dialogBuilder,
                        LocationType.ALL,
                        context.getText(R.string.pop_up_location_selection_all_apps),
                        null,
                        dialogBuilder.getDrawable(R.drawable.ic_ip_act_alphabet),
                        null,
                        null,
                        false, false,
                        null, null, 1012);

                // Case 16 has no return statement. This assignment is what makes it return
                // Unit.INSTANCE through the return after the switch, like the other dialog
                // branches. Without it, the DialogBuilder itself would be returned.
                obj = Unit.INSTANCE;
            }
            case 17 -> {
                var dialogBuilder = (MessageDialogSpec) obj;

                final Context context = dialogBuilder.context;

                MessageDialogs.setMessage(dialogBuilder,
                        DialogFactory.formatText(context, R.string.error_unknown, dialogBuilder, R.string.error_font_invalid),
                                false,
                                false,
                                6);

                MessageDialogs.setPositive(dialogBuilder, context.getText(R.string.button_okay), null, false, false, false,
                        null, 62);

                return Unit.INSTANCE;
            }
            case 18 -> {
                var dialogBuilder = (MessageDialogSpec) obj;

                // Both title and message are literal strings rather than string resources. No
                // button is added in this branch.
                dialogBuilder.setTitle("Haptics Playground");

                MessageDialogs.setMessage(dialogBuilder, "No vibrator found", false, false, 6);

                return Unit.INSTANCE;
            }
            case 19 -> {
                final HorizontalItemView horizontalItemView = (HorizontalItemView) obj;
                // Returns Unit.INSTANCE regardless of what refresh does. A null argument
                // throws before refresh is reached.
                horizontalItemView.refresh();
                return Unit.INSTANCE;
            }
            case 20 -> {
                // This casts only to LabeledItem, which is wider than the WidgetOption cast in
                // case 2.
                var labeledItem = (LabeledItem) obj;

                return labeledItem.label;
            }
            case 21 -> {
                // The argument is neither cast nor read, so any value, including null, gives null.
                return null;
            }
            case 22 -> {
                var dialogBuilder = (MessageDialogSpec) obj;

                final Context context = dialogBuilder.context;

                MessageDialogs.setMessage(dialogBuilder,
                        DialogFactory.formatText(context, R.string.invite_accepting_failed_title, dialogBuilder,
                                R.string.invite_accepting_failed_restricted),
                                false, false, 6);
                MessageDialogs.setPositive(dialogBuilder, context.getText(R.string.button_learn_more), null, false,
                        false, false, new ButtonAction(3, 2, null), 30);

                return Unit.INSTANCE;
            }
            case 23 -> {
                var dialogBuilder = (MessageDialogSpec) obj;

                final Context context = dialogBuilder.context;

                MessageDialogs.setMessage(dialogBuilder,
                        DialogFactory.formatText(context,
                        R.string.account_please_enter_email, dialogBuilder, R.string.invite_provide_email),
                        false,
                        false,
                        6);

                MessageDialogs.setPositive(dialogBuilder, context.getText(R.string.button_continue), null, false,
                        false, false, null, 62);

                return Unit.INSTANCE;
            }
            case 24 -> {
                var dialogBuilder = (MessageDialogSpec) obj;

                dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.loading));
                MessageDialogs.showLoading(dialogBuilder);
                // Same owner flag as case 13, set here after showLoading.
                dialogBuilder.owner.closeOnClick = false;

                return Unit.INSTANCE;
            }
            case 25 -> {
                var dialogBuilder = (MessageDialogSpec) obj;

                final Context context = dialogBuilder.context;
                CharSequence charSequence = DialogFactory.formatText(
                        context, R.string.pref_switch_launcher, dialogBuilder, R.string.niagara_launcher);
                var previewAction = new PreviewAction(2, null);
                // The text built from pref_switch_launcher and niagara_launcher goes into the
                // preview content, not into the dialog title or message.
                dialogBuilder.setContentView(R.layout.dialog_content_shortcut_preview,
                        new UiActionLambda(previewAction, 12, charSequence));

                MessageDialogs.setMessage(dialogBuilder, context.getText(R.string.error_shortcut_not_default), false,
                        false, 6);
                MessageDialogs.setPositive(dialogBuilder, context.getText(R.string.button_okay), null, false,
                        false, false, null, 62);

                // setCancelButton gets null here too. The okay button is the only one this branch
                // adds.
                dialogBuilder.setCancelButton(null);

                return Unit.INSTANCE;
            }
            case 26 -> {
                var typeAdapterBuilder = (ClassSerialDescriptorBuilder) obj;

                // Each string is the name its adapter factory is registered under, paired with one
                // JsonElementType constant. PRIMITIVE, NULL_VALUE and LITERAL each get a separate
                // entry. Renaming a string changes the element name.
                typeAdapterBuilder.element("JsonPrimitive", new AbstractType.AdapterFactory(JsonElementType.PRIMITIVE), Collections.emptyList(), false);

                typeAdapterBuilder.element("JsonNull", new AbstractType.AdapterFactory(JsonElementType.NULL_VALUE), Collections.emptyList(), false);

                typeAdapterBuilder.element("JsonLiteral", new AbstractType.AdapterFactory(JsonElementType.LITERAL), Collections.emptyList(), false);

                typeAdapterBuilder.element("JsonObject", new AbstractType.AdapterFactory(JsonElementType.OBJECT), Collections.emptyList(), false);

                typeAdapterBuilder.element("JsonArray", new AbstractType.AdapterFactory(JsonElementType.ARRAY), Collections.emptyList(), false);

                return Unit.INSTANCE;
            }
            case 27 -> {
                // Raw Map.Entry: the key must be a String and the value a JsonElement, or the
                // casts throw. The result is the key as written by appendQuoted, then ':', then
                // the value's toString(). A null value is written as "null".
                var entry = (Map.Entry) obj;

                String key = (String) entry.getKey();
                JsonElement entryValue = (JsonElement) entry.getValue();

                var builder = new StringBuilder();

                StringOpsKt.printQuoted(builder, key);

                builder.append(':');
                builder.append(entryValue);

                return builder.toString();
            }
            case 28 -> {
                var viewController = (ViewController) obj;

                // detach is called on the argument; the result is Unit.INSTANCE in every
                // case.
                viewController.detach();

                return Unit.INSTANCE;
            }
            // This branch runs for kind 29 (ACTION_29) and for every other kind not listed above,
            // including negatives, because the constructor accepts any int. The argument must be a
            // Locale or the cast throws ClassCastException. For example, Locale.US yields "en-US".
            default -> {
                var locale = (Locale) obj;

                return locale.toLanguageTag();
            }
        }

        // Only branches without a return of their own get here: case 15 hands back its argument
        // unchanged, and case 16 leaves through this line after overwriting obj. Any new branch
        // that forgets to return also ends here and returns its argument.
        return obj;
    }

    /**
     * Creates one component per ComponentKey, 147 in all, and offers each to the given
     * BuildFunction in source order. Moving a block changes the registration order. Every key is
     * built the same way: a TypeRef of the class, one enum constant, and 1.
     */
    public void registerComponents(BuildFunction buildFunction) {
        // ComponentFactory.create runs for every key even when isReady() is false; only register
        // is skipped. isReady() is read again before each register, so each registration depends
        // on the state at that moment.
        var it = ComponentFactory.create(new ComponentKey(TypeRef.of(Component1.class), ComponentKind.KIND_1, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it);
        }

        var it2 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component2.class), ComponentKind.KIND_2, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it2);
        }

        var it3 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component3.class), ComponentTier.TIER_1, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it3);
        }

        var it4 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component4.class), ComponentTier.TIER_2, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it4);
        }

        var it5 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component5.class), ComponentTier.TIER_3, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it5);
        }

        var it6 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component6.class), ComponentGroup.GROUP_1, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it6);
        }

        var it7 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component7.class), ComponentGroup.GROUP_2, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it7);
        }

        var it8 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component8.class), ComponentGroup.GROUP_3, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it8);
        }

        var it9 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component9.class), ComponentMode.MODE_1, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it9);
        }

        var it10 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component10.class), ComponentScope.SCOPE_1, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it10);
        }

        var it11 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component11.class), ComponentSlot.SLOT_1, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it11);
        }

        var it12 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component12.class), ComponentSlot.SLOT_2, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it12);
        }

        var it13 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component13.class), ComponentSlot.SLOT_3, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it13);
        }

        var it14 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component14.class), ComponentKind.KIND_3, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it14);
        }

        var it15 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component15.class), ComponentKind.KIND_4, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it15);
        }

        var it16 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component16.class), ComponentKind.KIND_5, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it16);
        }

        var it17 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component17.class), ComponentKind.KIND_6, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it17);
        }

        var it18 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component18.class), ComponentKind.KIND_7, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it18);
        }

        var it19 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component19.class), ComponentKind.KIND_8, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it19);
        }

        var it20 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component20.class), ComponentKind.KIND_9, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it20);
        }

        var it21 = ComponentFactory.create(new ComponentKey(TypeRef.of(ComponentHolder.class), ComponentKind.KIND_10, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it21);
        }

        var it22 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component22.class), ComponentKind.KIND_11, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it22);
        }

        var it23 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component23.class), ComponentKind.KIND_12, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it23);
        }

        var it24 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component24.class), ComponentKind.KIND_13, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it24);
        }

        var it25 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component25.class), ComponentKind.KIND_14, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it25);
        }

        var it26 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component26.class), ComponentKind.KIND_15, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it26);
        }

        var it27 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component27.class), ComponentKind.KIND_16, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it27);
        }

        var it28 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component28.class), ComponentKind.KIND_17, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it28);
        }

        var it29 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component29.class), ComponentKind.KIND_18, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it29);
        }

        var it30 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component30.class), ComponentKind.KIND_19, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it30);
        }

        var it31 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component31.class), ComponentKind.KIND_20, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it31);
        }

        var it32 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component32.class), ComponentKind.KIND_21, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it32);
        }

        var it33 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component33.class), ComponentKind.KIND_22, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it33);
        }

        var it34 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component34.class), ComponentKind.KIND_23, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it34);
        }

        var it35 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component35.class), ComponentKind.KIND_24, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it35);
        }

        var it36 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component36.class), ComponentTier.TIER_4, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it36);
        }

        var it37 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component37.class), ComponentTier.TIER_5, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it37);
        }

        var it38 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component38.class), ComponentTier.TIER_6, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it38);
        }

        var it39 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component39.class), ComponentTier.TIER_7, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it39);
        }

        var it40 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component40.class), ComponentTier.TIER_8, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it40);
        }

        var it41 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component41.class), ComponentTier.TIER_9, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it41);
        }

        var it42 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component42.class), ComponentTier.TIER_10, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it42);
        }

        var it43 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component43.class), ComponentTier.TIER_11, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it43);
        }

        var it44 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component44.class), ComponentTier.TIER_12, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it44);
        }

        var it45 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component45.class), ComponentTier.TIER_13, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it45);
        }

        var it46 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component46.class), ComponentTier.TIER_14, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it46);
        }

        var it47 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component47.class), ComponentTier.TIER_15, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it47);
        }

        var it48 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component48.class), ComponentTier.TIER_16, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it48);
        }

        var it49 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component49.class), ComponentTier.TIER_17, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it49);
        }

        var it50 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component50.class), ComponentTier.TIER_18, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it50);
        }

        var it51 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component51.class), ComponentTier.TIER_19, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it51);
        }

        var it52 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component52.class), ComponentTier.TIER_20, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it52);
        }

        var it53 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component53.class), ComponentTier.TIER_21, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it53);
        }

        var it54 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component54.class), ComponentTier.TIER_22, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it54);
        }

        var it55 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component55.class), ComponentTier.TIER_23, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it55);
        }

        var it56 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component56.class), ComponentTier.TIER_24, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it56);
        }

        var it57 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component57.class), ComponentTier.TIER_25, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it57);
        }

        var it58 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component58.class), ComponentTier.TIER_26, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it58);
        }

        var it59 = ComponentFactory.create(new ComponentKey(TypeRef.of(SearchHistory.class), ComponentTier.TIER_27, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it59);
        }

        var it60 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component60.class), ComponentTier.TIER_28, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it60);
        }

        var it61 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component61.class), ComponentTier.TIER_29, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it61);
        }

        var it62 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component62.class), ComponentTier.TIER_30, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it62);
        }

        var it63 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component63.class), ComponentGroup.GROUP_4, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it63);
        }

        var it64 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component64.class), ComponentGroup.GROUP_5, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it64);
        }

        var it65 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component65.class), ComponentGroup.GROUP_6, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it65);
        }

        var it66 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component66.class), ComponentGroup.GROUP_7, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it66);
        }

        var it67 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component67.class), ComponentGroup.GROUP_8, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it67);
        }

        var it68 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component68.class), ComponentGroup.GROUP_9, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it68);
        }

        var it69 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component69.class), ComponentGroup.GROUP_10, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it69);
        }

        var it70 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component70.class), ComponentGroup.GROUP_11, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it70);
        }

        var it71 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component71.class), ComponentGroup.GROUP_12, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it71);
        }

        var it72 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component72.class), ComponentGroup.GROUP_13, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it72);
        }

        var it73 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component73.class), ComponentGroup.GROUP_14, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it73);
        }

        var it74 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component74.class), ComponentGroup.GROUP_15, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it74);
        }

        var it75 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component75.class), ComponentGroup.GROUP_16, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it75);
        }

        var it76 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component76.class), ComponentGroup.GROUP_17, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it76);
        }

        var it77 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component77.class), ComponentGroup.GROUP_18, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it77);
        }

        var it78 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component78.class), ComponentGroup.GROUP_19, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it78);
        }

        var it79 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component79.class), ComponentGroup.GROUP_20, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it79);
        }

        var it80 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component80.class), ComponentGroup.GROUP_21, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it80);
        }

        var it81 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component81.class), ComponentGroup.GROUP_22, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it81);
        }

        var it82 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component82.class), ComponentGroup.GROUP_23, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it82);
        }

        var it83 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component83.class), ComponentGroup.GROUP_24, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it83);
        }

        var it84 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component84.class), ComponentGroup.GROUP_25, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it84);
        }

        var it85 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component85.class), ComponentGroup.GROUP_26, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it85);
        }

        var it86 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component86.class), ComponentGroup.GROUP_27, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it86);
        }

        var it87 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component87.class), ComponentGroup.GROUP_28, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it87);
        }

        var it88 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component88.class), ComponentGroup.GROUP_29, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it88);
        }

        var it89 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component89.class), ComponentGroup.GROUP_30, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it89);
        }

        var it90 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component90.class), ComponentMode.MODE_2, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it90);
        }

        var it91 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component91.class), ComponentMode.MODE_3, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it91);
        }

        var it92 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component92.class), ComponentMode.MODE_4, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it92);
        }

        var it93 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component93.class), ComponentMode.MODE_5, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it93);
        }

        var it94 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component94.class), ComponentMode.MODE_6, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it94);
        }

        var it95 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component95.class), ComponentMode.MODE_7, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it95);
        }

        var it96 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component96.class), ComponentMode.MODE_8, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it96);
        }

        var it97 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component97.class), ComponentMode.MODE_9, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it97);
        }

        var it98 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component98.class), ComponentMode.MODE_10, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it98);
        }

        var it99 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component99.class), ComponentMode.MODE_11, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it99);
        }

        var it100 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component100.class), ComponentScope.SCOPE_2, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it100);
        }

        var it101 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component101.class), ComponentScope.SCOPE_3, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it101);
        }

        var it102 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component102.class), ComponentScope.SCOPE_4, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it102);
        }

        var it103 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component103.class), ComponentScope.SCOPE_5, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it103);
        }

        var it104 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component104.class), ComponentScope.SCOPE_6, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it104);
        }

        var it105 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component105.class), ComponentScope.SCOPE_7, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it105);
        }

        var it106 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component106.class), ComponentScope.SCOPE_8, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it106);
        }

        var it107 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component107.class), ComponentScope.SCOPE_9, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it107);
        }

        var it108 = ComponentFactory.create(new ComponentKey(TypeRef.of(MultiRowAlignmentRef.class), ComponentScope.SCOPE_10, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it108);
        }

        var it109 = ComponentFactory.create(new ComponentKey(TypeRef.of(CueSnapshot.class), ComponentScope.SCOPE_11, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it109);
        }

        var it110 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component110.class), ComponentScope.SCOPE_12, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it110);
        }

        var it111 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component111.class), ComponentScope.SCOPE_13, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it111);
        }

        var it112 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component112.class), ComponentScope.SCOPE_14, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it112);
        }

        var it113 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component113.class), ComponentScope.SCOPE_15, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it113);
        }

        var it114 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component114.class), ComponentScope.SCOPE_16, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it114);
        }

        var it115 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component115.class), ComponentSlot.SLOT_4, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it115);
        }

        var it116 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component116.class), ComponentSlot.SLOT_5, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it116);
        }

        var it117 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component117.class), ComponentSlot.SLOT_6, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it117);
        }

        var it118 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component118.class), ComponentSlot.SLOT_7, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it118);
        }

        var it119 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component119.class), ComponentSlot.SLOT_8, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it119);
        }

        var it120 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component120.class), ComponentSlot.SLOT_9, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it120);
        }

        var it121 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component121.class), ComponentSlot.SLOT_10, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it121);
        }

        var it122 = ComponentFactory.create(new ComponentKey(TypeRef.of(ListItemBinder.class), ComponentSlot.SLOT_11, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it122);
        }

        var it123 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component123.class), ComponentSlot.SLOT_12, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it123);
        }

        var it124 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component124.class), ComponentSlot.SLOT_13, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it124);
        }

        var it125 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component125.class), ComponentSlot.SLOT_14, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it125);
        }

        var it126 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component126.class), ComponentSlot.SLOT_15, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it126);
        }

        var it127 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component127.class), ComponentSlot.SLOT_16, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it127);
        }

        var it128 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component128.class), ComponentSlot.SLOT_17, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it128);
        }

        var it129 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component129.class), ComponentSlot.SLOT_18, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it129);
        }

        var it130 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component130.class), ComponentSlot.SLOT_19, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it130);
        }

        var it131 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component131.class), ComponentSlot.SLOT_20, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it131);
        }

        var it132 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component132.class), ComponentSlot.SLOT_21, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it132);
        }

        var it133 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component133.class), ComponentSlot.SLOT_22, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it133);
        }

        var it134 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component134.class), ComponentSlot.SLOT_23, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it134);
        }

        var it135 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component135.class), ComponentSlot.SLOT_24, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it135);
        }

        var it136 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component136.class), ComponentSlot.SLOT_25, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it136);
        }

        var it137 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component137.class), ComponentSlot.SLOT_26, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it137);
        }

        var it138 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component138.class), ComponentSlot.SLOT_27, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it138);
        }

        var it139 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component139.class), ComponentSlot.SLOT_28, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it139);
        }

        var it140 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component140.class), ComponentSlot.SLOT_29, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it140);
        }

        var it141 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component141.class), ComponentSlot.SLOT_30, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it141);
        }

        var it142 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component142.class), ComponentKind.KIND_25, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it142);
        }

        var it143 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component143.class), ComponentKind.KIND_26, 1),
                buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it143);
        }

        var it144 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component144.class), ComponentKind.KIND_27, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it144);
        }

        var it145 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component145.class), ComponentKind.KIND_28, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it145);
        }

        var it146 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component146.class), ComponentKind.KIND_29, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it146);
        }

        var it147 = ComponentFactory.create(new ComponentKey(TypeRef.of(Component147.class), ComponentKind.KIND_30, 1),
                        buildFunction);

        if (buildFunction.isReady()) {
            buildFunction.register(it147);
        }
    }
}
