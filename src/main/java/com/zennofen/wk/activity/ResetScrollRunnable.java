/*
 * Scrolls both lists held by the owning ResetClickListener back to the top, with setSelection(0)
 * followed by setSelectionAfterHeaderView, after the delay set by the reset click.
 */
package com.zennofen.wk.activity;

class ResetScrollRunnable implements Runnable {
    final ResetClickListener listener;

    ResetScrollRunnable(ResetClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.firstList.setSelection(0);
        listener.firstList.setSelectionAfterHeaderView();
        listener.secondList.setSelection(0);
        listener.secondList.setSelectionAfterHeaderView();
    }
}
