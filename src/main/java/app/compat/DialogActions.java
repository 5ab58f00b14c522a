/*
 * Thirty shared function objects, each fixed to one case number, that the switch in invoke
 * dispatches on. Most cases fill in a MessageDialogSpec with message text and buttons, or apply
 * setParam calls to an AnimationConfig. The rest map an argument to a value, such as a title, a
 * formatted map entry or a string. Instances hold no state beyond actionId, so any caller may
 * reuse one constant.
 */
package app.compat;

import android.content.Context;
import android.media.session.MediaController;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One-argument lambdas shared by several screens; {@link #actionId} selects which body runs. */
public final class DialogActions extends Lambda<Object> implements Function1<Object, Object> {
	/**
	 * Every constant passes arity 1 to match Function1; the case number after it picks the branch
	 * in invoke.
	 */
	public static final DialogActions ACTION_0 = new DialogActions(1, 0);
	public static final DialogActions ACTION_1 = new DialogActions(1, 1);
	public static final DialogActions ACTION_2 = new DialogActions(1, 2);
	public static final DialogActions ACTION_3 = new DialogActions(1, 3);
	public static final DialogActions ACTION_4 = new DialogActions(1, 4);
	public static final DialogActions ACTION_5 = new DialogActions(1, 5);
	public static final DialogActions ACTION_6 = new DialogActions(1, 6);
	public static final DialogActions ACTION_7 = new DialogActions(1, 7);
	public static final DialogActions ACTION_8 = new DialogActions(1, 8);
	public static final DialogActions ACTION_9 = new DialogActions(1, 9);
	public static final DialogActions ACTION_10 = new DialogActions(1, 10);
	public static final DialogActions ACTION_11 = new DialogActions(1, 11);
	public static final DialogActions ACTION_12 = new DialogActions(1, 12);
	public static final DialogActions ACTION_13 = new DialogActions(1, 13);
	public static final DialogActions ACTION_14 = new DialogActions(1, 14);
	public static final DialogActions ACTION_15 = new DialogActions(1, 15);
	public static final DialogActions ACTION_16 = new DialogActions(1, 16);
	public static final DialogActions ACTION_17 = new DialogActions(1, 17);
	public static final DialogActions ACTION_18 = new DialogActions(1, 18);
	public static final DialogActions ACTION_19 = new DialogActions(1, 19);
	public static final DialogActions ACTION_20 = new DialogActions(1, 20);
	public static final DialogActions ACTION_21 = new DialogActions(1, 21);
	public static final DialogActions ACTION_22 = new DialogActions(1, 22);
	public static final DialogActions ACTION_23 = new DialogActions(1, 23);
	public static final DialogActions ACTION_24 = new DialogActions(1, 24);
	public static final DialogActions ACTION_25 = new DialogActions(1, 25);
	public static final DialogActions ACTION_26 = new DialogActions(1, 26);
	public static final DialogActions ACTION_27 = new DialogActions(1, 27);
	public static final DialogActions ACTION_28 = new DialogActions(1, 28);
	public static final DialogActions ACTION_29 = new DialogActions(1, 29);

	/**
	 * Fixed at construction. Values 0 to 28 have their own branch; 29 and any other value run the
	 * default branch.
	 */
	public final int actionId;

	/**
	 * The arity goes straight to the Kotlin Lambda base and is not read again here.
	 */
	public DialogActions(int arity, int actionId) {
		super(arity);
		this.actionId = actionId;
	}

	/**
	 * The result is Unit.INSTANCE for branches that only change their argument, and a computed
	 * value otherwise.
	 */
	@Override
	public final Object invoke(Object it) {
		// Each branch casts the argument to the type it expects, so a mismatched argument throws
		// ClassCastException before any side effect. Branches that only configure something return
		// Unit.INSTANCE.
		switch (actionId) {
			// Builds the message from a title and text pair through formatText and adds a help
			// button that carries a ButtonAction. Cases 11, 15 and 18 repeat this message,
			// positive and cancel order, but pass null as the button action.
			case 0: {
				MessageDialogSpec dialog = (MessageDialogSpec) it;
				Context context = dialog.context;
				MessageDialogs.setMessage(dialog, DialogFactory.formatText(context, R.string.root_access_denied, dialog, R.string.root_access_denied_lock_screen_text), false, false, 6);
				MessageDialogs.setPositive(dialog, context.getText(R.string.button_help), null, false, false, false, new ButtonAction(3, 3, null), 30);
				dialog.setCancelButton(null);
				return Unit.INSTANCE;
			}

			// The unboxing throws for a non-Number argument; for any number the same constant
			// string comes back.
			case 1:
				((Number) it).intValue();
				return "";

			case 2: {
				MediaController controller = (MediaController) it;
				// Delegates wholly to SessionCallbacks, so the result is whatever that method
				// returns for this controller.
				return SessionCallbacks.onDismissCallback(controller);
			}

			// Runs the runnable at once on the calling thread before returning.
			case 3:
				((Runnable) it).run();
				return Unit.INSTANCE;

			case 4: {
				ActionWrapper wrapper = (ActionWrapper) it;
				// The wrapper's state must be an ActionState, or the cast throws.
				return ((ActionState) wrapper.state).value;
			}

			case 5: {
				Map.Entry entry = (Map.Entry) it;
				// Keys must be ConfigKey. A key named x with value 3 gives the text "  x = 3", and
				// a null value prints as "null" through string concatenation.
				return "  " + ((ConfigKey) entry.getKey()).name + " = " + entry.getValue();
			}

			// Same call and arguments as case 24.
			case 6: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.1F, 3, 0);
				return Unit.INSTANCE;
			}

			// Unlike cases 0, 11, 15 and 18, this never calls setCancelButton and leaves the
			// cancel button as the spec already has it. Case 12 does the same.
			case 7: {
				MessageDialogSpec dialog = (MessageDialogSpec) it;
				Context context = dialog.context;
				CharSequence message = DialogFactory.formatText(context, R.string.niagara_button_configure_title, dialog, R.string.niagara_button_configure_summary);
				MessageDialogs.setMessage(dialog, message, false, false, 6);
				MessageDialogs.setPositive(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62);
				return Unit.INSTANCE;
			}

			case 8: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.33F, 1, 10);
				return Unit.INSTANCE;
			}

			// Identical to case 8.
			case 9: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.33F, 1, 10);
				return Unit.INSTANCE;
			}

			// Marks the dialog with the extra value, shows a loading title and loader, then turns
			// off closeOnClick on the owner. The owner must be non-null at this point.
			case 10: {
				MessageDialogSpec dialog = (MessageDialogSpec) it;
				dialog.extra = "SIGN_IN";
				dialog.setTitle(dialog.context.getText(R.string.loading));
				dialog.setLocationLoading(new LocationLoading(3, 1, null));
				dialog.owner.closeOnClick = false;
				return Unit.INSTANCE;
			}

			case 11: {
				MessageDialogSpec dialog = (MessageDialogSpec) it;
				Context context = dialog.context;
				MessageDialogs.setMessage(dialog, DialogFactory.formatText(context, R.string.account_remove_email_confirmation_dialog_title, dialog, R.string.account_remove_email_confirmation_dialog_text), false, false, 6);
				MessageDialogs.setPositive(dialog, context.getText(R.string.account_remove_email), null, true, false, false, null, 58);
				dialog.setCancelButton(null);
				return Unit.INSTANCE;
			}

			case 12: {
				MessageDialogSpec dialog = (MessageDialogSpec) it;
				Context context = dialog.context;
				CharSequence networkOption = DialogFactory.formatText(context, R.string.purchase_failed_button_contact, dialog, R.string.restore_purchase_contact_support);
				MessageDialogs.setMessage(dialog, networkOption, false, false, 6);
				MessageDialogs.setPositive(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62);
				return Unit.INSTANCE;
			}

			case 13: {
				ViewRef ref = (ViewRef) it;
				return ref.getTitle();
			}

			// Uses setLearnMoreMessage with a help page address in place of a formatted message,
			// then adds a continue button and clears the cancel button.
			case 14: {
				MessageDialogSpec dialog = (MessageDialogSpec) it;
				Context context = dialog.context;

				dialog.setTitle(context.getText(R.string.restore_membership));
				dialog.setLearnMoreMessage(context.getText(R.string.restore_purchase_description), "https://help.app.example/article/138-restore-purchase");
				MessageDialogs.setPositive(dialog, context.getText(R.string.button_continue), null, false, false, false, null, 62);
				dialog.setCancelButton(null);
				return Unit.INSTANCE;
			}

			case 15: {
				MessageDialogSpec dialog = (MessageDialogSpec) it;
				Context context = dialog.context;
				MessageDialogs.setMessage(dialog, DialogFactory.formatText(context, R.string.are_you_sure, dialog, R.string.account_sign_out_description), false, false, 6);
				MessageDialogs.setPositive(dialog, context.getText(R.string.account_sign_out), null, true, false, false, null, 58);
				dialog.setCancelButton(null);
				return Unit.INSTANCE;
			}

			// The serialized form must be a CharSequence, or the cast throws.
			case 16: {
				NldConfig.NldVariant variant = (NldConfig.NldVariant) it;
				return (CharSequence) variant.getSerialized();
			}

			// Returns the argument itself, checked only by the cast.
			case 17:
				return (CharSequence) it;

			case 18: {
				MessageDialogSpec dialog = (MessageDialogSpec) it;
				Context context = dialog.context;
				CharSequence first = DialogFactory.formatText(context, R.string.dialog_permission_required_title, dialog, R.string.usage_stats_permission_text);
				MessageDialogs.setMessage(dialog, first, false, false, 6);
				MessageDialogs.setPositive(dialog, context.getText(R.string.button_grant_permission), null, false, false, false, null, 62);
				dialog.setCancelButton(null);
				return Unit.INSTANCE;
			}

			case 19: {
				LoadingController controller = (LoadingController) it;

				controller.dismissLoading();
				return Unit.INSTANCE;
			}

			// Identical to case 13.
			case 20: {
				ViewRef ref = (ViewRef) it;
				return ref.getTitle();
			}

			// Two setParam calls in this order. The second one is the same call that cases 8 and 9
			// make.
			case 21: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.1F, 4, 0);
				editor.setParam(0.33F, 1, 10);
				return Unit.INSTANCE;
			}

			// The cast only checks the argument type; the context is not used and the shared
			// Defaults.EMPTY value is returned.
			case 22: {
				Context context = (Context) it;
				return Defaults.EMPTY;
			}

			case 23: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.1F, 3, 100);
				return Unit.INSTANCE;
			}

			case 24: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.1F, 3, 0);
				return Unit.INSTANCE;
			}

			// Two separate setParam calls, applied in this order.
			case 25: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.1F, 5, 100);
				editor.setParam(0.1F, 6, 0);
				return Unit.INSTANCE;
			}

			case 26: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.1F, 1, 10);
				return Unit.INSTANCE;
			}

			case 27: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.3F, 7, 180);
				return Unit.INSTANCE;
			}

			case 28: {
				AnimationConfig editor = (AnimationConfig) it;

				editor.setParam(0.2F, 2, 0);
				return Unit.INSTANCE;
			}

			// Sets only the message and adds no buttons.
			default: {
				MessageDialogSpec dialog = (MessageDialogSpec) it;
				CharSequence message = DialogFactory.formatText(dialog.context, R.string.invite_gift_redeeming_success_pro_dialog_title, dialog, R.string.invite_gift_redeeming_success_pro_dialog_message);
				MessageDialogs.setMessage(dialog, message, false, false, 6);
				return Unit.INSTANCE;
			}
		}
	}
}
