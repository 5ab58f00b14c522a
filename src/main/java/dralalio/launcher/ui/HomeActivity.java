package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import app.compat.SecretCommandHandler;
import app.compat.UiUtils;
import dralalio.launcher.AppModuleKt;
import dralalio.launcher.R;

/** The launcher's home screen. */
public class HomeActivity extends AppCompatActivity {
    /** The screen's content root. */
    public ViewGroup rootView;
    public SearchView searchView;
    public SecretCommandHandler secretCommandHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKt.registerContext(this);
        secretCommandHandler = new SecretCommandHandler(this);
        reloadUi();
    }

    public ViewGroup getRootLayout() {
        return rootView;
    }

    /** Rebuilds the screen from its layout. */
    public void reloadUi() {
        setContentView(R.layout.activity_home);
        rootView = findViewById(R.id.root);
        searchView = findViewById(R.id.search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                if (!text.startsWith("/")) {
                    return false;
                }
                // A text beginning with "/" is a secret command.
                UiUtils.launch(secretCommandHandler.getScope(), (scope, continuation) -> secretCommandHandler.verifyCommand(text, null, continuation));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                return false;
            }
        });
    }
}
