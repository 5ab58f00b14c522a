package app.compat;

import android.view.View;

/** A click on a price row's own action: its kind goes to the row's listener. */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseInfoRowBase row;

    public RowClickListener(int kind, PurchaseInfoRowBase row) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        row.listener.onRowAction(kind, null);
    }
}
