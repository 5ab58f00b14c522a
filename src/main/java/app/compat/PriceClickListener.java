package app.compat;

import android.view.View;

/** A click on a price: the item and the kind go to the screen, which is the rows' RowListener. */
public class PriceClickListener implements View.OnClickListener {
    public final PurchaseItem item;
    public final int kind;

    public PriceClickListener(PurchaseItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((RowListener) view.getContext()).onRowAction(kind, item);
    }
}
