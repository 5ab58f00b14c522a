/*
 * Packs many small one-argument callbacks into a single Function1 class that picks its body by an
 * integer selector and reads two untyped captured objects. The constructor fixes the selector and
 * captures, and invoke casts the argument and both captures to the types the chosen case expects.
 * The bodies route a location-availability report into a suspended coroutine, fill in dialog
 * builders, turn clicks into URL opens or forwarded requests, and turn failures into emitted
 * events or listener removal. Other bodies map a category flag to a label, insert widget data and
 * resolve a batch of stored items. Every named case returns Unit.INSTANCE; only the default case
 * returns a list.
 */
package app.compat;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import dralalio.launcher.R;
import dralalio.launcher.weather.location.ExpectedNoLocationException;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import np.NPFog;

/**
 * The required runtime types of both captures depend on the selector, so a mismatched pair is not
 * caught at construction and only fails later as a ClassCastException inside invoke.
 */
public final class ActionLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Set once in the constructor; values 0 through 20 pick a named case, and any other value,
     * including a negative one, runs the default batch-lookup body.
     */
    public final int switchId;
    /**
     * First capture, usually the object the selected body acts on, such as the location client in
     * case 0 or the item list in the default case.
     */
    public final Object capturedTarget;
    /**
     * Second capture, usually the data or sink handed to the target, such as the continuation in
     * case 0 or the per-item callback in the default case.
     */
    public final Object capturedValue;

    /**
     * Parameter order is target, selector, value, which differs from the field order, so callers
     * must pass the selector second.
     */
    public ActionLambda(Object obj, int i, Object obj2) {
        // Declares an arity of one, matching the single argument that invoke takes.
        super(1);
        this.switchId = i;
        this.capturedTarget = obj;
        this.capturedValue = obj2;
    }

    /**
     * Runs the selected body against the argument; the argument's expected type changes per case,
     * and several cases accept it only to ignore it.
     */
    @Override
    public final Object invoke(Object argument) {
        // switchId selects which captured body this instance runs.
        switch (this.switchId) {
            // Completes the suspended caller either later with the last known location or at once
            // with a failure, depending on the availability report.
            case 0: {
                boolean available;
                Continuation continuation;
                LocationAvailability locationAvailability = (LocationAvailability) argument;
                if (locationAvailability.isLocationAvailable()) {
                    available = true;
                } else {
                    available = false;
                }
                // capturedValue must be a Continuation. On the available path it must also be a
                // CancellableContinuation, since it is cast again before use.
                continuation = (Continuation) this.capturedValue;
                if (available) {
                    FusedLocationProviderClient client = (FusedLocationProviderClient) this.capturedTarget;

                    // The location arrives asynchronously through the listeners attached below,
                    // not as a return value of this call.
                    Task<Location> callTask = client.getLastLocation();
                    CancellableContinuation pending = (CancellableContinuation) continuation;
                    // On success the result reaches the pending continuation only through this
                    // wrapper, which the success listener receives.
                    ResultSinkWrapper resultSink = new ResultSinkWrapper(pending, 2);
                    ListenerLambda followingTask = new ListenerLambda(23, resultSink);
                    // Both listeners use the main-thread executor, so the continuation is resumed
                    // on the main thread wherever the task completes.
                    java.util.concurrent.Executor stage = TaskExecutors.MAIN_THREAD;
                    callTask.addOnSuccessListener(stage, followingTask);
                    // The failure listener gets the continuation itself, so a failed lookup also
                    // resumes the suspended caller instead of leaving it waiting.
                    callTask.addOnFailureListener(stage, new Fallback(18, pending));
                } else {
                    // Resuming with a failure result makes the suspended caller throw
                    // ExpectedNoLocationException at once instead of waiting for a location.
                    continuation.resumeWith(ResultKt.createFailure(new ExpectedNoLocationException(2, null, "location not available")));
                }
                return Unit.INSTANCE;
            }
            // Fills in the morning-mode dialog with a title, a note, two items with ids 0 and 1,
            // and a binding to the stored setting.
            case 1: {
                DialogBuilder receiver = (DialogBuilder) argument;
                Context context = receiver.context;

                receiver.setTitle(context.getText(R.string.morning_mode));
                DialogHelper.addMessage(receiver, context.getText(R.string.notification_summary_experimental_note), false, false, 14);
                DialogHelper.addItem(receiver, 0, context.getText(R.string.morning_mode_heads_up_title), context.getText(R.string.morning_mode_heads_up_text), receiver.loadIcon(R.drawable.ic_ip_act_bell), null, false, false, 432);
                DialogHelper.addItem(receiver, 1, context.getText(R.string.morning_mode_plans_title), context.getText(R.string.morning_mode_plans_text), receiver.loadIcon(R.drawable.ic_ip_act_home), null, false, false, 432);
                // The stored value is read once, when the dialog is built, and each choice is
                // forwarded to the captured sink through the listener.
                receiver.bindSetting(((SettingsHolder) this.capturedTarget).store.getValue(), null, new SettingChoiceListener((DialogChoiceSink) this.capturedValue, null, 3));
                return Unit.INSTANCE;
            }
            // Click handler that ignores the view and opens the captured string as a URL, using
            // the context of the captured dialog spec.
            case 2: {
                View view = (View) argument;
                String notification = (String) this.capturedValue;
                DialogLauncher.openUrl(((MessageDialogSpec) this.capturedTarget).context, notification);
                return Unit.INSTANCE;
            }
            case 3: {
                // Applies the container's rect together with the captured Rect to the helper
                // received as the argument.
                ViewRectHelper target = (ViewRectHelper) argument;
                ViewRectHelper.apply(target, ((RectContainer) this.capturedTarget).rect, (Rect) this.capturedValue, null, true, 4);
                return Unit.INSTANCE;
            }
            // Builds the prompt asking the user to enable notifications, with message text
            // formatted from the setting's id.
            case 4: {
                MessageDialogSpec dialog = (MessageDialogSpec) argument;
                Setting state = (Setting) this.capturedTarget;
                UsageState settingsState = (UsageState) this.capturedValue;
                int stateId = state.id;
                Context context = dialog.context;
                MessageDialogs.setMessage(dialog, DialogFactory.formatText(context, stateId, dialog, R.string.please_enable_notifications), false, false, 6);
                // The positive button carries an action built from the same setting and usage
                // state that this lambda captured.
                MessageDialogs.setPositive(dialog, context.getText(R.string.button_change_settings), null, false, false, false, new NotificationSettingsAction(state, settingsState, null), 30);
                dialog.setCancelButton(null);
                return Unit.INSTANCE;
            }
            case 5: {
                // Failure callback that ignores the throwable and submits the captured subscriber
                // to the resolver's labels.
                Throwable throwable = (Throwable) argument;
                ((PermissionLabelResolver) this.capturedTarget).labels.submit((ResultSubscriber) this.capturedValue);
                return Unit.INSTANCE;
            }
            case 6: {
                View view = (View) argument;
                ClickListener clickListener = (ClickListener) this.capturedTarget;
                // A null listener is tolerated, and the click then does nothing.
                if (clickListener != null) {
                    clickListener.onClick(view, (ClickTarget) this.capturedValue, null);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Ignores the clicked view and forwards the captured request to the captured
                // function.
                View view = (View) argument;
                ((Function1<Object, Object>) this.capturedTarget).invoke((ActionRequest) this.capturedValue);
                return Unit.INSTANCE;
            }
            case 8: {
                View view = (View) argument;
                PurchaseListHost host = (PurchaseListHost) this.capturedTarget;

                // Starts the results flow on the host's repository, with a listener bound to the
                // host and the captured purchase.
                ResultsDialogHelper.launch(host.repo, null, new ResultsListener(host, (PurchaseInfo) this.capturedValue, null), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                MessageDialogSpec dialog = (MessageDialogSpec) argument;
                dialog.setTitle(dialog.context.getText(R.string.invite_gift_dialog_confirm));
                // The confirm dialog's handler is bound to the captured invite handler and
                // purchase.
                dialog.setLocationLoading(new InviteClickListener((InviteHandler) this.capturedTarget, (PurchaseInfo) this.capturedValue, null));
                return Unit.INSTANCE;
            }
            case 10: {
                MessageDialogSpec dialog = (MessageDialogSpec) argument;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.secret_command_dialog_title));
                // Builds the command text from a slash, the command name and then each path
                // segment after a dot, so name foo with path a, b gives /foo.a.b, and an empty
                // path gives /foo.
                StringBuilder builder = new StringBuilder("/");
                SecretCommand secretCommand = (SecretCommand) this.capturedTarget;
                builder.append(secretCommand.command.name);
                for (String data : secretCommand.path) {
                    builder.append('.');
                    builder.append(data);
                }
                String text = builder.toString();
                dialog.setContentView(R.layout.dialog_content_highlighted_text, new UiActionLambda(text, 13, null));
                SpannableStringBuilder message = new SpannableStringBuilder();
                CommandInfo commandInfo = secretCommand.command;
                String description = commandInfo.description;
                // A null description skips both the italic text and its blank lines, so the
                // message then opens with the later parts.
                if (description != null) {
                    // The start offset is read before the append, so the span covers only the
                    // description.
                    StyleSpan styleSpan = new StyleSpan(Typeface.ITALIC);
                    // The builder is still empty here, so the start is 0, and a 12-character
                    // description gets a span from 0 to 12.
                    int length = message.length();
                    message.append(description);
                    // Text appended after the end, such as the blank lines below, stays outside the
                    // italic span.
                    message.setSpan(styleSpan, length, message.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    message.append("\n\n");
                }
                // Internal-only commands and the SHORTCUT entry get an extra line with a check
                // icon and an allowed note ahead of the generic message.
                if (commandInfo.scope == CommandScope.INTERNAL_ONLY || commandInfo == CommandInfo.SHORTCUT) {
                    // The icon is loaded with the captured handler's context, not the dialog's
                    // context.
                    Drawable checkIcon = AppCompatResources.getDrawable(((SecretCommandHandler) this.capturedValue).context, R.drawable.ic_ip_act_check_circle);
                    TextFormatter.applySpan(message, new IconSpan(checkIcon, 1.8f, true));
                    message.append(context.getText(R.string.internal_secret_command_allowed));
                    message.append("\n\n");
                }
                // The generic confirmation text always comes last, after any description or
                // internal note.
                message.append(context.getText(R.string.secret_command_dialog_message));
                MessageDialogs.setMessage(dialog, message, false, false, 6);
                MessageDialogs.setPositive(dialog, context.getText(R.string.secret_command_dialog_button_run), null, false, false, false, null, 62);
                MessageDialogs.setNeutral(dialog, context.getText(R.string.button_learn_more), null, 6);
                return Unit.INSTANCE;
            }
            case 11: {
                // Offers two settings buttons, with ids 0 and 1, whose listeners share the same
                // captured wrapper and context and differ only in their selector.
                DialogBuilder dialog = (DialogBuilder) argument;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.button_change_settings));
                ContextWrapper interactor = (ContextWrapper) this.capturedTarget;
                Context appContext = (Context) this.capturedValue;
                DialogHelper.addButton(dialog, 0, context.getText(R.string.dialog_notifications_broken_button_battery), null, null, new BatteryListener(interactor, appContext, 0), null, false, false, null, null, 1004);
                DialogHelper.addButton(dialog, 1, context.getText(R.string.dialog_notifications_broken_button_autostart), null, null, new BatteryListener(interactor, appContext, 1), null, false, false, null, null, 1004);
                return Unit.INSTANCE;
            }
            case 12: {
                // Failure callback that ignores the throwable and re-emits the captured event on
                // the sink's error stream.
                Throwable throwable = (Throwable) argument;
                ((ErrorSink) this.capturedTarget).errors.emit((ErrorEvent) this.capturedValue);
                return Unit.INSTANCE;
            }
            case 13: {
                // Same as case 12, but the event goes to the sink's prefsState stream instead of
                // its error stream.
                Throwable throwable = (Throwable) argument;
                ((ErrorSink) this.capturedTarget).prefsState.emit((ErrorEvent) this.capturedValue);
                return Unit.INSTANCE;
            }
            case 14: {
                // Failure callback that emits the captured failure event on the registry reached
                // through the activity holder.
                Throwable throwable = (Throwable) argument;
                ((CommandRegistry) ((ActivityHolder) this.capturedTarget).registry).failures.emit((FailureEvent) this.capturedValue);
                return Unit.INSTANCE;
            }
            case 15: {
                // Converting through Number lets both Integer and Long arguments work; the map is
                // rebuilt on every call.
                long flag = ((Number) argument).longValue();

                // Category flag to its label.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(Long.valueOf(1), "game");
                linkedHashMap.put(Long.valueOf(8), "news");
                linkedHashMap.put(Long.valueOf(16), "music");
                linkedHashMap.put(Long.valueOf(32), "video player");
                linkedHashMap.put(Long.valueOf(64), "web browser");
                linkedHashMap.put(Long.valueOf(128), "photography");
                linkedHashMap.put(Long.valueOf(256), "photography");
                linkedHashMap.put(Long.valueOf(512), "image gallery");
                linkedHashMap.put(Long.valueOf(1024), "calling");
                linkedHashMap.put(Long.valueOf(2048), "contacts");
                linkedHashMap.put(Long.valueOf(4096), "text messaging");
                linkedHashMap.put(Long.valueOf(8192), "email");
                linkedHashMap.put(Long.valueOf(16384), "calendar");
                linkedHashMap.put(Long.valueOf(32768), "clock and sleep");
                linkedHashMap.put(Long.valueOf(65536), "launcher");
                linkedHashMap.put(Long.valueOf(131072), "icon pack");
                linkedHashMap.put(Long.valueOf(262144), "wallpaper");
                linkedHashMap.put(Long.valueOf(524288), "maps and navigation");
                linkedHashMap.put(Long.valueOf(1048576), "books");
                linkedHashMap.put(Long.valueOf(2097152), "app store");
                linkedHashMap.put(Long.valueOf(4194304), "settings");
                linkedHashMap.put(Long.valueOf(8388608), "keyboard");
                // Only exact single keys match, so flag 16 adds music, while a combined value like
                // 9 (1 plus 8) or an unlisted flag like 2 adds nothing.
                String value = (String) linkedHashMap.get(Long.valueOf(flag));
                if (value != null) {
                    ((List) this.capturedValue).add(value);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Builds widget data from the chosen option, labels it with the holder's label and
                // stores it.
                WidgetOption widgetOption = (WidgetOption) argument;
                WidgetData widgetData = widgetOption.createData();
                widgetData.text = ((WidgetHolder) this.capturedTarget).label;
                DatabaseHolder databaseHolder = (DatabaseHolder) this.capturedValue;
                try {
                    databaseHolder.insert(widgetData);
                } catch (SQLException e) {
                    CrashLogger.logException(e);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                DialogBuilder dialog = (DialogBuilder) argument;
                dialog.setTitle((String) this.capturedTarget);
                dialog.surveyId = "survey2";
                DialogHelper.addMessage(dialog, (String) this.capturedValue, false, false, 14);
                Context context = dialog.context;
                // Answer buttons use ids 5, 6 and 7, and the decline button has a null id.
                DialogHelper.addButton(dialog, Integer.valueOf(5), context.getText(R.string.survey_phone_overuse_answer_more_than_expected), null, null, null, null, false, false, null, null, 1020);
                DialogHelper.addButton(dialog, Integer.valueOf(6), context.getText(R.string.survey_phone_overuse_answer_about_what_expected), null, null, null, null, false, false, null, null, 1020);
                DialogHelper.addButton(dialog, Integer.valueOf(7), context.getText(R.string.survey_phone_overuse_less_than_expected), null, null, null, null, false, false, null, null, 1020);
                DialogHelper.addButton(dialog, null, context.getText(R.string.survey_answer_decline), null, null, null, null, false, false, null, null, 1020);
                DialogHelper.addMessage(dialog, context.getText(R.string.survey_part_of_wellbeing_initiative), false, false, 14);
                // Set last so the dismiss action captures the survey id already assigned to the
                // dialog.
                dialog.onDismiss = new SurveySubmitAction(null, null, new SurveyResponse(dialog.surveyId), 17);
                return Unit.INSTANCE;
            }
            case 18: {
                // Failure callback that detaches the captured layout listener, so the view tree no
                // longer holds it.
                Throwable throwable = (Throwable) argument;
                ((View) this.capturedTarget).getViewTreeObserver().removeOnGlobalLayoutListener((LayoutListener) this.capturedValue);
                return Unit.INSTANCE;
            }
            case 19: {
                // Builds the fixed weather location dialog, tagged WEATHER_LOCATION, which closes
                // when its single location action is clicked.
                MessageDialogSpec dialog = (MessageDialogSpec) argument;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.weather_location_fixed));
                dialog.extra = "WEATHER_LOCATION";
                dialog.closeOnClick = true;
                MessageDialogs.addAction(dialog, null, context.getString(NPFog.d(R.string.common_open_on_phone)), null, R.drawable.ic_ip_act_location, 113, true, null, null, new ImageChoiceAction((DialogChoiceSink) this.capturedTarget, 1, (ImageHolder) this.capturedValue), DialogStyle.DEFAULT, 397);
                return Unit.INSTANCE;
            }
            case 20: {
                // Ignores the view and opens the captured string as a URL with the captured
                // context.
                View view = (View) argument;
                DialogLauncher.openUrl((Context) this.capturedTarget, (String) this.capturedValue);
                return Unit.INSTANCE;
            }
            default: {
                // For each captured item, looks up the stored copy, passes it with its key to the
                // captured callback, then collects what the holder resolves for that key; an empty
                // list returns an empty list and never calls the callback.
                DatabaseHolder databaseHolder = (DatabaseHolder) argument;
                Iterable iterable = (List) this.capturedTarget;
                // The captured object is a List, so the initial capacity equals its size, and the
                // 10 applies only to an iterable that is not a collection.
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Item element : (Iterable<Item>) iterable) {
                    // Every item must be found, because the result is used without a null check
                    // and a missing item would stop the loop with a NullPointerException.
                    Item storedItem = (Item) databaseHolder.database.find(element);
                    ItemKey key = storedItem.getKey();
                    ((Function2<Object, Object, Object>) this.capturedValue).invoke(storedItem, key);
                    // Results keep the input order, one per item, and each is added only after the
                    // callback has run for that item.
                    results.add(databaseHolder.resolve(key));
                }
                return results;
            }
        }
    }
}
