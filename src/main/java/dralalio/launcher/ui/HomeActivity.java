package dralalio.launcher.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import app.compat.SecretCommandHandler;
import app.compat.UiUtils;
import dralalio.launcher.AppModuleKt;
import app.compat.AppCoroutineResult;
import app.compat.CoroutineResult;
import app.compat.LauncherHelper;
import app.compat.SearchEditorActionListener;
import app.compat.SearchHistory;
import app.compat.SearchIconProvider;
import app.compat.SearchLogger;
import app.compat.SearchProviderBase;
import app.compat.SearchRanker;
import app.compat.SearchResult;
import app.compat.SearchResultFactory;
import app.compat.SearchRouter;
import app.compat.SearchSettings;
import app.compat.SesameIntegration;
import app.compat.SettingsSearchProvider;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.GlobalContext;

/** The launcher's home screen. */
public class HomeActivity extends AppCompatActivity {
    /** A command shortcut's secret command and its hash, which lets it run without the confirmation dialog. */
    public static final String EXTRA_SECRET_COMMAND = "dralalio.launcher.extra.SECRET_COMMAND";
    public static final String EXTRA_SECRET_COMMAND_HASH = "dralalio.launcher.extra.SECRET_COMMAND_HASH";
    /** The screen's content root. */
    public ViewGroup rootView;
    public SearchView searchView;
    public SecretCommandHandler secretCommandHandler;
    /** Where the search providers' results show, under the search field. */
    public ViewGroup searchResults;
    public final List<SearchProviderBase> providers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKt.registerContext(this);
        secretCommandHandler = new SecretCommandHandler(this);
        org.koin.core.Koin koin = GlobalContext.INSTANCE.get();
        providers.add(new SettingsSearchProvider(this,
                (AppCoroutineResult) koin.get(JvmClassMappingKt.getKotlinClass(CoroutineResult.class), null, null),
                new SearchSettings(PreferenceManager.getDefaultSharedPreferences(this)), new SearchIconProvider(),
                new SearchRouter(), koin.get(JvmClassMappingKt.getKotlinClass(SearchResultFactory.class), null, null),
                new SearchHistory(), new SearchRanker(), new SearchLogger()));
        // The Sesame bridge integration starts with the home screen and follows its settings.
        koin.get(JvmClassMappingKt.getKotlinClass(SesameIntegration.class), null, null);
        reloadUi();
        runCommandOf(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        runCommandOf(intent);
    }

    /** Runs the secret command a command shortcut's intent holds. */
    private void runCommandOf(Intent intent) {
        String command = intent.getStringExtra(EXTRA_SECRET_COMMAND);
        if (command != null) {
            verifyCommand(command, intent.getIntExtra(EXTRA_SECRET_COMMAND_HASH, 0));
        }
    }

    private void verifyCommand(String command, Integer hash) {
        UiUtils.launch(secretCommandHandler.getScope(), (scope, continuation) -> secretCommandHandler.verifyCommand(command, hash, continuation));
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
        searchResults = findViewById(R.id.search_results);
        TextView field = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        field.setOnEditorActionListener(new SearchEditorActionListener(searchView));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query.startsWith("/")) {
                    // A text beginning with "/" is a secret command.
                    verifyCommand(query, null);
                    return true;
                }
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /** Shows under the field the result of each provider that answers the query; a tap runs its action. */
    public void search(String query) {
        searchResults.removeAllViews();
        for (SearchProviderBase provider : providers) {
            if (provider.isSearchable(query)) {
                SearchResult result = provider.buildSearchResult(query);
                TextView row = new TextView(this);
                row.setText(result.title);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(result.iconRes, 0, 0, 0);
                row.setCompoundDrawablePadding(24);
                row.setPadding(0, 24, 0, 24);
                row.setOnClickListener(result.action::run);
                searchResults.addView(row);
            }
        }
    }
}
