// A stand-in for androidx's android.viewbinding.ViewBinding (not served), which ViewDataBinding 9.5.0 implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
