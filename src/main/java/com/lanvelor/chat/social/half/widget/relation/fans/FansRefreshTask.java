/*
 * Runnable that calls refresh() on the FansView passed to its constructor.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

class FansRefreshTask implements Runnable {
	
	final FansView owner;
	
	FansRefreshTask(FansView view) {
		this.owner = view;
	}

	@Override
	public void run() {
		owner.refresh();
	}

}
