/*
 * Runnable that makes the view held by a RotatePanInvalidateTask redraw once, through
 * postInvalidate.
 */
package com.wd.groupbuying.ui.view;

class DelayedInvalidateTask implements Runnable {
    DelayedInvalidateTask(final RotatePanInvalidateTask task){
        this.task=task;
    }

    final RotatePanInvalidateTask task;

    @Override
    public void run() {
        task.rotatePanView.postInvalidate();
    }
}
