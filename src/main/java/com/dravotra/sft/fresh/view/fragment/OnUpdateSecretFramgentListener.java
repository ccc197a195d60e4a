/*
 * Commands a host sends a list fragment: select all, delete checked, toggle editing.
 */
package com.dravotra.sft.fresh.view.fragment;

public interface OnUpdateSecretFramgentListener {
	public void onUpdateSelectState(boolean selectAll);
	public void doDeleteChecked();
	public void onUpdateEditState(boolean editable);
}
