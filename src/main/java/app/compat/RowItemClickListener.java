package app.compat;

import android.view.View;

/** A click on an item of a price row: the item and the kind go to the row's listener. */
public final class RowItemClickListener implements View.OnClickListener {
    public final PurchaseItem item;
    public final int kind;
    public final PurchaseInfoRowBase row;

    public RowItemClickListener(PurchaseItem item, int kind, PurchaseInfoRowBase row) {
        this.item = item;
        this.kind = kind;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        row.listener.onRowAction(kind, item);
    }
}
