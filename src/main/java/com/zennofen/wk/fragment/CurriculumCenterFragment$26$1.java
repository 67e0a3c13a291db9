/*
 * Runnable that reaches the two filter ListViews through the CurriculumCenterFragment$26 listener
 * that created it.
 */
package com.zennofen.wk.fragment;

// Scrolls both filter lists back to their first entry.
class CurriculumCenterFragment$26$1 implements Runnable {
	final CurriculumCenterFragment$26 clickListener;

	CurriculumCenterFragment$26$1(CurriculumCenterFragment$26 clickListener) {
		this.clickListener = clickListener;
	}

	public void run() {
		clickListener.firstListView.setSelection(0);
		// setSelection(0) can land on a header view; this call moves the selection to the first
		// item after the headers.
		clickListener.firstListView.setSelectionAfterHeaderView();
		clickListener.secondListView.setSelection(0);
		clickListener.secondListView.setSelectionAfterHeaderView();
	}
	
}
