package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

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

    /** Rebuilds the screen from its layout. */
    public void reloadUi() {
        setContentView(R.layout.activity_home);
        rootView = findViewById(R.id.root);
        searchView = findViewById(R.id.search);
    }
}
