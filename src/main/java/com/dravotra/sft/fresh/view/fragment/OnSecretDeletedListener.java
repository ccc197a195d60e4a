package com.dravotra.sft.fresh.view.fragment;

/**
 * Implemented by the hosting activity to follow selection and deletion in fragments.
 */
public interface OnSecretDeletedListener {
	/**
	 * 删除
	 * @param type
	 * @param selected true可以删除 ,false不可以删除
	 */
	public void onDeleteEnable(int type,boolean selected);
	/**
	 * 全选
	 * @param type
	 * @param selected true全选 false不全选
	 */
	public void onSelectedAll(int type,boolean selected);
	
	/**
	 * 删除
	 * @param type
	 * @param selected
	 */
	public void onSelectedDelete(int type,boolean selected);
}
