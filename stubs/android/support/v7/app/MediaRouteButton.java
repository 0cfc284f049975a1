// A stand-in for mediarouter-v7's MediaRouteButton (not served; Cast is switched off in this product): a plain view.
package android.support.v7.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
