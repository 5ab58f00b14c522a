package dralalio.launcher.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.compat.ContinuationDispatcher;
import app.compat.DialogLauncher;
import dralalio.launcher.R;

/**
 * Opened by the system to explain why the launcher uses its permissions: shows the explanation
 * dialog (ContinuationDispatcher label 14), whose closing ends the screen.
 */
public class PermissionUsageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLauncher.run(this, new ContinuationDispatcher(getText(R.string.app_name),
                getText(R.string.permission_usage_explanation), this, 14));
    }
}
