package app.compat;

import android.view.View;

/** A click on a price (ItemClickListener names the list-item click interface): the item and the kind go to the screen, which is the rows' RowListener. */
public class ItemClickListener2 implements View.OnClickListener {
    public final PurchaseItem item;
    public final int kind;

    public ItemClickListener2(PurchaseItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((RowListener) view.getContext()).onRowAction(kind, item);
    }
}
