// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by Maven Central): called with the inflated body layout once the dialog's view exists.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnCreateBodyViewListener {
    void onCreateBodyView(View view);
}
