package app.compat;

import android.view.View;
import android.widget.Toast;

import java.util.List;

/** Shows the changelog list dialog (ContinuationDispatcher label 0) and reacts to a tapped entry. */
public class ChangelogHandler {
    public DialogHost show(View anchor, List<ChangelogEntry> entries) {
        return DialogLauncher.runList(anchor.getContext(), new ContinuationDispatcher(entries, this, anchor, 0));
    }

    /** A tapped entry shows its text. */
    public void onEntryClick(View row, ChangelogEntry entry) {
        Toast.makeText(row.getContext(), entry.textRes, Toast.LENGTH_SHORT).show();
    }
}
