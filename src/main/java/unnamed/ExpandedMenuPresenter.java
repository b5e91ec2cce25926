/*
 * Presents a menu as a list: it lazily builds a MenuAdapter over itself, refreshes it when started
 * or stopped, and forwards list clicks to the menu. For a submenu with visible items, it builds an
 * alert dialog whose list is driven by a fresh presenter of the same kind. That presenter is wired
 * to an AlertDialogHandler that receives item, dismiss and callback events. start must supply a
 * menu before any item click, because onItemClick calls into menu.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ExpandedMenuPresenter implements AdapterView.OnItemClickListener, FaceTrackerDelegate {
	MenuBuilder menu;
	public ExpandedMenuView listView;
	public MenuAdapter adapter;
	Context context;
	public Listener callback;
	public LayoutInflater inflater;

	public ExpandedMenuPresenter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	final public ListAdapter getAdapter() {
		// Created on the first request and then reused, so start and stop refresh the same
		// adapter.
		if (this.adapter == null) this.adapter = new MenuAdapter(this);
		return this.adapter;
	}

	@Override
	final public void start(Context context, MenuBuilder menu) {
		// The new context is taken only when one is already held; the inflater is created only if
		// it is missing.
		if (this.context != null) {
			this.context = context;
			if (this.inflater == null) this.inflater = LayoutInflater.from(context);
		}
		this.menu = menu;
		// Refreshes the list only if getAdapter has already been called.
		if (this.adapter != null) {
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	final public boolean accepts(MenuItem2 menuItem) {
		return false;
	}

	@Override
	final public boolean rejects(MenuItem2 menuItem) {
		return false;
	}

	@Override
	final public void configure(MenuBuilder menu, boolean flag) {
		// Passes the menu and flag on to the listener, if one is set.
		if (this.callback != null) this.callback.onEvent(menu, flag);
	}

	@Override
	final public boolean handleResult(SubMenuBuilder subMenu) {
		// Returns false without showing anything when the submenu has no visible items.
		if (!subMenu.hasVisibleItems()) return false;
		// Shows the submenu's items as a list in a dialog.
		AlertDialogHandler handler = new AlertDialogHandler(subMenu);
		MenuBuilder handlerMenu = handler.menu;
		DialogBuilder builder = new DialogBuilder(handlerMenu.context);
		// The nested presenter uses the dialog builder's context. The handler becomes both its
		// callback and the dialog's item listener.
		handler.menuBuilder = new ExpandedMenuPresenter(builder.getContext());
		ExpandedMenuPresenter presenter = handler.menuBuilder;
		presenter.callback = handler;
		handler.menu.addPresenter(presenter);
		ListAdapter adapter = handler.menuBuilder.getAdapter();
		AlertParams alertParams = builder.params;
		alertParams.adapter = adapter;
		alertParams.itemListener = handler;
		View view = handlerMenu.headerView;
		// A custom header view replaces the icon and title; otherwise both come from the submenu's
		// header.
		if (view != null) alertParams.customTitleView = view;
		else {
			alertParams.icon = handlerMenu.headerIcon;
			builder.setTitle(handlerMenu.headerTitle);
		}

		builder.setListener(handler);
		handler.dialog = builder.create();
		// The handler also listens for dismissal of the dialog it now owns.
		handler.dialog.setOnDismissListener(handler);
		// Window attributes are changed before show, so the dialog opens with this type and the
		// added flag.
		WindowManager.LayoutParams layoutParams = handler.dialog.getWindow().getAttributes();
		layoutParams.type = 1003;
		layoutParams.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;

		handler.dialog.show();
		// The listener learns of the submenu only after the dialog is shown.
		if (this.callback != null)
			this.callback.accepts(subMenu);
		return true;
	}

	@Override
	final public boolean isReady() {
		return false;
	}

	@Override
	final public void stop() {
		if (this.adapter != null) this.adapter.notifyDataSetChanged();
	}

	@Override
	final public void onEvent(Listener callback) {
		throw null;
	}

	@Override
    final public void onItemClick(AdapterView category, View view, int virtual_key, long id) {
		// The clicked row position picks the adapter item, which the menu performs with this
		// presenter and flags 0.
		this.menu.performItemAction(this.adapter.getItem(virtual_key), this, 0);
	}
}
