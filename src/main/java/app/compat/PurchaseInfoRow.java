/*
 * Specializes a purchase info row with an integer variant that picks which title, action and price
 * views are filled and what each tap does. Each branch of bindViews first lets the base class
 * bind, then makes visible and sets only the views it needs. The default branch reads the yearly
 * and lifetime items from the source's bundle and adds a button only for an item that exists.
 * Variant 2 also replaces the description text and suppresses the price hint, and no variant shows
 * a price.
 */
package app.compat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import np.NPFog;

/** Row showing purchase information like the prices. */
public final class PurchaseInfoRow extends PurchaseInfoRowBase {
    /** Selects which texts and buttons the row shows. */
    public final int variant;
    public PurchaseInfoRow(RowHost host, PurchaseSource source, RowListener listener, int variant) {
        super(host, source, listener);
        this.variant = variant;
    }
    @Override public void appendDescription(SpannableStringBuilder spannable, PriceFormat priceFormat) {
        // Variant 2 writes a free-trial sentence built from two string resources in place of the
        // base description; every other variant defers to the base.
        if (variant == 2) {
            String freeTrialPeriod = context.getString(NPFog.d(R.string.app_options_system_app_explanation));
            spannable.append(context.getString(NPFog.d(R.string.sub_button_price_free_trial), freeTrialPeriod));
        } else {
            super.appendDescription(spannable, priceFormat);
        }
    }
    @Override public final void bindViews() {
        Context context = this.context;
        TextView price = priceView;
        PurchaseSource source = this.source;
        TextView title = titleView;
        TextView action = actionView;
        // Case order does not matter here: 0, 1 and 2 match explicitly, and any other value, for
        // example 3, takes the default branch.
        switch (variant) {
        case 0:
            super.bindViews();
            title.setVisibility(View.VISIBLE);
            title.setText(R.string.error_no_play_services);
            action.setVisibility(View.VISIBLE);
            action.setText(context.getString(NPFog.d(R.string.search_last_result)));
            action.setOnClickListener(new RowClickListener(0, this));
            break;
        case 1:
            super.bindViews();
            title.setVisibility(View.VISIBLE);
            title.setText(R.string.purchase_error_loading_prices);
            break;
        default:
            super.bindViews();
            PurchaseBundle bundle = source.bundle();
            // Skipped when the bundle or its yearly item is null, so the action view stays as the
            // base binding left it.
            PurchaseItem yearlyItem = bundle != null ? (PurchaseItem) bundle.yearly : null;
            if (yearlyItem != null) {
                action.setVisibility(View.VISIBLE);
                action.setText(formatPrice(yearlyItem, null));
                // The yearly handler is tagged 4 and the lifetime handler below is tagged 5.
                action.setOnClickListener(new PriceClickListener(yearlyItem, 4));
            }
            PurchaseItem lifetimeItem = bundle != null ? (PurchaseItem) bundle.lifetime : null;
            if (lifetimeItem != null) {
                price.setVisibility(View.VISIBLE);
                price.setText(formatPrice(lifetimeItem, null));
                price.setOnClickListener(new PriceClickListener(lifetimeItem, 5));
            }
            break;
        case 2:
            super.bindViews();
            title.setVisibility(View.VISIBLE);
            title.setText(R.string.purchase_sub_cancelled_explanation);
            action.setVisibility(View.VISIBLE);
            String navBack = context.getString(NPFog.d(R.string.arcade_closed));
            // The downgrade label is formatted with the arcade-closed string as its argument.
            action.setText(context.getString(NPFog.d(R.string.sub_button_downgrade_to_monthly), navBack));
            action.setOnClickListener(new RowClickListener(10, this));
            PurchaseBundle bundle2 = source.bundle();
            PurchaseItem lifetimeItem2 = bundle2 != null ? (PurchaseItem) bundle2.lifetime : null;
            if (lifetimeItem2 != null) {
                price.setVisibility(View.VISIBLE);
                price.setText(formatPrice(lifetimeItem2, null));
                // Unlike the default branch, the lifetime price here uses a RowItemClickListener
                // with code 9 that also receives this row.
                price.setOnClickListener(new RowItemClickListener(lifetimeItem2, 9, this));
            }
            break;
        }
    }
    @Override public boolean canShowPriceHint() {
        // Variant 2 never shows the hint; for the others the base class decides.
        return variant != 2 && super.canShowPriceHint();
    }
    @Override public final boolean shouldShowPrice() {
        // Every variant, including the default, returns false.
        switch (variant) {
        case 0: return false;
        case 1: return false;
        case 2: return false;
        default: return false;
        }
    }
}
