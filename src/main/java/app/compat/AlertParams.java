/*
 * Mutable holder for the settings of an alert dialog: a themed context and its layout inflater,
 * plus title, icon, custom view, list adapter, listeners, preselected item and cancelability.
 */
package app.compat;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
	public final Context context;
	public final LayoutInflater inflater;

	public CharSequence title;
	public Drawable icon;
	public View view;
	public ListAdapter adapter;
	public DialogInterface.OnClickListener onClickListener;
	public DialogInterface.OnKeyListener onKeyListener;
	/**
	 * A value of -1 means no item starts checked.
	 */
	public int checkedItem = -1;
	public boolean cancelable = true;

	public AlertParams(ContextThemeWrapper context) {
		this.context = context;
		// The inflater comes from the themed context, so views it inflates use that theme.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
}
