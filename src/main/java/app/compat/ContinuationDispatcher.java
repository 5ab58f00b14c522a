/*
 * Implements one Function1 whose invoke runs one of many unrelated callbacks, picked by the int
 * label fixed at construction. The callbacks fill in dialog contents (changelog, vote
 * confirmation, vote results, error report, account, permission, permission usage, survey and
 * weather location), hand undelivered coroutine channel elements to a handler, launch file work,
 * animate items, update a floating action button, record a link opening and remove a pre-draw
 * listener. The captured values live in payload, target and extra. Each case casts them to the
 * types its label expects, so a dispatcher built with objects of the wrong kind fails with
 * ClassCastException only when invoked. The two typed constructors fix labels 2 and 18, while the
 * general one accepts any label, and values outside 0 to 21 reach the weather-location branch.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.weather.NoWeatherDataException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import np.NPFog;

/**
 * Shared one-argument function object; {@code label} selects which behaviour {@link #invoke} runs.
 */
public final class ContinuationDispatcher extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Read as configuration in invoke: the user's vote list for label 2 and the throwable callback
     * for label 18, otherwise whatever the general constructor was given.
     */
    public final Object payload;
    /**
     * Read as errorSink in invoke; for label 2 it is the VotingRepository and for label 18 the
     * ScopedHost.
     */
    public final Object target;
    /**
     * Read as parent in invoke; for label 18 it holds the result holder that receives values
     * drained from the channel.
     */
    public final Object extra;
    /**
     * Labels 0 through 21 each have their own case; any other value, negative ones included, runs
     * the default weather-location dialog.
     */
    public final int label;

    /**
     * Fixes label 2 and stores the arguments where case 2 casts them: the repository as target,
     * the vote list as payload and the session as extra.
     */
    public ContinuationDispatcher(VotingRepository repository, List userVotes, VotingSession session) {
        // Arity 1 declared to Lambda matches the single argument of Function1.invoke.
        super(1);
        this.label = 2;
        this.target = repository;
        this.payload = userVotes;
        this.extra = session;
    }

    /**
     * Fixes label 18; extra is set to NoopResultHolder.INSTANCE, so every value drained in case 18
     * is reported to that holder.
     */
    public ContinuationDispatcher(Function1<Object, Object> callback, ScopedHost host) {
        super(1);
        this.label = 18;
        NoopResultHolder holder = NoopResultHolder.INSTANCE;
        this.payload = callback;
        this.target = host;
        this.extra = holder;
    }

    /**
     * Nothing checks that label agrees with the kinds of payload, target and extra; the pairing is
     * only tested by the casts in invoke.
     */
    public ContinuationDispatcher(Object payload, Object target, Object extra, int label) {
        super(1);
        this.label = label;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The argument's meaning depends on label: a dialog builder, view, animator, matcher, state or
     * throwable. Its name fits only label 18. Most labels return Unit.INSTANCE; label 6
     * returns Boolean.TRUE, and label 17 returns the insert result or null.
     */
    @Override
    public final Object invoke(Object thrownError) {
        // The fields are copied to locals once; their names fit only some labels, and each case
        // reinterprets them through its own casts.
        Object parent = this.extra;
        Object errorSink = this.target;
        Object configuration = this.payload;

        switch (this.label) {
            // Changelog dialog: one item per ChangelogEntry in the payload list, followed by a
            // final item that opens more details through the View held in extra. An empty list
            // leaves only the message and that final item.
            case 0: {
                DialogBuilder dialog = (DialogBuilder) thrownError;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.pref_changelog));
                DialogHelper.addMessage(dialog, context.getText(R.string.changelog_dialog_message), false, false, 14);
                // Each entry serves as the item's key and is also bound into its BoundAction
                // together with the ChangelogHandler from target.
                for (ChangelogEntry entry : (List<ChangelogEntry>) configuration) {
                    CharSequence text = context.getText(entry.textRes);
                    ItemIcon icon = dialog.createIcon(entry.iconRes);
                    ChangelogHandler handler = (ChangelogHandler) errorSink;
                    DialogHelper.addItem(dialog, entry, text, null, icon,
                            new BoundAction(handler, 0, entry), false, false, 484);
                }
                CharSequence moreText = context.getText(R.string.changelog_dialog_button_more);
                DrawableItemIcon moreIcon = DialogHelper.drawableIcon(dialog, R.drawable.ic_ip_act_launch);
                View view = (View) parent;
                DialogHelper.addItem(dialog, null, moreText, null, moreIcon,
                        new ViewAction(view, 0), false, false, 484);
                return Unit.INSTANCE;
            }

            // Confirmation dialog for a single vote; the tag string set below lets this dialog be
            // told apart from others built through the same DialogBuilder type.
            case 1: {
                DialogBuilder dialog = (DialogBuilder) thrownError;
                dialog.tag = "confirm_individual_vote";
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.confirm_choice_dialog_title));
                IconDefinition option = (IconDefinition) configuration;

                // The option's payload is formatted into one string, and that string is the sole
                // argument of the message template, so formatting happens in two nested steps.
                Object[] formatArgs = {option.payload};
                Object[] extendedArgs = {context.getString(NPFog.d(R.string.app_options_select_widget), formatArgs)};
                DialogHelper.addMessage(dialog,
                        context.getString(NPFog.d(R.string.voting_tip_description), extendedArgs), false, false, 14);

                // The two items use keys 0 and 1, and each OverlayAction receives the same number
                // as its last argument, pairing the default and alternate choices with their
                // actions.
                Integer defaultKey = 0;
                CharSequence defaultText = context.getText(R.string.option_default);
                VotingRepository repository = (VotingRepository) errorSink;
                DialogHelper.addItem(dialog, defaultKey, defaultText, null,
                        new OverlayAction(repository, option, null, 0), null, false, false, 436);
                DialogHelper.addItem(dialog, 1, context.getText(R.string.anycons), null,
                        new OverlayAction(repository, option, null, 1), null, false, false, 436);

                CharSequence confirmText = context.getText(R.string.button_confirm);
                // The BooleanRef from extra is handed to the confirm button's action, so the
                // caller that built this dispatcher can later read the selection from it.
                Ref.BooleanRef selection = (Ref.BooleanRef) parent;
                DialogHelper.addPositiveButton(dialog, confirmText, new ConfirmAction(selection, null, 0), 2);
                dialog.setCancelButton(context.getText(R.string.button_go_back), null);
                return Unit.INSTANCE;
            }

            // Vote results dialog; the flags below make it dismissable by tapping outside and let
            // it dismiss on its own.
            case 2: {
                DialogBuilder dialog = (DialogBuilder) thrownError;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.anycons_voting_title));

                dialog.iconRes = R.drawable.ic_ip_act_vote_sent;
                dialog.cancelOnTouchOutside = true;
                dialog.autoDismiss = true;

                DialogHelper.addMessage(dialog, context.getText(R.string.voting_results_subtitle), false, false, 14);

                VotingRepository repository = (VotingRepository) errorSink;
                VotingSession session = (VotingSession) parent;

                // The loader gets both repository and session so the image section can fetch
                // results for this session.
                VoteResultsLoader dataProvider = new VoteResultsLoader(repository, session, null);
                ResultsDialogHelper.addSection(dialog, new ImageRepository(dataProvider), repository.resultsSection);

                // The default locale's number format adds grouping, so under Locale.US the first
                // count 52638 is shown as 52,638 and 101 stays 101.
                Format formatter = NumberFormat.getNumberInstance(Locale.getDefault());
                DialogHelper.addItem(dialog, new Object(),
                        formatter.format(Integer.valueOf(52638)),
                        context.getText(R.string.voting_results_total_votes),
                        new ResultStatAction(repository, session, null, 0), null, false, false, 432);
                DialogHelper.addItem(dialog, new Object(),
                        formatter.format(Integer.valueOf(12383)),
                        context.getText(R.string.voting_results_participants),
                        new ResultStatAction(repository, session, null, 1), null, false, false, 432);
                DialogHelper.addItem(dialog, new Object(),
                        formatter.format(Integer.valueOf(101)),
                        context.getText(R.string.voting_results_added_icons),
                        new ResultStatAction(repository, session, null, 2), null, false, false, 432);

                List userVotes = (List) configuration;
                // The user-vote section appears only when the list has entries. Records split into
                // those whose packageName is a key of KnownIconIndex.map and the rest, each group
                // keeping list order.
                if (!userVotes.isEmpty()) {
                    ArrayList knownVotes = new ArrayList<>();
                    ArrayList unknownVotes = new ArrayList<>();
                    for (Object element : userVotes) {
                        AppVoteRecord voteRecord = (AppVoteRecord) element;
                        if (KnownIconIndex.map.containsKey(voteRecord.packageName)) {
                            knownVotes.add(element);
                            continue;
                        }
                        unknownVotes.add(element);
                    }

                    // Every known-package record becomes its own item titled with the record's
                    // title.
                    DialogHelper.addMessage(dialog,
                            context.getText(R.string.voting_results_user_votes_added_icons), false, false, 14);
                    for (AppVoteRecord voteRecord : (ArrayList<AppVoteRecord>) knownVotes) {
                        DialogHelper.addItem(dialog, new Object(), voteRecord.title, null,
                                new VoteRecordAction(repository, session, voteRecord, null, 0), null, false, false,
                                436);
                    }

                    // Unknown records are joined into a single line, each turned to text by
                    // VoteTitle and separated by the comma resource. For example, two records
                    // whose texts are A and B joined with ", " give "A, B".
                    String unknownIconsToAdd = CollectionJoin.joinToString(unknownVotes,
                            context.getText(R.string.concatenation_comma_standalone), null, null,
                            VoteTitle.INSTANCE, 30);
                    // The joined text is the only format argument; Arrays.copyOf of a one-element
                    // array yields an equal one-element array.
                    DialogHelper.addMessage(dialog,
                            String.format(context.getString(NPFog.d(R.string.create_backup_success_button)),
                                    Arrays.copyOf(new Object[]{unknownIconsToAdd}, 1)), false, false, 14);
                }

                // The positive button has no action of its own; the cancel button carries a
                // RetryAction.
                DialogHelper.addPositiveButton(dialog, context.getText(R.string.button_great), null, 6);
                dialog.setCancelButton(context.getText(R.string.button_learn_more), new RetryAction(3, 0, null));
                return Unit.INSTANCE;
            }

            case 3: {
                // The CHANNEL_CLOSED sentinel means there is no element to pass on, so nothing is
                // delivered or reported.
                if (configuration != BufferedChannelKt.getCHANNEL_CLOSED()) {
                    // The handler comes from the HostScope in target and the context from the
                    // ContextHolder in extra, while the element itself is the payload.
                    Function1 handler = ((HostScope) errorSink).onUndeliveredElement;
                    CoroutineContext sink = ((ContextHolder) parent).sink;
                    UndeliveredElementException unhandledException = OnUndeliveredElementKt.callUndeliveredElementCatchingException(handler, configuration,
                            null);
                    // It returns null when the handler succeeded; only a returned exception reaches
                    // the sink.
                    if (unhandledException != null) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(sink, unhandledException);
                    }
                }
                return Unit.INSTANCE;
            }

            // The argument is not used; the reporter in payload supplies the presenter, which
            // receives the exception from target and the string from extra.
            case 4:
                ((ErrorDialogPresenter) ((WeatherErrorReporter) configuration).errorPresenter)
                        .showWeatherError((NoWeatherDataException) errorSink, (String) parent);
                return Unit.INSTANCE;

            // Error-report dialog; the title is the message in payload when that is non-null and a
            // generic error title otherwise.
            case 5: {
                MessageDialogSpec dialog = (MessageDialogSpec) thrownError;
                Context context = dialog.context;
                String message = (String) configuration;
                if (message != null) {
                    dialog.setTitle(message);
                } else {
                    dialog.setTitle(context.getText(R.string.error_something_went_wrong));
                }
                ErrorDialogPresenter presenter = (ErrorDialogPresenter) errorSink;
                // The stack trace is built from the Exception held in extra.
                StringBuilder stackTrace = StackTraceFormatter.format((Exception) parent, null, 6);
                String deviceName = DeviceInfo.deviceName();
                // The OS version reported is Build.DISPLAY when hasVendorVersion is set, otherwise
                // Build.VERSION.INCREMENTAL when hasSecondaryVendorVersion is set, otherwise
                // Build.VERSION.RELEASE.
                String osVersion = RomInfo.hasVendorVersion ? Build.DISPLAY
                        : RomInfo.hasSecondaryVendorVersion
                        ? Build.VERSION.INCREMENTAL : Build.VERSION.RELEASE;
                long currentTimeMillis = System.currentTimeMillis();
                Locale locale = Locale.US;
                // Locale.US and the GMT zone make the timestamp an ISO-8601 UTC string that does
                // not depend on device settings; for example 0 milliseconds formats as
                // 1970-01-01T00:00:00Z.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                String timestamp = format.format(Long.valueOf(currentTimeMillis));
                CrashSettings settings = (CrashSettings) presenter.crashSettings;
                // The stored user id is optional; when the preference is missing the report shows
                // the literal "none".
                String userId = settings.preferences.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null);
                // The order of these six values must match the placeholders of the report template
                // they fill.
                Object[] reportArgs = {stackTrace, "1.12.9", deviceName, osVersion, timestamp,
                        userId == null ? "none" : userId};
                Context presenterContext = presenter.context;
                CharSequence report = presenterContext.getString(NPFog.d(2131887556), reportArgs);
                // The hint depends on upload settings: auto-upload on gives the enabled text, no
                // choice yet made gives the disabled text, and a choice made with auto-upload off
                // shows no hint.
                Integer uploadHint;
                if (settings.isAutoUploadEnabled()) {
                    uploadHint = R.string.error_auto_upload_enabled;
                } else if (!settings.isUploadChoiceMade()) {
                    uploadHint = R.string.error_auto_upload_disabled;
                } else {
                    uploadHint = null;
                }
                SpannableStringBuilder body = new SpannableStringBuilder();
                // When a hint is present it comes first, followed by a blank line before the
                // report.
                if (uploadHint != null) {
                    body.append(presenterContext.getText(uploadHint.intValue()));
                    body.append("\n\n");
                }
                // IntRange(0, length) has getLast equal to length, so the monospace span covers
                // the whole report; a 120-character report gets a span from 0 to 120.
                if (RomInfo.monospaceReports) {
                    SpannableString spannable = SpannableString.valueOf(report);
                    report = spannable;
                    int length = report.length();
                    IntProgression range = new IntRange(0, length);
                    spannable.setSpan(new TypefaceSpan(Typeface.MONOSPACE), 0, range.getLast(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // The report is appended after any hint, so the monospace span stays confined to
                // the report text.
                body.append(report);
                MessageDialogs.setMessage(dialog, body, false, true, 2);
                MessageDialogs.setPositive(dialog, context.getText(R.string.button_okay), null, false, false,
                        false, null, 62);
                return Unit.INSTANCE;
            }

            case 6: {
                // The scope comes from the ScopedHost in payload, and FileAction receives the
                // target from errorSink and the File from extra.
                CoroutineScope scope = ((ScopedHost) configuration).scope;
                FileTarget fileTarget = (FileTarget) errorSink;
                File file = (File) parent;
                // The launch is not awaited. TRUE is returned straight away, unlike the Unit
                // returned by the other labels.
                UiUtils.launch(scope, new FileAction(fileTarget, 19, file));
                return Boolean.TRUE;
            }

            // The argument is not used; the callback in target is unregistered from the registry
            // in payload, and then the controller's pendingRequest is cleared.
            case 7:
                ((CallbackRegistry) configuration).unregister((Callback) errorSink);
                ((AccountController) parent).pendingRequest = null;
                return Unit.INSTANCE;

            // Account dialog; the title is formatted with the account's display name.
            case 8: {
                MessageDialogSpec dialog = (MessageDialogSpec) thrownError;
                Object[] headerArgs = {((AccountInfo) configuration).displayName};
                Context context = dialog.context;
                dialog.setTitle(context.getString(NPFog.d(R.string.purchase_pro_review_header), headerArgs));
                SpannableStringBuilder body = new SpannableStringBuilder();
                body.append(context.getText(R.string.account_link_purchase_explanation));
                String manageLink = (String) errorSink;
                // The manage link is optional. When present, a space and then the manage text are
                // appended, and append with a span attaches LinkSpan only to that appended text.
                if (manageLink != null) {
                    body.append(' ');
                    ActionLambda linkAction = new ActionLambda(dialog, 2, manageLink);
                    LinkSpan span = new LinkSpan(linkAction);
                    body.append(context.getText(R.string.purchase_manage), span, 0);
                }
                MessageDialogs.setMessage(dialog, body, true, false, 4);
                MessageDialogs.setPositive(dialog, context.getText(R.string.button_okay), null, false, false,
                        false, null, 62);
                CharSequence signOutText = context.getText(R.string.account_sign_out);
                AccountController account = (AccountController) parent;
                // Sign-out is a secondary button whose action acts on the AccountController from
                // extra.
                MessageDialogs.setSecondaryButton(dialog, signOutText, new SignOutAction(account, null, 0), 2);
                return Unit.INSTANCE;
            }

            // Labels 9 and 10 make the same animate call with the item, the transform and the Rect
            // from extra; they differ only in the source type read from payload, the boolean (true
            // here, false for 10) and the last int.
            case 9:
                PositionAnimator.animate((PositionAnimator) thrownError,
                        ((LaunchSource) configuration).item, ((ItemBounds) errorSink).transform,
                        (Rect) parent, true, 16);
                return Unit.INSTANCE;

            case 10:
                PositionAnimator.animate((PositionAnimator) thrownError,
                        ((ReturnSource) configuration).item,
                        ((ItemBounds) errorSink).transform, (Rect) parent, false, 24);
                return Unit.INSTANCE;

            // Sets the shared flag on the first match. Once it is true, the matcher is no longer
            // called, so repeated invocations, such as one per candidate, stop testing after the
            // first hit.
            case 11: {
                QueryMatcher matcher = (QueryMatcher) thrownError;
                Ref.BooleanRef state = (Ref.BooleanRef) configuration;
                if (!state.element
                        && matcher.matches((SearchEntry) errorSink, (CharSequence) parent)) {
                    state.element = true;
                }
                return Unit.INSTANCE;
            }

            case 12: {
                // Same delivery as label 3, but without the CHANNEL_CLOSED check.
                UndeliveredElementException unhandledException = OnUndeliveredElementKt.callUndeliveredElementCatchingException(
                        (Function1) configuration, errorSink, null);
                // A null return means the handler completed normally; only a returned exception is
                // reported to the context held in extra.
                if (unhandledException != null) {
                    CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) parent, unhandledException);
                }
                return Unit.INSTANCE;
            }

            // Permission-required dialog. When the app has no icon, only the title, the
            // change-settings button and the dismiss listener are set, with no preview and no
            // message.
            case 13: {
                MessageDialogSpec dialog = (MessageDialogSpec) thrownError;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.dialog_permission_required_title));
                AppLabelIcon app = (AppLabelIcon) configuration;
                Drawable icon = app.icon;
                if (icon != null) {
                    PermissionTextProvider textProvider = (PermissionTextProvider) errorSink;
                    ShortcutPreviewBinder previewBinder = new ShortcutPreviewBinder(icon, textProvider, null);
                    CharSequence label = app.label;
                    // The preview layout is bound by ShortcutPreviewBinder, which receives the app
                    // label through UiActionLambda.
                    dialog.setContentView(R.layout.dialog_content_shortcut_preview,
                            new UiActionLambda(previewBinder, 12, label));
                    // The steps text is filled with the button name, the permissions word and the
                    // app label, then embedded as the single argument of the tutorial text.
                    Spanned steps = TextFormatting.formatSpanned(context, R.string.three_steps_tutorial,
                            context.getText(R.string.button_change_settings), context.getText(R.string.permissions),
                            label);
                    SpannableStringBuilder body = new SpannableStringBuilder();
                    // The message is the provider's description of the permission named in extra,
                    // then a break, then the tutorial text.
                    body.append(textProvider.describe((String) parent));
                    SpannableUtils.appendBreak(body);
                    body.append(TextFormatting.formatSpanned(context,
                            R.string.allow_permission_tutorial_text, steps));
                    MessageDialogs.setMessage(dialog, body, false, false, 6);
                }
                MessageDialogs.setPositive(dialog, context.getText(R.string.button_change_settings), null, false,
                        false, false, null, 62);
                dialog.setOnDismissListener(true, false, null);
                return Unit.INSTANCE;
            }

            // Permission-usage dialog; the title is formatted with the CharSequence in payload and
            // the message is the text held in target.
            case 14: {
                MessageDialogSpec dialog = (MessageDialogSpec) thrownError;
                Object[] titleArgs = {(CharSequence) configuration};
                Context context = dialog.context;
                dialog.setTitle(context.getString(NPFog.d(2131887512), titleArgs));
                MessageDialogs.setIcon(dialog, R.drawable.ic_ip_act_shield, false, 6);
                MessageDialogs.setMessage(dialog, (CharSequence) errorSink, true, false, 4);
                MessageDialogs.setPositive(dialog, context.getText(R.string.button_okay), null, false, false,
                        false, new ButtonAction(3, 5, null), 30);
                PermissionUsageActivity activity = (PermissionUsageActivity) parent;
                // Closing the dialog runs an ActivityAction bound to the PermissionUsageActivity
                // from extra.
                dialog.setOnDialogClosedListener(new ActivityAction(23, activity));
                return Unit.INSTANCE;
            }

            // With no listener the click is ignored; otherwise the view, the clicked item from
            // target and the key of the ListItem in extra are forwarded.
            case 15: {
                View view = (View) thrownError;
                ItemClickListener listener = (ItemClickListener) configuration;
                if (listener != null) {
                    String key = ((ListItem) parent).key;
                    listener.onItemClick(view, (ClickedItem) errorSink, key);
                }
                return Unit.INSTANCE;
            }

            case 16: {
                // A null state clears both the pending icon and the content description, since
                // iconRes and description both become null.
                FabState state = (FabState) thrownError;
                Number iconRes;
                if (state != null) {
                    iconRes = state.iconRes;
                } else {
                    iconRes = null;
                }
                FabIconLoader loader = (FabIconLoader) parent;
                FabIcon icon;
                // A FabIcon is built only when the state carries an icon resource.
                if (iconRes != null) {
                    int intValue = iconRes.intValue();
                    icon = new FabIcon(loader, intValue);
                } else {
                    icon = null;
                }
                FabController controller = (FabController) configuration;
                // pendingIcon is assigned before the visibility decision, on every path through
                // this case.
                controller.pendingIcon = icon;
                CharSequence description = state != null ? state.description : null;
                FloatingActionButton button = (FloatingActionButton) errorSink;
                button.setContentDescription(description);
                FabUpdateAction updateAction = new FabUpdateAction(button, 8, controller);
                // Both checks are read once, before any hide or show call below changes the
                // button.
                boolean shown = button.isOrWillBeShown();
                boolean hasValue = controller.visibleState.getValue() != null;
                // When isOrWillBeShown returns true and the visible state has a value,
                // updateAction is handed to FabVisibilityCallback instead of running here. When it
                // returns true with no value, updateAction is not applied in this call.
                if (shown) {
                    if (hasValue) {
                        // The callback receives the loader, the controller and updateAction, so
                        // the update is handled from that callback rather than here.
                        button.hide(new FabVisibilityCallback(loader, controller, updateAction, 18));
                    } else {
                        button.hide();
                    }
                } else {
                    // On this path updateAction runs before show or hide is
                    // called.
                    updateAction.apply();
                    if (hasValue) {
                        button.show();
                    } else {
                        button.hide();
                    }
                }
                return Unit.INSTANCE;
            }

            // Records a link opening. The first activity that resolves ACTION_VIEW for the Uri in
            // extra supplies the package name, and an empty string is used when none resolves.
            case 17: {
                LinkHistoryStore dao = (LinkHistoryStore) thrownError;
                AppEnvironment environment = ((LinkOpener) configuration).environmentProvider.get();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = (Uri) parent;
                Intent viewIntent = intent.setData(uri);
                // With flags 0 nothing extra is requested; firstOrNull yields null for an empty
                // result list, which leads to the empty package name.
                ResolveInfo resolveInfo = CollectionsKt.firstOrNull(
                        environment.context.getPackageManager().queryIntentActivities(viewIntent, 0));
                ActivityInfo activityInfo;
                if (resolveInfo != null) {
                    activityInfo = resolveInfo.activityInfo;
                } else {
                    activityInfo = null;
                }
                String url = uri.toString();
                String pkgName;
                if (activityInfo != null) {
                    pkgName = activityInfo.packageName;
                } else {
                    pkgName = null;
                }
                String packageName = pkgName == null ? "" : pkgName;
                // The profile id comes from the environment, and both the metadata and the release
                // channel are looked up by the client hash held in target.
                long profileId = environment.currentProfile.id;
                DeviceInfoProvider metadataProvider = (DeviceInfoProvider) environment.metadataProvider;
                String clientHash = (String) errorSink;
                CrashMetadata info = metadataProvider.metadataFor(clientHash);
                String releaseChannel = metadataProvider.channelFor(clientHash);
                long timestamp = System.currentTimeMillis();
                CrashReportRecord crashRecord = new CrashReportRecord(0, packageName, "", profileId, url, "", "",
                        clientHash, info, releaseChannel, 2, null, timestamp, 4, 0, 0, null, null, 0, 3805440);
                CrashRecordResult result;
                // An SQLException is logged and turns the result into null; any other exception
                // leaves this method uncaught.
                try {
                    result = dao.insert(crashRecord);
                } catch (SQLException sqlException) {
                    CrashLogger.logException(sqlException);
                    result = null;
                }
                return result;
            }

            // The callback in payload sees the throwable first, and only then is the host's
            // channel cancelled with it.
            case 18: {
                Throwable error = (Throwable) thrownError;
                ((Function1<Object, Object>) configuration).invoke(error);
                ScopedHost host = (ScopedHost) errorSink;
                host.channel.cancel(error, false);
                Unit nullCheckResult;
                // The loop repeats while getValue yields something other than null or a
                // NoopMarker, handing each such value with the error to the holder in extra. A
                // NoopMarker ends it just as null does, and if the first read is null no holder
                // call is made.
                do {
                    Object value = host.channel.getValue();
                    if (value instanceof NoopMarker) {
                        value = null;
                    }
                    if (value == null) {
                        nullCheckResult = null;
                    } else {
                        ((ResultHolder) parent).onUndelivered(value, error);
                        nullCheckResult = Unit.INSTANCE;
                    }
                } while (nullCheckResult != null);
                return Unit.INSTANCE;
            }

            // The argument is not used; both bindings and the MediaController from extra are
            // passed straight to MediaSessionSync.
            case 19: {
                MediaController controller = (MediaController) parent;
                MediaSessionSync.invoke((MediaBinding) configuration, (MediaBinding) errorSink, controller);
                return Unit.INSTANCE;
            }

            // Survey dialog: one app item per usage entry in payload, each line built from the
            // name, the time and an approximate hour count.
            case 20: {
                DialogBuilder dialog = (DialogBuilder) thrownError;
                Context dialogContext = dialog.context;
                dialog.setTitle(dialogContext.getText(R.string.survey_app_overuse_title));
                DialogHelper.addMessage(dialog, dialogContext.getText(R.string.survey_app_overuse_message), false,
                        false, 14);

                Collection appsWithMe = (Collection) configuration;
                for (AppUsage usage : (Collection<AppUsage>) appsWithMe) {
                    AppEntry app = usage.item;
                    // Name and time are joined with a single space into one format argument.
                    Object[] formatArgs = {usage.name + " " + usage.time};
                    Context context = (Context) errorSink;
                    String usageText = context.getString(NPFog.d(2131887493), formatArgs);
                    Resources resources = context.getResources();
                    DurationUnit unit = DurationUnit.HOURS;
                    // The cast to int gives a whole number of hours, and that count both selects
                    // the plural form and fills it before being wrapped in the approximation text.
                    int hours = (int) DurationFormatter.toUnit(usage.duration, unit);
                    String approximateHours = resources.getString(R.string.approximated_number,
                            resources.getQuantityString(R.plurals.duration_hours_shortest, hours,
                                    Integer.valueOf(hours)));
                    String appLabel = app.label;
                    Object[] lineArgs = {usageText, approximateHours};
                    DialogHelper.addAppItem(dialog, app, appLabel,
                            context.getString(NPFog.d(R.string.arcade_game_dialog_new_high_score_button), lineArgs),
                            new SurveyAnswerAction(app, null, 1), false, 496);
                }

                // A fresh BooleanRef is shared by the confirm button and the dismiss action,
                // so both see the same selection.
                Ref.BooleanRef selection = new Ref.BooleanRef();
                // The dialog cannot be cancelled and stays open after actions, so it closes
                // through its buttons, and onDismiss then submits using the shared selection, the
                // app list and the response.
                dialog.cancelable = false;
                SurveyResponse response = (SurveyResponse) parent;
                dialog.onDismiss = new SurveySubmitAction(selection, appsWithMe, response, 10);
                dialog.closeOnAction = false;
                DialogHelper.addPositiveButton(dialog, dialogContext.getText(R.string.button_confirm_selection),
                        new ConfirmAction(selection, null, 5), 2);
                dialog.setCancelButton(dialogContext.getText(R.string.survey_answer_decline),
                        new SurveyDeclineAction(response, null, 11));
                // This message is added after the buttons and passes true as its first flag,
                // unlike the earlier messages.
                DialogHelper.addMessage(dialog,
                        dialogContext.getText(R.string.survey_part_of_wellbeing_initiative), true, false, 12);
                return Unit.INSTANCE;
            }

            // If the observer in target is still alive the listener is removed from it.
            // ViewTreeObserver throws IllegalStateException when used after it is no longer alive,
            // so otherwise the view's current observer is used.
            case 21: {
                ViewTreeObserver observer = (ViewTreeObserver) errorSink;
                boolean alive = observer.isAlive();
                ViewTreeObserver.OnPreDrawListener callback = (ViewTreeObserver.OnPreDrawListener) parent;
                if (alive) {
                    observer.removeOnPreDrawListener(callback);
                } else {
                    ((ViewAnchor) configuration).view.getViewTreeObserver().removeOnPreDrawListener(callback);
                }
                return Unit.INSTANCE;
            }

            // Weather-location dialog; the extra string set below marks the dialog, and the
            // message is the location's address line.
            default: {
                MessageDialogSpec dialog = (MessageDialogSpec) thrownError;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.weather_location_fixed));
                dialog.extra = "WEATHER_LOCATION";
                WeatherLocation location = (WeatherLocation) configuration;
                Address address = location.address;
                String addressLine;
                if (address == null || (addressLine = address.getAddressLine(0)) == null) {
                    addressLine = location.getName();
                }
                MessageDialogs.setMessage(dialog, addressLine, false, false, 6);
                CharSequence okText = context.getText(R.string.button_okay);
                ClickEvent event = (ClickEvent) errorSink;
                // The positive button's LocationAction receives both the click event and the
                // location.
                MessageDialogs.setPositive(dialog, okText, null, false, true, false,
                        new LocationAction(event, location, null, 13), 22);
                WeakReference targetView = (WeakReference) parent;
                // The dismiss action holds the target view only through the WeakReference from
                // extra, together with the same click event.
                dialog.setOnDismissListener(true, false, new WeakRefAction(event, targetView, null, 4));
                return Unit.INSTANCE;
            }
        }
    }
}
