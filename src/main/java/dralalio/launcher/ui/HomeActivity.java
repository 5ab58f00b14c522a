package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import app.compat.LauncherHelper;
import app.compat.SearchLogger;

import dralalio.launcher.R;

/** The launcher's home screen. */
public class HomeActivity extends AppCompatActivity {
    /** The screen's content root. */
    public ViewGroup rootView;
    public SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reloadUi();
    }

    public ViewGroup getRootLayout() {
        return rootView;
    }

    /** Shows the debug screenshot overlay (a click on it saves a screenshot), or hides it when it shows. */
    public void toggleScreenshotTool() {
        new LauncherHelper(this, new SearchLogger());
    }

    /** Rebuilds the screen from its layout. */
    public void reloadUi() {
        setContentView(R.layout.activity_home);
        rootView = findViewById(R.id.root);
        searchView = findViewById(R.id.search);
    }
}
