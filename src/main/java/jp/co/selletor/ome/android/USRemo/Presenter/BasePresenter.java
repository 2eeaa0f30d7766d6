/*
 * Base for presenters: keeps the Context given at construction and makes each subclass supply init
 * and onStop hooks.
 */
package jp.co.selletor.ome.android.USRemo.Presenter;

import android.content.Context;

public abstract class BasePresenter {

	protected Context context;

	public BasePresenter(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public abstract void init();

	public abstract void onStop();

}
