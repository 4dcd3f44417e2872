/*
 * Two payload-free callbacks that switch the view between its on and off states.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;

public interface ToggleView extends MvpView {
    void showToggleOn();

    void showToggleOff();
}
