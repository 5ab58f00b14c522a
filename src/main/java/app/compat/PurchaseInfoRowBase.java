/*
 * Binds a price row's four views from a purchase source. bindViews hides the title and both
 * buttons and clears their listeners, then builds the description through appendDescription, which
 * subclasses can override, and shows it only when it is non-empty. The base version adds the
 * monthly price once the bundle is loaded, written by formatPrice.
 */
package app.compat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A price row: a title, a description, an action button and a price button, all hidden until
 * bindViews shows what the row has. The base description is the monthly price.
 */
public abstract class PurchaseInfoRowBase {
    public final Context context;
    public final PurchaseSource source;
    public final RowListener listener;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView actionView;
    public final TextView priceView;

    public PurchaseInfoRowBase(RowHost host, PurchaseSource source, RowListener listener) {
        this.context = host.getView().getContext();
        this.source = source;
        this.listener = listener;
        this.titleView = host.getView().findViewById(R.id.purchase_row_title);
        this.descriptionView = host.getView().findViewById(R.id.purchase_row_description);
        this.actionView = host.getView().findViewById(R.id.purchase_row_action);
        this.priceView = host.getView().findViewById(R.id.purchase_row_price);
    }

    public void appendDescription(SpannableStringBuilder spannable, PriceFormat priceFormat) {
        PurchaseBundle bundle = source.bundle();
        // canShowPriceHint is checked first, so a null bundle short-circuits before bundle.monthly
        // is read; a bundle with no monthly item appends nothing.
        if (canShowPriceHint() && bundle.monthly != null) {
            spannable.append(formatPrice((PurchaseItem) bundle.monthly, priceFormat));
        }
    }

    public void bindViews() {
        titleView.setVisibility(View.GONE);
        actionView.setVisibility(View.GONE);
        // Clearing the listeners and hiding the views resets a row that is bound again, so a
        // previous binding's buttons and clicks don't carry over.
        actionView.setOnClickListener(null);
        priceView.setVisibility(View.GONE);
        priceView.setOnClickListener(null);
        SpannableStringBuilder description = new SpannableStringBuilder();
        appendDescription(description, null);
        descriptionView.setText(description);
        descriptionView.setVisibility(description.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Whether there are prices to hint at. */
    public boolean canShowPriceHint() {
        return source.bundle() != null;
    }

    public boolean shouldShowPrice() {
        return source.bundle() != null;
    }

    public CharSequence formatPrice(PurchaseItem item, PriceFormat priceFormat) {
        // Without billing details the price is an empty string, so the base description stays
        // empty and its view hidden.
        return item.getDetails() != null ? item.getDetails().getFormattedPrice() : "";
    }
}
