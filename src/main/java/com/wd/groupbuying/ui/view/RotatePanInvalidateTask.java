/*
 * Redraws the pan view at once, then posts a single further redraw on the view's handler 200 ms
 * later.
 */
package com.wd.groupbuying.ui.view;

class RotatePanInvalidateTask implements Runnable {
    RotatePanInvalidateTask(final RotatePanView view){
        rotatePanView=view;
    }

    final RotatePanView rotatePanView;

    @Override
    public void run() {
        rotatePanView.postInvalidate();
        RotatePanView.getPanHandler(rotatePanView).postDelayed(new DelayedInvalidateTask(this),200L);
    }
}
