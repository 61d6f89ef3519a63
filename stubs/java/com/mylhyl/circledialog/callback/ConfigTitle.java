// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by Maven Central): lets the caller adjust the title's look.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}
