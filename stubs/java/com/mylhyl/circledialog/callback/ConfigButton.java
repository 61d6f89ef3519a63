// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by Maven Central): lets the caller adjust a button's look.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
