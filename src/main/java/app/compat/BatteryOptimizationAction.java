/*
 * Opens a battery-optimization settings screen from a given view, as a three-argument suspend
 * block. invoke casts its arguments to a scope, a view and a continuation. It then builds a fresh
 * instance of the chosen action type holding that view and runs its invokeSuspend at once with
 * Unit, which launches the screen through IntentLauncher with the app context. Types 1 and 2
 * require BuildFlags.supportsBatteryOptimization and open the fixed ignore-battery-optimization
 * settings action. Every other type opens whatever BatteryIntents.findSettingsIntent returns, or
 * nothing when that is null.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class BatteryOptimizationAction extends SuspendBlock implements Function3<Object, Object, Object, Object> {

  public final int actionType;

  public final Context appContext;

  /**
   * Set by invoke before invokeSuspend runs. invokeSuspend reads it as the launch origin.
   */
  public View view;

  public BatteryOptimizationAction(int actionType, Context context, Continuation continuation) {
    // Arity 3 matches the Function3 signature.
    super(3, continuation);
    this.actionType = actionType;
    this.appContext = context;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (this.actionType) {
      case 0:
        // A failed result is rethrown here, so nothing is launched after a failure.
        ResultKt.throwOnFailure(result);
        View view = this.view;
        Intent settingsIntent = BatteryIntents.findSettingsIntent();
        if (settingsIntent != null) {
          IntentLauncher.start(this.appContext, settingsIntent, view);
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      case 1:
        ResultKt.throwOnFailure(result);
        View view2 = this.view;
        // Checked before the intent is built, so with the flag off nothing is launched and the
        // exception carries only this message.
        if (!BuildFlags.supportsBatteryOptimization) throw new IllegalArgumentException("Failed requirement.");
        Intent intent2 = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        IntentLauncher.start(this.appContext, intent2, view2);
        return Unit.INSTANCE;
      case 2:
        ResultKt.throwOnFailure(result);
        View view3 = this.view;
        if (!BuildFlags.supportsBatteryOptimization) throw new IllegalArgumentException("Failed requirement.");
        Intent intent3 = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        IntentLauncher.start(this.appContext, intent3, view3);
        return Unit.INSTANCE;
      default:
        // Reached by type 3, which the default branch of invoke creates, and by any other unknown
        // type; it behaves exactly like type 0.
        ResultKt.throwOnFailure(result);
        View view4 = this.view;
        Intent fallbackIntent = BatteryIntents.findSettingsIntent();
        if (fallbackIntent != null) {
          IntentLauncher.start(this.appContext, fallbackIntent, view4);
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
  }

  @Override
  public final Continuation create(Continuation completion, Object value) {
    BatteryOptimizationAction copy = new BatteryOptimizationAction(actionType, appContext, completion);
    // value must be a View, or the cast throws ClassCastException.
    copy.view = (View) value;
    return copy;
  }

  @Override
  public final Object invoke(Object scope, Object target, Object handle) {
    int type = this.actionType;
    // The scope is cast but never used.
    CoroutineScope launchScope = (CoroutineScope) scope;
    View view = (View) target;
    Continuation continuation = (Continuation) handle;
    switch (type) {
      case 0:
        BatteryOptimizationAction batteryOptimizationAction = new BatteryOptimizationAction(0, this.appContext, continuation);
        batteryOptimizationAction.view = view;
        // Runs synchronously; its return value is dropped and Unit is returned instead.
        batteryOptimizationAction.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        BatteryOptimizationAction batteryOptimizationAction2 = new BatteryOptimizationAction(1, this.appContext, continuation);
        batteryOptimizationAction2.view = view;
        batteryOptimizationAction2.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        BatteryOptimizationAction batteryOptimizationAction3 = new BatteryOptimizationAction(2, this.appContext, continuation);
        batteryOptimizationAction3.view = view;
        batteryOptimizationAction3.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      default:
        // Any other type is stored as 3, so for example type 7 runs as 3.
        BatteryOptimizationAction batteryOptimizationAction4 = new BatteryOptimizationAction(3, this.appContext, continuation);
        batteryOptimizationAction4.view = view;
        batteryOptimizationAction4.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
